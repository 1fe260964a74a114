/*
 * Full-screen player for the chapters of a serie, passed as JSON together with the serie in the
 * intent. It starts at the first chapter, reads or creates the serie's progress row, builds an
 * empty ExoPlayer and opens an extraction dialog. The dialog's "get_url_video" result supplies the
 * qualities, and setupVideoSource loads the preferred one. Errors lead to a retry sheet, a source
 * chooser or a warning, and the next/previous buttons save progress and switch chapters.
 * Interstitials load at start, on request from the ViewModel and on server changes. A chapter
 * switch loads an ad that waits, through awaitingAd, until the new URL is ready. Gestures control
 * brightness, volume, zoom and a lock mode.
 */
package com.drabenor.apps.coreapps.players

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.OrientationEventListener
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.util.Log
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import timber.log.Timber
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.drabenor.apps.coreapps.customtutorials.SuccessButtonStyle as ButtonCompleteTutorial
import com.drabenor.apps.coreapps.customtutorials.NextButtonStyle as TutorialButton
import com.drabenor.apps.coreapps.customtutorials.TutorialButtonListener
import com.drabenor.apps.coreapps.customtutorials.TutorialCompletionListener
import com.drabenor.apps.coreapps.customtutorials.TutorialConfig
import com.drabenor.apps.coreapps.customtutorials.TutorialDialogFragment
import com.drabenor.apps.coreapps.ui.BottomSheetInfoDialogFragment
import com.drabenor.apps.coreapps.ui.ExtractVideoInfoFragment as GetUrlVideoDialogFragment
import com.drabenor.apps.coreapps.ui.createVideoDialog
import com.drabenor.apps.coreapps.utils.AESCrypt
import com.drabenor.apps.coreapps.utils.BrightnessController
import com.drabenor.apps.coreapps.utils.NetworkQuality as ConnectionState
import com.drabenor.apps.coreapps.utils.buildErrorReport
import com.drabenor.apps.coreapps.utils.cleanSourceUrl
import com.drabenor.apps.coreapps.utils.dpToPx
import com.drabenor.apps.coreapps.utils.fadeTo
import com.drabenor.apps.coreapps.utils.filterSupportedSources as filterAvailable
import com.drabenor.apps.coreapps.utils.listFromJson as fromJsonList
import com.drabenor.apps.coreapps.utils.getIntPref as getPrefInt
import com.drabenor.apps.coreapps.utils.getObject as getPrefObject
import com.drabenor.apps.coreapps.utils.getStringPref as getPrefString
import com.drabenor.apps.coreapps.utils.gone
import com.drabenor.apps.coreapps.utils.hideSystemBars as hideSystemUi
import com.drabenor.apps.coreapps.utils.isChapterWatched
import com.drabenor.apps.coreapps.utils.isDirectVideoUrl as isVideoPlayer
import com.drabenor.apps.coreapps.utils.toSourceList as links
import com.drabenor.apps.coreapps.utils.logEvent
import com.drabenor.apps.coreapps.utils.logEventWithArgs as logEventWithParams
import com.drabenor.apps.coreapps.utils.observeNetworkQuality as observeConnectionState
import com.drabenor.apps.coreapps.utils.observeOnce as observeWith
import com.drabenor.apps.coreapps.utils.openSupport
import com.drabenor.apps.coreapps.utils.putIntPref as putPrefInt
import com.drabenor.apps.coreapps.utils.putStringPref as putPrefString
import com.drabenor.apps.coreapps.utils.shareToDownloader
import com.drabenor.apps.coreapps.utils.shareToTv
import com.drabenor.apps.coreapps.utils.showPremiumErrorDialog
import com.drabenor.apps.coreapps.utils.showReportDialog
import com.drabenor.apps.coreapps.utils.findWebPlayer as toPlayer
import com.drabenor.apps.coreapps.utils.toEmbedUrl as toSourceName
import com.drabenor.apps.coreapps.utils.buildTvTutorials as tvTutorialSteps
import com.drabenor.apps.coreapps.utils.visible
import com.drabenor.apps.coreapps.viewmodels.VideoPlayerSerieActivityViewModel
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.VideoPlayerForSerieBinding as VideoPlayerSerieBinding
import app.model2.Chapter
import app.model2.Serie
import app.model2.SerieUtility
import app.model.CoreModuleSettingsModel as CoreModuleSettings
import com.drabenor.apps.coreapps.players.PlayerScreenFragment as VideoOptionsFragment
import app.model.ParamsForDialog
import app.model.ParamsVideoOptionInfo
import app.model.SharedContent
import app.model.UserPreferences
import app.model.VideoQualityModel
import com.drabenor.apps.pelisnowplus.R
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

@AndroidEntryPoint
class VideoPlayerForSerieActivity : HiltVideoPlayerForSerieActivity(), GestureDetector.OnGestureListener,
    TutorialButtonListener, TutorialCompletionListener {

    /**
     * Inflated on first use without synchronisation, so only the main thread may touch it.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { VideoPlayerSerieBinding.inflate(layoutInflater) }
    private val viewModel by viewModels<VideoPlayerSerieActivityViewModel>()
    /**
     * Missing extras parse as "{}" and "[]". An empty chapter array makes onCreate throw on
     * first().
     */
    private val serie by lazy {
        Gson().fromJson(intent.getStringExtra("serie") ?: "{}", Serie::class.java)
    }
    private val chapters by lazy {
        Gson().fromJson(intent.getStringExtra("chapters") ?: "[]", Array<Chapter>::class.java)
    }
    private val user by lazy { getPrefObject(UserPreferences::class.java) }
    private val adConfig by lazy { getPrefObject(CoreModuleSettings::class.java) }

    private var player: ExoPlayer? = null
    private val playerListener = createPlayerListener()
    private var playWhenReady = true
    /**
     * onCreate replaces this with chapters.first(), and chapter navigation replaces it again.
     */
    private var currentChapter: Chapter = Chapter()
    private var currentSource: String = ""
    /**
     * Progress row for the whole serie, holding the last chapter and position. It stays null until
     * loadProgressChapter's read returns, which is also when the player is built.
     */
    private var chapterProgress: SerieUtility? = null
    /**
     * Default until the stored "defaultChapterVideoQuality" preference is read on the first
     * successful extraction.
     */
    private var preferredQuality: String = "720p"
    /**
     * Index into chapters of the chapter playing; canGoNext and canGoPrevious keep it in range.
     */
    private var chapterIndex = 0
    private var savedWindowIndex: Int = 0
    /**
     * Start position in ms, taken from currentChapter in setupVideoSource and from the player in
     * savePlaybackState.
     */
    private var savedPosition: Long = 0L
    private val PLAY_TIME_KEY = "play_time"

    private lateinit var gestureDetector: GestureDetectorCompat
    private var audioManager: AudioManager? = null
    private var touchActive = false
    /**
     * Swipe accumulators. onDown zeroes them, and the first onScroll primes them to 0.0001 so
     * later calls can tell that priming happened.
     */
    private var verticalScroll = 0.0f
    private var horizontalScroll = 0.0f
    /**
     * 0 until a vertical swipe passes the threshold, then 2.
     */
    private var scrollMode = 0
    private var isPinching = false
    private lateinit var brightnessControl: BrightnessController

    /**
     * The scale factor is truncated to Int. Spreading, from 1 to just under 2, gives 1 and zooms
     * to fill. Pinching below 1 gives 0 and fits again. This applies only outside portrait.
     */
    private val pinchGestureListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleFactor = detector.scaleFactor.toInt()
            Log.d("isPinchGesture", "ScaleFactor: $scaleFactor")

            val isPinchOutside = scaleFactor == 1
            Log.d("isPinchGesture", "isPinchOutside: $isPinchOutside")
            if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
                setVideoFit(isPinchOutside)
            }

            return true
        }
    }

    /**
     * Edge margin and swipe threshold in px. Touches that start within edgeMarginPx of a side are
     * not swipes.
     */
    private val edgeMarginPx = 18.dpToPx()
    private val scrollThresholdPx = 16.dpToPx()
    /**
     * Delays in ms before the overlay text clears, after a lifted finger and after a released
     * volume key.
     */
    private val tapDelayMs = 400L
    private val keyDelayMs = 800L

    /**
     * False while the screen lock is on. It gates gestures, tap handling and the sensor
     * orientation on STATE_READY.
     */
    private var controlsEnabled = true
    private var controlsVisible = false
    private var controllerFullyVisible = false
    private var fitToScreen = false
    private var orientationListener: OrientationEventListener? = null

    /**
     * Kept as fields so removeCallbacks can cancel the same instances that were posted.
     */
    private val clearOverlayTask = Runnable {
        clearOverlayText()
    }

    private val hideLockIconTask = Runnable {
        hideLockIcon()
    }

    private var nextButton: ImageButton? = null
    private var previousButton: ImageButton? = null

    private var qualityButton: ImageButton? = null
    /**
     * Qualities from the latest successful extraction. They are emptied when extraction starts
     * again, or on a file-not-found error before any success.
     */
    private var qualities = emptyList<VideoQualityModel>()
    /**
     * URL handed to the player, set from the chosen quality. A non-empty value is what allows
     * onResume to rebuild.
     */
    private var videoUrl = ""
    /**
     * Gate for extraction results. A success is processed only while this is true, and processing
     * clears it so duplicates are ignored. STATE_READY, other non-buffering states,
     * reloadVideoUrl, a new source and a server change set it back to true.
     */
    private var awaitingVideoUrl = true
    /**
     * Playback minute of the ad notice, with 999 marking it as shown. Nothing in this activity
     * recomputes its start value of 8.
     */
    private var adMinute = 8L
    /**
     * Coordinates the chapter ad with URL readiness. Whichever arrives first leaves this mark, and
     * the second one shows the ad; see rewardedLoadCallback and the videoUrlReady observer.
     */
    private var awaitingAd = false
    private var interstitialAd: InterstitialAd? = null
    private var rewardedAd: InterstitialAd? = null
    /**
     * Set on a network-connection failure. The next state change only hides the spinner,
     * re-enables navigation and clears the flag.
     */
    private var hadConnectionError = false
    /**
     * Direction of the pending chapter switch, set just before the switch runs.
     */
    private var goingForward = true
    /**
     * Set once a chapter switch starts. A cancelled extraction then keeps the activity open
     * instead of finishing, and the flag is passed to the error dialog.
     */
    private var pendingSourceSwitch = false
    private var sourceSwitched = false
    private var adInProgress = false
    private val controlsShowTimeoutMs = 3500
    private var sourceIndex = 1

    /**
     * Number of retry sheets shown. The second and later sheets use the final wording, and after
     * the first sheet the decoding-error path moves on to other sources.
     */
    private var infoDialogCount = 0
    /**
     * Allows the TV tutorial once per activity instance.
     */
    private var showConnectTutorial = true
    private var needsRefresh = true
    /**
     * True until the first success result. While it is true, a file-not-found error retries
     * extraction rather than listing sources.
     */
    private var firstLoad = true
    /**
     * Shortened chapter description passed to shareToTv.
     */
    private var shortDescription = ""
    /**
     * Details of the last player error. They fill the manual report and are cleared once that
     * report is sent.
     */
    private var lastErrorMessage: String = ""

    /**
     * Current extraction dialog, kept so the videoUrlReady observer can dismiss it.
     */
    private var loadingDialog: GetUrlVideoDialogFragment? = null
    /**
     * Interstitial path: a loaded ad shows at once, and a load failure resumes playback.
     */
    private val interstitialLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(loadedAd: InterstitialAd) {
            adInProgress = true
            interstitialAd = loadedAd
            interstitialAd?.setFullScreenContentCallback(interstitialShowCallback)
            interstitialAd?.show(this@VideoPlayerForSerieActivity)
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            adInProgress = true
            player?.setPlayWhenReady(true)
        }
    }
    /**
     * Dismissal and show failure both resume playback; a shown ad only drops the reference.
     */
    private val interstitialShowCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null
            player?.setPlayWhenReady(true)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            interstitialAd = null
            adInProgress = true
            player?.setPlayWhenReady(true)
        }

        override fun onAdShowedFullScreenContent() {
            interstitialAd = null
        }

    }

    /**
     * Unity Ads is used when enabled. Load or show failures fall back to loadInterstitialAd, which
     * shows its ad immediately. A completed show takes no further action.
     */
    private val unityLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            UnityAds.show(
                this@VideoPlayerForSerieActivity,
                adConfig.unityAdUnitId,
                UnityAdsShowOptions(),
                unityShowListener
            )
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError,
            message: String
        ) {
            loadInterstitialAd()
        }
    }

    private val unityShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowStart(placementId: String) {}

        override fun onUnityAdsShowClick(placementId: String) {}

        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String
        ) {
            loadInterstitialAd()
        }

        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {
        }

    }

    /**
     * Only clears the reference after the ad closes or fails to show.
     */
    private val rewardedShowCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            rewardedAd = null
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {

            rewardedAd = null

        }

        override fun onAdShowedFullScreenContent() {}
    }

    /**
     * If the ad loads while awaitingAd is true, the player pauses and the ad shows now. If it
     * loads first, awaitingAd is set so the next videoUrlReady shows it. Example: tapping next,
     * the ad loads before the URL and awaitingAd becomes true; when the URL is ready, the observer
     * sets it back to false, pauses and shows the ad.
     */
    private val rewardedLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(loadedAd: InterstitialAd) {
            rewardedAd = loadedAd
            if (awaitingAd) {
                player?.setPlayWhenReady(false)
                rewardedAd?.setFullScreenContentCallback(rewardedShowCallback)
                rewardedAd?.show(this@VideoPlayerForSerieActivity)
            } else {
                awaitingAd = true
            }
        }

        // A failure leaves no mark, so no ad waits for the new URL.
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        }
    }

    /**
     * Order matters here. The binding goes in before setupControls reads views, the sources are
     * set before the first source is picked, and setupObservers runs before loadProgressChapter
     * triggers extraction. The selected index must fall inside the filtered list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFormat(PixelFormat.TRANSLUCENT)
        setContentView(viewBinding.root)
        hideSystemUi()
        currentChapter = chapters.first()
        // The URL is decrypted when needed, split into sources and filtered. The cast holds
        // because toMutableList returns an ArrayList.
        viewModel.updateSources(
            decryptVideoUrl(currentChapter.videoUrl).links().filterAvailable(this).toMutableList() as ArrayList<String>
        )
        viewModel.videoSelectedPosi = intent.getIntExtra("videoSelectedPosi", 0)
        currentSource = viewModel.sources[viewModel.videoSelectedPosi]
        // Example: a 10-character description goes through removeRange(5, 9), which drops indices
        // 5 to 8. That keeps indices 0-4 and the last character, followed by "...". Every
        // non-empty description takes this branch.
        shortDescription = if (currentChapter.description.length > currentChapter.description.length / 2) {
            currentChapter.description.removeRange(
                currentChapter.description.length / 2,
                currentChapter.description.length - 1
            ) + "..."
        } else {
            currentChapter.description
        }

        setupControls()

        brightnessControl = BrightnessController(this)

        // -1 means nothing was saved; releasePlayer saves the level.
        val savedBrightness = getPrefInt(
            "brightness",
            -1
        )
        if (savedBrightness >= 0) {
            brightnessControl.apply {
                setBrightnessLevel(savedBrightness)
                applyBrightness(
                    toScreenBrightness(
                        getBrightnessLevel()
                    )
                )
            }
        }

        audioManager = getSystemService(
            Context.AUDIO_SERVICE
        ) as AudioManager
        setupObservers()

        loadProgressChapter()
        // An ad is requested right away through the interstitial path, which shows it as soon as
        // it loads.
        loadInterstitialAdFor()
    }

    private fun setupObservers() {
        observeConnectionState(this) { connectionStatus ->
            val message = when (connectionStatus) {
                ConnectionState.CONNECTED -> {
                    ""
                }
                ConnectionState.SLOW -> "Tu conexion a internet es lenta \uD83D\uDE25"
                else -> "Tu conexion a internet es muy muy lenta \uD83D\uDE22\uD83D\uDE2D"
            }
            if (message.isNotEmpty()) {
                Snackbar.make(
                    viewBinding.root,
                    message,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

        // The ViewModel can request another ad. Resetting the flag makes this fire once per
        // request.
        viewModel.loadAdEvent.observe(this) {
            if (it) {
                loadInterstitialAdFor()
                viewModel.setLoadAdEvent(false)
            }
        }

        // A ready URL dismisses the extraction dialog. Separately, a waiting chapter ad pauses the
        // player in either case and shows if already loaded. If it is not loaded, awaitingAd stays
        // true so rewardedLoadCallback shows it on arrival.
        viewModel.videoUrlReady.observe(this) {
            if (it) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }

            if (awaitingAd) {
                awaitingAd = rewardedAd == null
                player?.setPlayWhenReady(false)
                rewardedAd?.setFullScreenContentCallback(rewardedShowCallback)
                rewardedAd?.show(this)
            }
        }

        supportFragmentManager.setFragmentResultListener(
            "get_url_video",
            this
        ) { requestKey: String, bundle: Bundle ->
            if (requestKey != "get_url_video") return@setFragmentResultListener
            when (bundle.getString(
                "ARGUMENT_KEY_GET_URL_VIDEO_ACTION"
            ) ?: "") {
                "success_get_url_video" -> {
                    // Duplicate successes are dropped until awaitingVideoUrl is re-armed.
                    if (awaitingVideoUrl.not()) return@setFragmentResultListener

                    val reportSerieID = getPrefString(
                        "reportSerieID"
                    )
                    awaitingVideoUrl = false
                    val jsonQualities =
                        bundle.getString("ARGUMENT_QUALITIES") ?: "[]"
                    // The qualities must hold at least one entry, or first() throws.
                    qualities = fromJsonList(
                        jsonQualities,
                        Array<VideoQualityModel>::class.java
                    ).toList()
                    val url = qualities.first().sourceUrl
                    if (url != "none" && url.isNotEmpty()) {
                        firstLoad = false
                        // The stored preference decides the quality. applyDefaultQuality then sets
                        // videoUrl, which both the ".m3u8" check below and setupVideoSource read.
                        preferredQuality = getPrefString("defaultChapterVideoQuality")
                        applyDefaultQuality()
                        // HLS streams hide the download and TV buttons. Other streams show them to
                        // premium users only.
                        if (videoUrl.contains(".m3u8")) {
                            viewBinding.exoplayerView.findViewById<View>(
                                R.id.download_button
                            ).visibility = View.GONE
                            viewBinding.exoplayerView.findViewById<View>(
                                R.id.tv_button
                            ).visibility = View.GONE
                        } else if (user.isPremium) {
                            viewBinding.exoplayerView.findViewById<View>(
                                R.id.download_button
                            ).visibility = View.VISIBLE
                            viewBinding.exoplayerView.findViewById<View>(
                                R.id.tv_button
                            ).visibility = View.VISIBLE
                        }

                        // Uses the player built in loadProgressChapter. Without a player, this
                        // does nothing except set the title.
                        setupVideoSource()
                    } else {
                        // For an empty or "none" URL, the loading state is cleared and the next
                        // source is offered.
                        firstLoad = false
                        if (reportSerieID != serie.id.toString() && !currentSource.contains("fembedvidurl")) {
                            needsRefresh = true
                        }
                        viewModel.hideLoading()
                        showNextSourceOptions()
                    }
                }

                "loading_get_url_video" -> {
                    qualities = emptyList()
                }

                "empty_get_url_video" -> {
                    viewModel.hideLoading()
                    showNextSourceOptions()
                }

                "failed_get_url_video" -> {
                    val code = bundle.getInt(
                        "ARGUMENT_FAIlED_CODE",
                        -1
                    )
                    viewModel.hideLoading()
                    when (code) {
                        40 ->
                            showErrorDialog(
                                getString(
                                    R.string.message_warning_4
                                )
                            )

                        41 ->
                            showErrorDialog(
                                getString(
                                    R.string.message_warning_11
                                )
                            )

                        else -> showNextSourceOptions()
                    }
                }

                "cancel_get_url_video" -> {
                    // A cancel during a chapter switch leaves the activity open; any other cancel
                    // closes it.
                    if (pendingSourceSwitch.not()) finish()
                }
            }
        }
    }

    private fun createPlayerListener() = object : Player.Listener {
        // The error text is kept for reports. The branch is chosen by code, and every path ends in
        // hideLoading.
        override fun onPlayerError(error: PlaybackException) {
            lastErrorMessage =
                "\n\n`Error cause:` ${error.cause} \n\n`Error message:` ${error.message} \n\n`Error code:` ${error.errorCode}"

            when (error.errorCode) {
                // network connection failed
                2001 -> {
                    showErrorDialog(
                        getString(
                            R.string.message_warning_4
                        )
                    )
                    // Makes the next onPlaybackStateChanged only tidy up.
                    hadConnectionError = true
                }

                // connection timeout or bad HTTP status
                2002, 2004 ->
                    showErrorDialog(
                        getString(
                            R.string.message_warning_11
                        )
                    )

                // file not found
                2005 -> {
                    // Files an automatic report; the ViewModel decides whether it is sent.
                    viewModel.reportContent(
                        serie.id.toString(),
                        report = buildErrorReport(
                            serie,
                            currentChapter,
                            errorMessage = lastErrorMessage,
                            sourceUrl = currentSource.cleanSourceUrl(),
                            appName = adConfig.appName,
                            versionApp = adConfig.versionApp
                        )
                    )
                    // Before any extraction success, the qualities are cleared and the retry sheet
                    // re-runs extraction. After a success, other sources are offered.
                    if (firstLoad) {
                        qualities = emptyList()
                        showInfoDialog(true)
                    } else {
                        showNextSourceOptions()
                    }
                }

                // decoding failed
                4003 -> {
                    viewModel.reportContent(
                        serie.id.toString(),
                        report = buildErrorReport(
                            serie,
                            currentChapter,
                            errorMessage = lastErrorMessage,
                            sourceUrl = currentSource.cleanSourceUrl(),
                            appName = adConfig.appName,
                            versionApp = adConfig.versionApp
                        )
                    )
                    // The first failure gets a retry sheet that restarts the player. Later
                    // failures list other sources when possible, and otherwise show the sheet
                    // again.
                    if (infoDialogCount == 0) {
                        showInfoDialog()
                    } else if (hasMultipleSources()) {
                        showNextSourceOptions()
                    } else {
                        showInfoDialog()
                    }
                }

                else -> {
                    // Other codes warn the user and go to Crashlytics as a non-fatal.
                    showErrorDialog()
                    FirebaseCrashlytics.getInstance()
                        .log("onPlayerError:$lastErrorMessage")
                    reportPlaybackError(lastErrorMessage)
                }
            }

            viewModel.hideLoading()
        }

        // Example: with adMinute at 8, the first event between minutes 8 and 13 of content shows
        // the notice and sets 999. The last check keeps it from matching again.
        override fun onEvents(
            player: Player,
            events: Player.Events
        ) {
            super.onEvents(player, events)

            val progressInMinutes =
                TimeUnit.MILLISECONDS.toMinutes(player.contentPosition)

            if (progressInMinutes >= adMinute && progressInMinutes <= adMinute + 5 && adMinute != 999L) {
                adMinute = 999L
                Toast.makeText(
                    applicationContext,
                    "Anuncio en 5 segundos...",
                    Toast.LENGTH_LONG
                ).show()
            }

        }

        // Buffering shows the spinner and disables next/previous, so chapters cannot change
        // mid-load. STATE_READY and other states hide the spinner and re-enable the buttons.
        override fun onPlaybackStateChanged(state: Int) {
            if (hadConnectionError) {
                hadConnectionError = false
                viewBinding.contentLoadingProgressBar.gone()
                enableNavButtons()
                return
            }
            when (state) {
                Player.STATE_BUFFERING -> {
                    viewBinding.contentLoadingProgressBar.visible()
                    disableNavButtons()
                }
                Player.STATE_READY -> {
                    // The sensor orientation is released only once playback can start and the
                    // screen is unlocked.
                    if (controlsEnabled) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    }
                    awaitingVideoUrl = true
                    viewBinding.contentLoadingProgressBar.gone()
                    enableNavButtons()
                    viewModel.hideLoading()
                }
                // At the end of playback, the final position is stored in the chapter and in the
                // progress row, with the current time.
                Player.STATE_ENDED -> {
                    viewBinding.contentLoadingProgressBar.gone()
                    enableNavButtons()
                    currentChapter.timeDisplayed = player?.currentPosition ?: currentChapter.timeDisplayed
                    chapterProgress?.let { progress ->
                        progress.chapterId = currentChapter.id
                        progress.timeDisplayed = currentChapter.timeDisplayed
                        progress.dateDisplayed = Date().time
                        viewModel.updateSerieProgress(progress)
                    }
                    viewModel.updateChapter(currentChapter)
                    viewModel.hideLoading()
                }
                else -> {
                    awaitingVideoUrl = true
                    viewBinding.contentLoadingProgressBar.gone()
                    enableNavButtons()
                    viewModel.hideLoading()
                }
            }
        }
    }

    /**
     * Uses Unity when enabled; otherwise an interstitial that shows as soon as it loads.
     */
    private fun loadInterstitialAdFor() {
        if (getUnityAdsEnabled()) loadUnityAd()
        else loadInterstitialAd()
    }

    /**
     * Uses Unity when enabled; otherwise a Google ad that waits, through awaitingAd, for the new
     * chapter's URL.
     */
    private fun loadAdForChapter() {
        if (getUnityAdsEnabled()) loadUnityAd()
        else loadRewardedAd()
    }

    private fun loadInterstitialAd() {
        InterstitialAd.load(
            this,
            getString(
                R.string.interstitial_ad_unit_for_video_player
            ),
            AdRequest.Builder()
                .build(),
            interstitialLoadCallback
        )
    }

    /**
     * Uses the same ad unit as loadInterstitialAd; only the callback differs.
     */
    private fun loadRewardedAd() {
        InterstitialAd.load(
            this,
            getString(
                R.string.interstitial_ad_unit_for_video_player
            ),
            AdRequest.Builder()
                .build(),
            rewardedLoadCallback
        )
    }

    private fun loadUnityAd() = UnityAds.load(adConfig.unityAdUnitId, unityLoadListener)

    /**
     * One-shot read of the serie's progress row. A missing row is created for the current chapter.
     * An existing row gets runningTime filled in when it is 0, and its typeContent refreshed. Only
     * then is the player built and extraction started, so setupVideoSource has a player when the
     * result arrives.
     */
    private fun loadProgressChapter() {
        viewModel.getSerieProgress(serie.id).observeWith(this) { chapterProgress: SerieUtility? ->
            if (chapterProgress == null) {
                this.chapterProgress = SerieUtility(
                    serie.id,
                    currentChapter.id,
                    serie.title,
                    serie.cover,
                    typeContent = serie.typeContent,
                    runningTime = currentChapter.runningTime,
                    publicationDate = serie.publicationDate
                )
                viewModel.insertSerieProgress(this.chapterProgress!!)
            } else {
                this.chapterProgress = chapterProgress
                if (this.chapterProgress!!.runningTime == 0) {
                    this.chapterProgress!!.runningTime = currentChapter.runningTime
                }
                this.chapterProgress!!.typeContent = serie.typeContent
            }

            initializePlayer()
            loadCurrentSource()
        }
    }

    /**
     * Does not release an earlier player, so callers release first. The track selector uses
     * adaptive selection with unchanged parameters. The touch listener tracks pinches, feeds the
     * scale detector and returns onTouchEvent's result. The player listener is attached later, in
     * setupVideoSource.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initializePlayer() {
        val trackSelector = DefaultTrackSelector(
            this,
            AdaptiveTrackSelection.Factory()
        )
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
        )

        player = ExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .build()

        viewBinding.exoplayerView.setControllerHideOnTouch(
            true
        )
        viewBinding.exoplayerView.setControllerAutoShow(
            true
        )

        val scaleDetector = ScaleGestureDetector(
            this,
            pinchGestureListener
        )
        viewBinding.exoplayerView.setOnTouchListener { view, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> isPinching = false
                MotionEvent.ACTION_POINTER_DOWN -> isPinching = event.pointerCount > 1
                MotionEvent.ACTION_POINTER_UP -> isPinching = false
            }

            scaleDetector.onTouchEvent(
                event
            )
            this@VideoPlayerForSerieActivity.onTouchEvent(
                event
            )
        }

        // Playback pauses when audio output becomes noisy, for example when headphones are
        // unplugged.
        player?.setHandleAudioBecomingNoisy(
            true
        )
        viewBinding.exoplayerView.player = player
    }

    /**
     * Views are found inside the controller layout. The previous and next buttons must exist
     * there, because they are dereferenced with !!.
     */
    private fun setupControls() {
        qualityButton = viewBinding.exoplayerView.findViewById(
            R.id.quality_button
        )

        viewBinding.exoplayerView.findViewById<TextView>(R.id.title_text).text =
            "${currentChapter.chapter}. ${currentChapter.title}"

        gestureDetector = GestureDetectorCompat(
            this,
            this
        )
        viewBinding.exoplayerView.findViewById<View>(R.id.play_button).setOnClickListener { onPlayButtonClick(
            it
        )}
        viewBinding.exoplayerView.findViewById<View>(R.id.pause_button).setOnClickListener { onPauseButtonClick(
            it
        )}
        viewBinding.lockOverlay.setOnClickListener { onLockerButtonClick(
            it
        )}

        // When the controls show while unlocked, content may draw behind the bars on API 30+ and
        // the lock button shows. Otherwise the bars are refitted or hidden and the lock button
        // hides.
        viewBinding.exoplayerView.setControllerVisibilityListener(PlayerControlView.VisibilityListener { visibility ->
            controlsVisible = visibility == View.VISIBLE
            controllerFullyVisible = viewBinding.exoplayerView.isControllerVisible

            if (visibility == View.VISIBLE && controlsEnabled) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.setDecorFitsSystemWindows(false)
                }

                viewBinding.lockButton.visibility = View.VISIBLE
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    window.setDecorFitsSystemWindows(true)
                } else {
                    hideSystemUi()
                }

                viewBinding.lockButton.visibility = View.GONE
            }
        })

        previousButton =
            viewBinding.exoplayerView.findViewById(
                R.id.previous_button
            )
        previousButton!!.setOnClickListener { onNavPreviousButtonClick(
            it
        )}
        nextButton = viewBinding.exoplayerView.findViewById(
            R.id.next_button
        )
        nextButton!!.setOnClickListener { onNavNextButtonClick(
            it
        )}
    }

    /**
     * Acts only when paused, so one event is logged per actual change; pause mirrors this.
     */
    private fun onPlayButtonClick(view: View) {
        if (player?.getPlayWhenReady() == false) {
            player?.setPlayWhenReady(true)
            logEventWithParams(
                R.string.event_play,
                Bundle().apply { putString("user_id", user.userAdversingID) }
            )
        }
    }

    private fun onPauseButtonClick(view: View) {
        if (player?.getPlayWhenReady() == true) {
            player?.setPlayWhenReady(false)
            logEventWithParams(
                R.string.event_pause,
                Bundle().apply { putString("user_id", user.userAdversingID) }
            )
        }
    }

    /**
     * A tap on the lock overlay shows the lock button for 6 s.
     */
    private fun onLockerButtonClick(view: View) {
        viewBinding.lockButton.visibility = View.VISIBLE
        viewBinding.exoplayerView.postDelayed(
            hideLockIconTask,
            6000
        )
    }

    /**
     * Pauses, sets the direction and requests a chapter ad, then switches; the ad continues
     * asynchronously. Next stops at the last chapter, and previous stops at the first.
     */
    private fun onNavNextButtonClick(view: View) {
        if (canGoNext()) {
            player?.setPlayWhenReady(false)
            goingForward = true
            loadAdForChapter()
            if (goingForward) playNextChapter() else playPreviousChapter()
        }
    }

    private fun onNavPreviousButtonClick(view: View) {
        if (canGoPrevious()) {
            player?.setPlayWhenReady(false)
            goingForward = false
            loadAdForChapter()
            if (goingForward) playNextChapter() else playPreviousChapter()
        }
    }

    /**
     * Sets playWhenReady first (false by default, so saving pauses) and then copies the state. The
     * position goes into the chapter and into the progress row, with season, chapter number and
     * the current time.
     */
    private fun savePlaybackState(playWhenReady: Boolean = false) {
        player?.apply {
            setPlayWhenReady(
                playWhenReady
            )
            this@VideoPlayerForSerieActivity.playWhenReady = getPlayWhenReady()
            this@VideoPlayerForSerieActivity.savedWindowIndex = getCurrentMediaItemIndex()
            this@VideoPlayerForSerieActivity.savedPosition = currentPosition

            currentChapter.timeDisplayed = savedPosition
            viewModel.updateChapter(
                currentChapter
            )

            chapterProgress?.run {
                chapterId = currentChapter.id
                season = currentChapter.season
                chapter = currentChapter.chapter
                timeDisplayed = currentChapter.timeDisplayed
                dateDisplayed = Date().time
                viewModel.updateSerieProgress(this)
            }
        }
    }

    /**
     * Resumes only past 5 s: a saved 4000 ms starts at 0, while 12000 ms resumes there. The source
     * is HLS when the URL contains ".m3u8" and progressive otherwise, with 60 s timeouts and no
     * extra headers.
     */
    private fun setupVideoSource() {
        player?.apply {
            savedPosition =
                if (currentChapter.timeDisplayed > 5000L) currentChapter.timeDisplayed else 0L // +5 SEGUNDOS
            val httpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
                setConnectTimeoutMs(60 * 1000)
                setReadTimeoutMs(60 * 1000)
            }
            val dataSourceFactory = DefaultDataSource.Factory(
                this@VideoPlayerForSerieActivity,
                httpDataSourceFactory
            )

            val mediaSource =
                if (videoUrl.contains(
                        ".m3u8"
                    )
                ) HlsMediaSource.Factory(
                    dataSourceFactory
                ).setAllowChunklessPreparation(true).createMediaSource(
                    MediaItem.fromUri(
                        videoUrl
                    )
                )
                else ProgressiveMediaSource.Factory(
                    dataSourceFactory
                )
                    .createMediaSource(
                        MediaItem.fromUri(
                            Uri.parse(
                                videoUrl
                            )
                        )
                    )
            setMediaSource(
                mediaSource,
                savedPosition
            )
            prepare()
            addListener(playerListener)
            setPlayWhenReady(
                true
            )
        }
        viewBinding.exoplayerView.findViewById<TextView>(
            R.id.title_text
        ).text =
            currentChapter.chapter.toString() + ". " + currentChapter.title
    }

    /**
     * The fill flag changes only on a real transition. The overlay text appears only if the resize
     * mode actually changed.
     */
    fun setVideoFit(fit: Boolean) {
        viewBinding.exoplayerView.fadeTo(1.0f)
        viewBinding.overlayText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        if (fitToScreen.not() && fit) {
            fitToScreen = true
            if (viewBinding.exoplayerView.resizeMode != AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                viewBinding.exoplayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                siguioverlayText("Se ajustó video a la pantalla")
            }
        } else if (fitToScreen && fit.not()) {
            fitToScreen = false
            if (viewBinding.exoplayerView.resizeMode != AspectRatioFrameLayout.RESIZE_MODE_FIT) {
                viewBinding.exoplayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                siguioverlayText("Original")
            }
        }
    }

    /**
     * Empty text hides the overlay, and any other text shows it.
     */
    private fun siguioverlayText(text: CharSequence) {
        viewBinding.overlayText.text = text
        if (text.isEmpty()) {
            viewBinding.overlayText.visibility = View.GONE
        } else {
            viewBinding.overlayText.visibility = View.VISIBLE
        }
    }

    /**
     * Steps the music stream one notch without a sound and shows the resulting index.
     */
    private fun adjustVolume(raise: Boolean) {
        audioManager?.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            if (raise) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        viewBinding.overlayText.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.ic_volume,
            0,
            0
        )
        siguioverlayText(
            audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.toString() ?: "null"
        )
    }

    /**
     * Resets the swipe state at the start of each gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        verticalScroll = 0.0f
        horizontalScroll = 0.0f
        scrollMode = 0
        return false
    }

    override fun onShowPress(e: MotionEvent) = Unit

    /**
     * While locked or pinching, the event is consumed without action, and edge starts are not
     * handled. The first call only primes both accumulators. After that, distanceY (positive for
     * an upward move) is summed. Past scrollThresholdPx one step is taken, brightness on the left
     * half and volume on the right, and the sum restarts at 0.0001 so the priming branch is not
     * re-entered.
     */
    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        if (controlsEnabled && isPinching.not()) {

            if (e1.y < edgeMarginPx || e1.x < edgeMarginPx || e1.y > viewBinding.exoplayerView.height - edgeMarginPx || e1.x > viewBinding.exoplayerView.width - edgeMarginPx) {
                return false
            }
            if ((verticalScroll != 0.0f) && (horizontalScroll != 0.0f)) {
                if ((scrollMode != 2) && (scrollMode != 0)) return true
                verticalScroll += distanceY
                if (abs(verticalScroll) > scrollThresholdPx) {
                    scrollMode = 2
                    val width = viewBinding.exoplayerView.width
                    val progressbar = width.toFloat() / 2f
                    if (e1.x < progressbar) {
                        brightnessControl.adjustBrightness(
                            verticalScroll > 0.0f
                        )

                        viewBinding.overlayText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            R.drawable.ic_brightness,
                            0,
                            0
                        )
                        siguioverlayText(
                            brightnessControl.getBrightnessLevel().toString()
                        )
                    } else adjustVolume(verticalScroll > 0.0f)
                    verticalScroll = 0.0001f
                }
                return true
            } else {
                verticalScroll = 0.0001f
                horizontalScroll = 0.0001f
                return false
            }
        }
        return true
    }

    override fun onLongPress(e: MotionEvent) = Unit

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ) = false

    /**
     * A tap shows hidden controls while unlocked; otherwise it hides them when hide-on-touch is
     * on, which the lock turns off.
     */
    override fun onSingleTapUp(e: MotionEvent) = when {
        !controlsVisible && controlsEnabled -> {
            viewBinding.exoplayerView.showController()
            true
        }
        viewBinding.exoplayerView.controllerHideOnTouch -> {
            viewBinding.exoplayerView.hideController()
            true
        }
        else -> false
    }

    /**
     * Always returns true. A down cancels the pending overlay clear, and an up schedules it and
     * sets the controller timeout. The event then goes to the gesture detector once a down has
     * been seen while unlocked.
     */
    override fun onTouchEvent(ev: MotionEvent) = when (ev.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
            if (controlsEnabled) {
                viewBinding.exoplayerView.removeCallbacks(
                    clearOverlayTask
                )
                touchActive = true
            }

            true
        }

        MotionEvent.ACTION_UP -> {
            if (touchActive && controlsEnabled) {
                viewBinding.exoplayerView.postDelayed(
                    clearOverlayTask,
                    tapDelayMs
                )
                viewBinding.exoplayerView.setControllerShowTimeoutMs(
                    controlsShowTimeoutMs
                )
            }
            true
        }

        else -> true
    }.also {
        if (touchActive && controlsEnabled) gestureDetector.onTouchEvent(
            ev
        )
    }

    /**
     * Volume keys are consumed and routed through adjustVolume so the overlay shows the level. The
     * overlay's pending clear is cancelled.
     */
    override fun onKeyDown(
        keyCode: Int,
        event: KeyEvent?
    ) = when (keyCode) {
        KeyEvent.KEYCODE_VOLUME_UP,
        KeyEvent.KEYCODE_VOLUME_DOWN -> {
            viewBinding.exoplayerView.removeCallbacks(
                clearOverlayTask
            )
            adjustVolume(
                keyCode == KeyEvent.KEYCODE_VOLUME_UP
            )
            true
        }

        else -> super.onKeyDown(
            keyCode,
            event
        )
    }

    /**
     * Clears the overlay 800 ms after the key is released.
     */
    override fun onKeyUp(
        keyCode: Int,
        event: KeyEvent?
    ) = when (keyCode) {
        KeyEvent.KEYCODE_VOLUME_UP,
        KeyEvent.KEYCODE_VOLUME_DOWN -> {
            viewBinding.exoplayerView.postDelayed(
                clearOverlayTask,
                keyDelayMs
            )
            true
        }

        else -> super.onKeyUp(
            keyCode,
            event
        )
    }

    /**
     * Turning to portrait while unlocked always returns the video to fit.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (Configuration.ORIENTATION_PORTRAIT == newConfig.orientation && controlsEnabled) setVideoFit(
            false
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) hideSystemUi()
    }

    /**
     * Rebuilds only when a URL is known and either the API is 23 or lower or no player exists. The
     * rebuilt player resumes at the saved position.
     */
    override fun onResume() {
        super.onResume()
        hideSystemUi()
        Timber.tag("Timber").d("onResume - videoUrlSource: $videoUrl")
        if (videoUrl.isNotEmpty()) {
            if (Util.SDK_INT <= 23 || player == null) {
                releasePlayer()
                initializePlayer()
                setupVideoSource()
            }
        }
    }

    /**
     * Pauses and saves. The player is kept until onStop of a finishing activity.
     */
    override fun onPause() {
        super.onPause()
        player?.setPlayWhenReady(false)
        savePlaybackState()
    }

    /**
     * savePlaybackState also writes the chapter and progress rows.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savePlaybackState()
        outState.putLong(PLAY_TIME_KEY, savedPosition)

    }

    override fun onStop() {
        super.onStop()
        // The player survives onStop unless the activity is finishing.
        if (isFinishing) releasePlayer()
    }

    /**
     * Logs a watched event when isChapterWatched accepts the watched minutes against runningTime;
     * the minutes come from the chapter's ms position. This runs before super.onDestroy.
     */
    override fun onDestroy() {
        chapterProgress?.apply {
            val durationInMinutes =
                TimeUnit.MILLISECONDS.toMinutes(currentChapter.timeDisplayed).toInt()
            if (isChapterWatched(durationInMinutes, runningTime)) {
                val params = Bundle()
                params.putString("user_id", user.userAdversingID)
                logEventWithParams(
                    R.string.event_chapter_viewed,
                    params
                )
            }
        }

        super.onDestroy()
        orientationListener?.disable()

        adInProgress = true
        loadingDialog = null
    }

    /**
     * Saves the brightness level before releasing the player.
     */
    private fun releasePlayer() {
        putPrefInt("brightness", brightnessControl.getBrightnessLevel())
        player?.run {
            release()
            player = null
        }
    }

    /**
     * Reselects the preferred quality, re-arms the gate and re-runs extraction on the cleaned
     * source URL.
     */
    private fun reloadVideoUrl() {
        applyDefaultQuality()
        awaitingVideoUrl = true
        openGetUrlDialog(currentSource.cleanSourceUrl())
    }

    /**
     * Rebuilds the player on the same URL at the saved position, without extraction.
     */
    private fun restartPlayer() {
        savePlaybackState()
        releasePlayer()
        initializePlayer()
        setupVideoSource()
    }

    /**
     * Plain values pass through unchanged. Anything else is treated as AES ciphertext under a
     * fixed key.
     */
    private fun decryptVideoUrl(url: String): String =
        if (url.isNotEmpty() && url != "none" && !url.contains("http")) {
            AESCrypt.decrypt("VIDEO_URL_KEY_PLACEHOLDER", url)
        } else {
            url
        }

    /**
     * True with two or more sources and sourceAttempts not past the list size.
     */
    private fun hasMultipleSources() =
        viewModel.sources.size > 1 && viewModel.sourceAttempts <= viewModel.sources.size

    /**
     * Example: with 3 chapters, index 1 can go forward (2 > 1), but index 2 cannot.
     */
    private fun canGoNext() =
        chapters.size - 1 > chapterIndex

    /**
     * True from index 1 upward.
     */
    private fun canGoPrevious() =
        chapterIndex - 1 >= 0

    /**
     * Progress is saved before the index changes, so it belongs to the chapter being left. The new
     * chapter's sources replace the old ones, and its first source is used. Direct links go to
     * extraction; others hand off to a matching web player and close this activity. With no match,
     * nothing more happens. The source list must not be empty, or first() throws.
     */
    private fun playNextChapter() {
        pendingSourceSwitch = true
        savePlaybackState()
        chapterIndex += 1
        viewModel.sources.clear()
        currentChapter = chapters[chapterIndex]
        viewModel.updateSources(
            decryptVideoUrl(currentChapter.videoUrl).links().filterAvailable(this).toMutableList() as ArrayList<String>
        )
        currentSource = viewModel.sources.first()

        if (currentSource.isVideoPlayer()) {
            loadCurrentSource()
        } else {
            val player = currentSource.toPlayer(
                getSettingsPlayers()
            )
            if (player != null) {
                finish()
                WebPlayerSerieActivity.LAUNCHER.launch(
                    this,
                    currentChapter.title,
                    currentSource.toSourceName(),
                    player.playerName,
                    serie,
                    currentChapter,
                    player
                )
            }
        }
    }

    /**
     * Same steps as playNextChapter, one chapter back.
     */
    private fun playPreviousChapter() {
        pendingSourceSwitch = true
        savePlaybackState()
        chapterIndex -= 1
        viewModel.sources.clear()
        currentChapter = chapters[chapterIndex]
        viewModel.updateSources(
            decryptVideoUrl(currentChapter.videoUrl).links().filterAvailable(this).toMutableList() as ArrayList<String>
        )
        currentSource = viewModel.sources.first()

        if (currentSource.isVideoPlayer()) {
            loadCurrentSource()
        } else {
            val player = currentSource.toPlayer(
                getSettingsPlayers()
            )
            if (player != null) {
                finish()
                WebPlayerSerieActivity.LAUNCHER.launch(
                    this,
                    currentChapter.title,
                    currentSource.toSourceName(),
                    player.playerName,
                    serie,
                    currentChapter,
                    player
                )
            }
        }
    }

    /**
     * The count rises before the text is chosen, so the second and later sheets use the final
     * wording. Confirming re-runs extraction when isLastConfirmation is true; otherwise it
     * restarts the player.
     */
    private fun showInfoDialog(
        isLastConfirmation: Boolean = false
    ) {
        infoDialogCount++
        BottomSheetInfoDialogFragment.FACTORY.create(
            ParamsForDialog(
                titleId = if (infoDialogCount >= 2) R.string.error_load_final else R.string.error_load,
                btnTitleId = if (infoDialogCount >= 2) R.string.fail_error2url else R.string.fail_error,
                animationId = R.raw.error_animation
            )
        ).apply {
            onConfirm = {
                if (isLastConfirmation) {
                    reloadVideoUrl()
                } else {
                    restartPlayer()
                }
            }
        }.show(supportFragmentManager, "ShowGenericInfoNewStyleFragment")
    }

    /**
     * Only a preferred quality containing "480" gets the SD icon.
     */
    private fun chapterQualityButton() {
        qualityButton?.setImageDrawable(
            ContextCompat.getDrawable(
                this@VideoPlayerForSerieActivity,
                if (preferredQuality.contains(
                        "480"
                    )
                ) R.drawable.ic_quality_sd
                else R.drawable.ic_quality_hd
            )
        )
    }

    /**
     * Kept so the videoUrlReady observer can dismiss it.
     */
    private fun openGetUrlDialog(source: String) {
        loadingDialog = createVideoDialog(this, source)
    }

    /**
     * Hides the spinner; the dialog shows its own progress.
     */
    private fun loadCurrentSource() {
        viewBinding.contentLoadingProgressBar.gone()
        openGetUrlDialog(currentSource)
    }

    /**
     * Opens the source chooser when another source may remain; otherwise shows a warning.
     */
    private fun showNextSourceOptions() {
        if (hasMultipleSources()) {
            showSelectVideoOptions(
                serie.title,
                currentSource,
                viewModel.sourceAttempts,
                viewModel.sources
            )
        } else {
            showErrorDialog(getString(R.string.message_warning_6))
        }
    }

    /**
     * With no qualities, the dialog has no entries.
     */
    fun onChangeVideoQuality(view: View) {
        showVideoQualityDialog(1, "En que calidad quieres ver ?")
    }

    /**
     * Without qualities, the current URL and saved position go straight to shareToTv. Otherwise
     * the tutorial shows while the stored counter is 4 or less and it has not yet shown in this
     * instance. A counter of 4 shows it and stores 5, after which the quality dialog opens
     * directly.
     */
    fun onConnectedTV(view: View) {
        if (qualities.isEmpty()) {
            shareToTv(
                SharedContent(
                    id = currentChapter.id,
                    title = currentChapter.chapter.toString() + "." + currentChapter.title,
                    source = shortDescription,
                    image = serie.poster,
                    seconds = currentChapter.timeDisplayed,
                    link = videoUrl
                ),
                "Hola, para ver el capitulo ${currentChapter.title} en TV, tu TV debe tener ChromeCast y debes descargar el reproductor de video Web Video Cast, es un gestor de videos totalmente gratis"
            )
        } else {
            val counterShowTutorialForConnectToTV =
                getPrefInt(
                    "counterShowTutorialForConnectToTV",
                    0
                )
            if (counterShowTutorialForConnectToTV <= 4 && showConnectTutorial) {
                putPrefInt(
                    "counterShowTutorialForConnectToTV",
                    counterShowTutorialForConnectToTV + 1
                )
                showConnectTutorialDialog()
                showConnectTutorial = false
            } else {
                showVideoQualityDialog(3, "En que calidad quieres ver este capitulo ?")
            }
        }
    }

    /**
     * Without qualities, the current URL is shared as "<chapter>.<title>.mp4". Otherwise a quality
     * is picked first.
     */
    fun onDownloadVideo(view: View) {
        if (qualities.isEmpty()) {
            shareToDownloader(
                SharedContent(
                    currentChapter.id,
                    "${currentChapter.chapter}.${currentChapter.title}.mp4",
                    link = videoUrl,
                    image = serie.cover
                ),
                "Hola, para descargar el capitulo ${currentChapter.title} debes descargar el reproductor de video Video Player Prime, es un gestor de videos totalmente gratis",
                true
            )
        } else {
            showVideoQualityDialog(2, "En que calidad quieres descargar este capitulo ?")
        }
    }

    /**
     * Locking pins the orientation to the current family, turns off controller hide and auto-show,
     * and shows the overlay that takes taps. Unlocking restores the sensor and both settings.
     */
    fun onLockScreen(view: View) {
        if (controlsEnabled) {
            requestedOrientation =
                if (Configuration.ORIENTATION_PORTRAIT == resources.configuration.orientation) {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                }
            viewBinding.exoplayerView.setControllerHideOnTouch(
                false
            )
            viewBinding.exoplayerView.setControllerAutoShow(
                false
            )
            controlsEnabled = false

            viewBinding.lockButton.setImageDrawable(
                ContextCompat.getDrawable(
                    this@VideoPlayerForSerieActivity,
                    R.drawable.ic_lock
                )
            )
            viewBinding.lockOverlay.visibility = View.VISIBLE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            viewBinding.exoplayerView.setControllerHideOnTouch(
                true
            )
            viewBinding.exoplayerView.setControllerAutoShow(
                true
            )
            controlsEnabled = true

            viewBinding.lockButton.setImageDrawable(
                ContextCompat.getDrawable(
                    this@VideoPlayerForSerieActivity,
                    R.drawable.ic_unlock
                )
            )
            viewBinding.lockOverlay.visibility = View.GONE
        }
    }

    fun onChangeVideoServe(view: View) {
        showServerDialog()
    }

    /**
     * Saves before the normal back handling.
     */
    fun onBack(view: View) {
        savePlaybackState()
        onBackPressed()
    }

    /**
     * Premium users get a dialog whose action closes the player with a toast. Others get only a
     * toast and stay on the screen.
     */
    private fun showErrorDialog(message: String = getString(R.string.message_warning_6)) {
        if (user.isPremium) {
            showPremiumErrorDialog(
                message,
                pendingSourceSwitch
            ) {
                finish()
                Toast.makeText(
                    applicationContext,
                    "Si tienes dudas contactanos por WhatsApp \uD83E\uDD17",
                    Toast.LENGTH_LONG
                ).show()
            }

        } else {
            Toast.makeText(
                applicationContext,
                R.string.message_request_premium,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Records the current source with the ViewModel, then opens the chooser. A direct link bumps
     * sourceAttempts, re-arms the gate and opens extraction at once; other links hand off to a
     * matching web player. Closing the chooser ends the activity with a message.
     */
    private fun showSelectVideoOptions(
        title: String,
        source: String,
        attempts: Int,
        sources: List<String>
    ) {
        viewModel.setLastSource(currentSource)

        val fragment = VideoOptionsFragment.newInstance(
            ParamsVideoOptionInfo(attempts, title, source, sources)
        )
        fragment.onSourceSelected = { url ->

            if (url.isVideoPlayer()) {
                viewModel.onChapterSourceChanged(
                    currentChapter
                )

                sourceSwitched = true
                adInProgress = false
                awaitingVideoUrl = true
                viewModel.videoSelectedPosi = 0
                viewModel.sourceAttempts = viewModel.sourceAttempts + 1
                currentSource = url
                openGetUrlDialog(currentSource)
            } else {
                val player = url.toPlayer(
                    getSettingsPlayers()
                )
                if (player != null) {
                    finish()
                    WebPlayerSerieActivity.LAUNCHER.launch(
                        this,
                        currentChapter.title,
                        url.toSourceName(),
                        player.playerName,
                        serie,
                        currentChapter,
                        player
                    )
                }
            }
        }
        fragment.retryAction = {
            Toast.makeText(
                applicationContext,
                R.string.message_video_options_closed,
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
        fragment.show(supportFragmentManager, "ShowSelectVideoOptionInfoFragment")
    }

    /**
     * Code 1 plays, 2 shares for download and 3 calls shareToTv; every choice overwrites videoUrl.
     * Labels read "Calidad - NAME(quality)".
     */
    private fun showVideoQualityDialog(codeFor: Int, title: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)

        val strings = qualities.map { model ->
            val qualityName = model.qualityName.uppercase(Locale.getDefault())
            "Calidad - ${qualityName}(${model.quality})"
        }.toTypedArray()

        builder.setItems(strings) { dialog, which ->
            val quality = qualities[which]
            videoUrl = quality.sourceUrl

            when (codeFor) {
                // Play: the choice is stored as the preferred quality. savePlaybackState pauses
                // and stores the position, and setupVideoSource reloads the same player at that
                // position.
                1 -> {
                    viewBinding.contentLoadingProgressBar.visible()
                    putPrefString(
                        "defaultChapterVideoQuality",
                        quality.quality.also { preferredQuality = it }
                    )
                    chapterQualityButton()
                    savePlaybackState()
                    setupVideoSource()
                }
                2 -> {
                    shareToDownloader(
                        SharedContent(
                            currentChapter.id,
                            "${currentChapter.chapter}.${currentChapter.title}(${quality.quality.uppercase(Locale.getDefault())}).mp4",
                            link = videoUrl,
                            image = serie.poster
                        ),
                        "Hola, para descargar el capitulo ${currentChapter.title} debes descargar el reproductor de video Video Player Prime, es un gestor de videos totalmente gratis",
                        true
                    )
                }
                3 -> {
                    shareToTv(
                        SharedContent(
                            id = currentChapter.id,
                            title = currentChapter.chapter.toString() + "." + currentChapter.title + "(${quality.quality.uppercase(Locale.getDefault())})",
                            source = shortDescription,
                            image = serie.poster,
                            seconds = currentChapter.timeDisplayed,
                            link = videoUrl
                        ),
                        "Hola, para ver el capitulo ${currentChapter.title} en TV, tu TV debe tener ChromeCast y debes descargar el reproductor de video Web Video Cast, es un gestor de videos totalmente gratis"
                    )
                }
            }
            dialog.cancel()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Manual report; the error text is cleared after the report is sent.
     */
    fun reportContent() {
        logEvent(R.string.event_report_content)
        needsRefresh = false

        showReportDialog(
            serie,
            currentChapter,
            currentSource.cleanSourceUrl(),
            lastErrorMessage,
            adConfig.appName,
            adConfig.versionApp
        ) { contentReported ->
            lastErrorMessage = ""
            viewModel.reportContent(
                serie.id.toString(), report = contentReported
            )
        }
    }

    /**
     * Names the content as title plus season and chapter, adds both URLs, and records a non-fatal
     * that carries those keys.
     */
    private fun reportPlaybackError(errorMessage: String) {
        FirebaseCrashlytics.getInstance()
            .setCustomKey("ContentName", "${serie.title} - T${currentChapter.season}.${currentChapter.chapter}")
        FirebaseCrashlytics.getInstance()
            .setCustomKey("ErrorCause", errorMessage)
        FirebaseCrashlytics.getInstance()
            .setCustomKey("URL-Fake", viewModel.sources.first())
        FirebaseCrashlytics.getInstance()
            .setCustomKey("URL", videoUrl)
        FirebaseCrashlytics.getInstance()
            .recordException(IllegalArgumentException())
    }

    /**
     * Labels are numbered from #1 in source order. Example: with 3 sources, picking the second
     * (which = 1) sets sourceIndex to 2. Picking a different source saves the position, rebuilds
     * the player, re-runs extraction and requests an ad.
     */
    private fun showServerDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Seleccione una opción para ver el capitulo(${currentChapter.chapter}):")

        val strings by lazy {
            val array = arrayOfNulls<String>(viewModel.sources.size)
            var best = 0
            for (i in array.indices) {
                val numberOption = ++best
                val textServer =
                    if (i == 0) "Ver con la opción #1 \uD83E\uDD29" else "Ver con la opción #$numberOption \uD83D\uDE43"
                array[i] = textServer
            }
            array
        }

        // Choosing the entry already in use does nothing.
        builder.setItems(strings) { dialog, which ->
            val newSourceIndex = which + 1
            if (viewModel.sources[which] != currentSource) {
                sourceIndex = newSourceIndex
                currentSource = viewModel.sources[which]
                savePlaybackState()
                releasePlayer()
                initializePlayer()
                viewBinding.contentLoadingProgressBar.visible()
                awaitingVideoUrl = true
                openGetUrlDialog(currentSource)
                loadInterstitialAdFor()
            }
            dialog.cancel()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Builds the tutorial buttons and steps. Passing this lets the dialog call back
     * onButtonClicked and onTutorialComplete.
     */
    private fun showConnectTutorialDialog() {
        val highlightColor = R.color.tutorial_highlight
        val selectedColor = ContextCompat.getColor(
            this,
            highlightColor
        )
        val iconButtonTutorial =
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_tutorial_next
            )
        val buttonTextColorTutorial =
            ContextCompat.getColorStateList(
                this,
                R.color.tutorial_button_text
            )
        val buttonTutorial = TutorialButton(
            "Continuar",
            selectedColor,
            buttonTextColorTutorial,
            iconButtonTutorial
        )
        val backgroundButtonTutorial =
            ContextCompat.getColorStateList(
                this,
                R.color.tutorial_complete_background
            )
        val tutorialButtonTutorial =
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_tutorial_complete
            )
        val foregroundButtonTutorial =
            ContextCompat.getColorStateList(
                this,
                highlightColor
            )
        val buttonCompleteTutorial = ButtonCompleteTutorial(
            backgroundButtonTutorial,
            tutorialButtonTutorial,
            foregroundButtonTutorial,
            this
        )
        val tutorialConfig = TutorialConfig(
            buttonTutorial,
            buttonCompleteTutorial
        )

        val viewsToHighlight = tvTutorialSteps(this)
        TutorialDialogFragment(
            tutorialConfig,
            viewsToHighlight
        ).show(
            supportFragmentManager,
            TutorialDialogFragment::class.java.name
        )
    }

    /**
     * Type 2 closes the tutorial and opens the TV quality dialog. Other types open support.
     */
    override fun onButtonClicked(buttonType: Int, onDismiss: () -> Unit) {
        if (buttonType == 2) {
            onDismiss()
            showVideoQualityDialog(3, "En que calidad quieres ver este capitulo ?")
        } else {
            openSupport()
        }
    }

    override fun onTutorialComplete() {
        showVideoQualityDialog(3, "En que calidad quieres ver este capitulo ?")
    }

    /**
     * Picks the first quality containing the preference, or else the first entry, and stores that
     * as the new preference. Example: preference "480p" with [1080p, 720p] picks 1080p and stores
     * "1080p". The quality button shows only for premium users with more than one quality.
     */
    private fun applyDefaultQuality() {
        qualityButton?.visibility = View.GONE
        if (qualities.isNotEmpty()) {
            val quality = qualities.firstOrNull { it.quality.contains(preferredQuality) } ?: qualities[0]
            videoUrl = quality.sourceUrl
            putPrefString(
                "defaultChapterVideoQuality",
                quality.quality.also { preferredQuality = it }
            )
            if (user.isPremium && qualities.size > 1) {
                qualityButton?.visibility = View.VISIBLE
                chapterQualityButton()
            }
        }
    }

    private fun showServerButtonIfPremium() {
        if (user.isPremium && viewModel.sources.size > 1) viewBinding.exoplayerView.findViewById<View>(
            R.id.server_button
        ).visibility = View.VISIBLE
    }

    /**
     * Called while buffering so chapter navigation waits for the load.
     */
    private fun disableNavButtons() {
        nextButton?.isEnabled = false
        previousButton?.isEnabled = false
    }

    private fun enableNavButtons() {
        nextButton?.isEnabled = true
        previousButton?.isEnabled = true
    }

    private fun clearOverlayText() {
        siguioverlayText("")
        viewBinding.overlayText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    private fun hideLockIcon() {
        viewBinding.lockButton.visibility = View.GONE
    }

    /**
     * Callable retry choice: reload extraction when requested, leave after two or more sheets, and
     * otherwise restart.
     */
    private class BackPressHandler(
        private val reloadRequested: Boolean,
        private val activity: VideoPlayerForSerieActivity
    ) : () -> Unit {
        override fun invoke() {
            when {
                reloadRequested -> activity.reloadVideoUrl()
                activity.infoDialogCount >= 2 -> activity.onBackPressed()
                else -> activity.restartPlayer()
            }
        }
    }

    /**
     * Function objects that return the owner's ViewModel factory, creation extras (a supplied
     * producer first) and store.
     */
    private class DefaultViewModelFactoryProvider(
        private val owner: ComponentActivity
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = owner.defaultViewModelProviderFactory
    }

    private class CreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val owner: ComponentActivity
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
    }

    private class ViewModelStoreProvider(
        private val owner: ComponentActivity
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = owner.viewModelStore
    }
}
