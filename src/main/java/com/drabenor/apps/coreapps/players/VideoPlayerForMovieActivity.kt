/*
 * Full-screen player for one movie passed as JSON in the intent. On create it decodes the movie's
 * source list, reads or creates a watch-history row, and opens an extraction dialog. That dialog's
 * "get_url_video" fragment result supplies the stream qualities used to build the ExoPlayer media
 * source. Playback errors and failed extractions lead to a retry sheet, a list of other sources,
 * or a warning. Picking another source first runs an interstitial (Unity Ads or Google Mobile Ads)
 * and only then reopens extraction through isPlaybackPending. Gestures drive brightness, volume,
 * zoom and a lock mode, and lifecycle hooks save the position into the watch history.
 */
package com.drabenor.apps.coreapps.players

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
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
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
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
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.drabenor.apps.coreapps.customtutorials.NextButtonStyle
import com.drabenor.apps.coreapps.customtutorials.SuccessButtonStyle
import com.drabenor.apps.coreapps.customtutorials.TutorialButtonListener
import com.drabenor.apps.coreapps.customtutorials.TutorialCompletionListener
import com.drabenor.apps.coreapps.customtutorials.TutorialConfig
import com.drabenor.apps.coreapps.customtutorials.TutorialDialogFragment
import com.drabenor.apps.coreapps.customtutorials.TutorialModel
import com.drabenor.apps.coreapps.ui.BottomSheetInfoDialogFragment
import com.drabenor.apps.coreapps.ui.ExtractVideoInfoFragment
import com.drabenor.apps.coreapps.ui.VideoDialogFactory
import com.drabenor.apps.coreapps.utils.AESCrypt
import com.drabenor.apps.coreapps.utils.BrightnessController
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.NetworkQuality
import com.drabenor.apps.coreapps.utils.buildContentReport
import com.drabenor.apps.coreapps.utils.buildTvTutorials
import com.drabenor.apps.coreapps.utils.dpToPx
import com.drabenor.apps.coreapps.utils.fadeOut
import com.drabenor.apps.coreapps.utils.filterSupportedSources
import com.drabenor.apps.coreapps.utils.findWebPlayer
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.hasFinishedWatching
import com.drabenor.apps.coreapps.utils.hideSystemBars
import com.drabenor.apps.coreapps.utils.hideWithAnim
import com.drabenor.apps.coreapps.utils.isDirectVideoUrl
import com.drabenor.apps.coreapps.utils.logEvent
import com.drabenor.apps.coreapps.utils.logEventWithArgs as logEventWithParams
import com.drabenor.apps.coreapps.utils.observeNetworkQuality as observeConnectionState
import com.drabenor.apps.coreapps.utils.observeOnce
import com.drabenor.apps.coreapps.utils.openSupport as openPremiumOptions
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.coreapps.utils.setScale
import com.drabenor.apps.coreapps.utils.shareForDownload
import com.drabenor.apps.coreapps.utils.shareToTv
import com.drabenor.apps.coreapps.utils.showReportDialog
import com.drabenor.apps.coreapps.utils.showDialog as showWarningMessage
import com.drabenor.apps.coreapps.utils.showWithAnim
import com.drabenor.apps.coreapps.utils.toEmbedUrl
import com.drabenor.apps.coreapps.utils.toServerName
import com.drabenor.apps.coreapps.utils.toSourceList
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions

import dagger.hilt.android.AndroidEntryPoint

import databinding.ActivityVideoPlayerForMovieBinding

import app.model2.Movie
import app.model2.Movie2

import app.model.CoreModuleSettingsModel as CoreModuleSettings
import com.google.android.exoplayer2.ui.PlayerControlView
import com.drabenor.apps.coreapps.players.PlayerScreenFragment as SelectVideoOptionInfoFragment
import app.model.ParamsForDialog
import app.model.ParamsVideoOptionInfo
import app.model.SharedContent
import app.model.UserPreferences
import app.model.VideoQualityModel

import com.drabenor.apps.pelisnowplus.R

import timber.log.Timber

import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import kotlin.math.abs

/**
 * The activity is its own gesture listener and tutorial listener, so gestureDetector and the
 * tutorial dialog call straight back into it.
 */
@AndroidEntryPoint
class VideoPlayerForMovieActivity : HiltVideoPlayerForMovieActivity(), GestureDetector.OnGestureListener,
    TutorialButtonListener, TutorialCompletionListener {

    /**
     * Holds the interstitial only between load and show; the show callbacks set it back to null.
     */
    private var rewardedAd: InterstitialAd? = null
    /**
     * Watch-history row for this movie. It stays null until the one-shot read in observeViewModel
     * returns, so every use is null-safe.
     */
    private var watchHistory: Movie2? = null
    private lateinit var brightnessControl: BrightnessController
    private var qualityButton: ImageButton? = null
    private var player: ExoPlayer? = null
    private lateinit var gestureDetector: GestureDetectorCompat
    private var controlsVisible = false
    /**
     * Written only by savePlaybackState, which pauses first, so after a save this holds false.
     */
    private var playWhenReady = true
    /**
     * Stores the player's current media item index, not a volume level.
     */
    private var playerVolumeIndex = 0
    /**
     * Start position in ms. initializePlayer sets it from the history row, and savePlaybackState
     * sets it from the player.
     */
    private var playbackPosition = 0L
    private var audioManager: AudioManager? = null
    private var touchActive = false
    /**
     * onDown resets these to 0, and the first onScroll of a gesture primes them to 0.0001. Later
     * scroll events use the non-zero value to tell that priming already happened.
     */
    private var scrollDistanceY = 0F
    private var scrollDistanceX = 0F
    /**
     * Set to 2 once a vertical swipe passes swipeThreshold, and reset to 0 by onDown.
     */
    private var scrollMode = 0 // 0: not detected, 2: vertical
    /**
     * Touches that start within this margin of any edge of the player view are not treated as
     * brightness or volume swipes.
     */
    private val edgeSwipeSize = 18.dpToPx()
    /**
     * Accumulated vertical distance, in px, needed for one brightness or volume step.
     */
    private val swipeThreshold = 16.dpToPx()
    /**
     * Delay in ms before hideControlsTask clears the status overlay after a finger lifts.
     */
    private val CONTROLS_HIDE_DELAY = 400L
    /**
     * Delay in ms before the volume indicator clears after a volume key is released.
     */
    private val CONTROLS_SHOW_DELAY = 800L
    private val CONTROLS_TIMEOUT = 3500 // Controller show timeout after a touch
    /**
     * Both tasks are posted on exoplayerView and cancelled through it. The same Runnable instances
     * must be kept so removeCallbacks can find them.
     */
    private val hideControlsTask = Runnable { hideControlsAfterDelay() }
    private val hideLockTask = Runnable { hideLockOverlayAfterDelay() }
    /**
     * False while the screen lock is on. Gestures, tap handling and the orientation change on
     * STATE_READY are all gated on it.
     */
    private var unlocked = true
    /**
     * URL of the chosen quality. It stays empty until an extraction succeeds, and onStart/onResume
     * build a player only once it is non-empty.
     */
    private var videoUrlSource = ""
    private var currentSource = ""
    /**
     * "none" or an empty value means no Cookie header is sent.
     */
    private var cookie = "none"
    /**
     * Qualities from the last successful extraction. It is emptied when a new extraction starts,
     * and the quality, download and TV buttons treat empty as "nothing to choose from".
     */
    private var videoQualities: List<VideoQualityModel> = listOf()
    private val userInfo: UserPreferences by lazy {
        getObject(UserPreferences::class.java)
    }
    private val adsConfig: CoreModuleSettings by lazy {
        getObject(CoreModuleSettings::class.java)
    }
    /**
     * Gate for extraction results. A success is processed only while this is true, and it is
     * cleared at once so a second success for the same request is ignored. STATE_READY and other
     * non-buffering states, reloadSource and a new source choice set it back to true.
     */
    private var isSourceReady = true
    private var isScaledToFill = false
    private var isPinching = false
    private var ivSourcePopup: ImageView? = null
    private var activeDialog: ExtractVideoInfoFragment? = null
    private var isLoadingStatus = false
    /**
     * Starts true and is cleared by the first success result of either kind. While it is still
     * true, a file-not-found error retries extraction instead of offering other sources.
     */
    private var isHaveError = true
    /**
     * Playback minute at which the ad notice appears. observeViewModel recomputes it, and 999
     * marks it as already shown.
     */
    private var minutesForShowAds = 8L
    /**
     * Counts the retry sheets shown. 0 means none yet, and 2 or more switches the sheet to its
     * final wording. It resets to 0 when a new direct source is picked.
     */
    private var retryCount = 0

    private var errorCause = ""

    /**
     * Shows the interstitial as soon as it loads. On a load failure, playback resumes and any
     * pending extraction starts, so a failed load does not hold up the chosen source.
     */
    private val adLoadCallback: InterstitialAdLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            player?.playWhenReady = true
            startPendingPlayback()
        }

        override fun onAdLoaded(ads: InterstitialAd) {
            rewardedAd = ads
            rewardedAd?.fullScreenContentCallback = adShowCallback
            rewardedAd?.show(this@VideoPlayerForMovieActivity)
        }
    }

    /**
     * Dismissal and show failure both resume playback and release the pending extraction. A shown
     * ad only drops the reference, leaving resumption to the dismissal.
     */
    private val adShowCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            rewardedAd = null
            player?.playWhenReady = true
            startPendingPlayback()
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            rewardedAd = null
            player?.playWhenReady = true
            startPendingPlayback()
        }

        override fun onAdShowedFullScreenContent() {
            rewardedAd = null
        }
    }

    /**
     * Set when a new direct source is picked in setQuality, and cleared by startPendingPlayback.
     * This makes the extraction dialog open once, after the ad flow ends.
     */
    private var isPlaybackPending = false

    /**
     * Called from every ad outcome, including both failure paths. The flag check makes repeated
     * calls open the dialog only once.
     */
    private fun startPendingPlayback() {
        if (isPlaybackPending) {
            isPlaybackPending = false
            showExtractVideoDialog(currentSource)
        }
    }

    /**
     * Unity Ads path: a loaded ad is shown at once. A load failure falls back to showAdFallback,
     * which loads a Google interstitial through adLoadCallback.
     */
    private val unityLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            UnityAds.show(
                this@VideoPlayerForMovieActivity,
                adsConfig.unityAdUnitId,
                UnityAdsShowOptions(),
                unityShowListener
            )
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError,
            message: String
        ) {
            showAdFallback()
        }
    }

    /**
     * A show failure also falls back to the Google interstitial. Only a completed show releases
     * the pending extraction; start and click need no action.
     */
    private val unityShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String
        ) {
            showAdFallback()
        }

        override fun onUnityAdsShowStart(placementId: String) {
        }

        override fun onUnityAdsShowClick(placementId: String) {
        }

        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState
        ) {
            startPendingPlayback()
        }
    }

    /**
     * Inflated on first access. LazyThreadSafetyMode.NONE skips synchronisation, so it must be
     * touched only from the main thread.
     */
    private val binding: ActivityVideoPlayerForMovieBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityVideoPlayerForMovieBinding.inflate(layoutInflater)
    }

    private val viewModel: VideoPlayerMovieActivityViewModel by viewModels()

    /**
     * Decoded once from the "movie" extra. A missing extra is parsed as "{}" instead of throwing.
     */
    private val movie: Movie by lazy {
        val movieJson = intent.getStringExtra("movie") ?: "{}"
        Gson().fromJson(movieJson, Movie::class.java)
    }

    /**
     * Created once so that initializePlayer and releasePlayer add and remove this same instance.
     */
    private val playerListener: Player.Listener = createPlayerListener()

    private fun createPlayerListener(): Player.Listener = object : Player.Listener {

        // Runs on every batch of player events. Example: with minutesForShowAds = 30, the first
        // event while the content position is between 30 and 35 minutes shows the notice and sets
        // the value to 999. The != 999 check keeps it from firing again around minutes 999-1004.
        override fun onEvents(player: Player, events: Player.Events) {
            val minutes = TimeUnit.MILLISECONDS.toMinutes(player.contentPosition)
            Timber.tag("Timber").d("onEvents: ${player.playbackState}")
            if (minutes in minutesForShowAds..(minutesForShowAds + 5) && minutesForShowAds != 999L) {
                minutesForShowAds = 999L
                Toast.makeText(applicationContext, "Anuncio en 5 segundos...", Toast.LENGTH_LONG).show()
            }
        }

        // When haveError was set by a network failure, the next state change only hides the
        // spinner and skips the usual handling once.
        override fun onPlaybackStateChanged(playbackState: Int) {
            Timber.tag("Timber").d("playbackState: $playbackState")

            if (haveError) {
                haveError = false
                Timber.tag("Timber").d("playbackState haveError:$playbackState")
                binding.contentLoadingProgressBar.hideWithAnim()
                return
            }

            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    Timber.tag("Timber").d("playbackState STATE_BUFFERING:$playbackState")
                    binding.contentLoadingProgressBar.showWithAnim()
                }

                // Zeroing time and date means the next open starts at 0, because initializePlayer
                // resumes only from values above 1 ms.
                Player.STATE_ENDED -> {
                    Timber.tag("Timber").d("playbackState STATE_ENDED:$playbackState")
                    binding.contentLoadingProgressBar.hideWithAnim()
                    viewModel.stopMovie()
                    watchHistory?.let {
                        it.timeDisplayed = 0L
                        it.dateDisplayed = 0L
                        viewModel.updateMovie(it)
                    }
                }

                // onCreate holds the orientation to portrait. Only here, and only while unlocked,
                // is it released to the full sensor, so rotation waits until the video can play.
                Player.STATE_READY -> {
                    Timber.tag("Timber").d("playbackState STATE_READY:$playbackState")
                    if (unlocked) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                    }

                    isSourceReady = true
                    binding.contentLoadingProgressBar.hideWithAnim()
                    // stopMovie pulses the premiumChanged LiveData. While the activity is started,
                    // its observer in registerObservers then calls setLoadingVisible(false), so
                    // each call here also starts an ad load.
                    viewModel.stopMovie()
                }

                else -> {
                    Timber.tag("Timber").d("playbackState else:$playbackState")
                    isSourceReady = true
                    binding.contentLoadingProgressBar.hideWithAnim()
                    viewModel.stopMovie()
                }
            }
        }

        // errorCause is kept for the manual report dialog and for Crashlytics. The branch is
        // chosen by error code, and every path ends with stopMovie.
        override fun onPlayerError(error: PlaybackException) {
            errorCause = "\n\n`Error cause:` ${error.cause} \n\n`Error message:` ${error.message} \n\n`Error code:` ${error.errorCode}"

            Timber.tag("Timber").d("errorCause: $errorCause")

            when (error.errorCode) {
                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED -> {
                    showPremiumMessage(getString(R.string.message_warning_4))
                    // This flag makes onPlaybackStateChanged swallow the next state change.
                    haveError = true
                }

                PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
                PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS -> {
                    showPremiumMessage(getString(R.string.message_warning_11))
                }

                // Files an automatic damage report. The ViewModel drops it if this movie was the
                // last one reported or the rate limit is reached.
                PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND -> {
                    viewModel.reportDamagedContent(
                        movie.id.toString(),
                        contentReported = buildContentReport(
                            movie,
                            errorCause = errorCause,
                            serverName = currentSource.toServerName(),
                            appName = adsConfig.appName,
                            appVersion = adsConfig.versionApp
                        )
                    )
                    // Still true only if no extraction result has been processed. In that case the
                    // qualities are cleared and the retry sheet re-runs extraction instead of
                    // restarting the player.
                    if (isHaveError) {
                        videoQualities = emptyList()
                        showGenericInfo(true)
                    } else {
                        loadSourcesOrWarn()
                    }
                }

                // The first decoding failure (retryCount 0) reports and offers a plain player
                // restart. Later failures list other sources if any may remain, and otherwise show
                // the retry sheet again.
                PlaybackException.ERROR_CODE_DECODING_FAILED -> {
                    if (retryCount == 0) {
                        viewModel.reportDamagedContent(
                            movie.id.toString(),
                            contentReported = buildContentReport(
                                movie,
                                errorCause = errorCause,
                                serverName = currentSource.toServerName(),
                                appName = adsConfig.appName,
                                appVersion = adsConfig.versionApp
                            )
                        )
                        showGenericInfo()
                    } else if (hasMultipleSources()) {
                        loadSourcesOrWarn()
                    } else {
                        showGenericInfo()
                    }
                }

                else -> {
                    // Unlisted codes warn the user and are recorded to Crashlytics as a non-fatal.
                    showPremiumMessage()
                    FirebaseCrashlytics.getInstance().log("onPlayerError: $errorCause")
                    recordPlaybackError(errorCause)
                }
            }

            viewModel.stopMovie()
        }
    }

    /**
     * These views are looked up inside the PlayerView's controller layout, so their ids must exist
     * there.
     */
    private fun bindViews() {
        qualityButton = binding.exoplayerView.findViewById(R.id.ibVideoOptions)

        binding.exoplayerView.findViewById<TextView>(R.id.mTitleMovieTV)
            .text = movie.title

        ivSourcePopup = binding.exoplayerView.findViewById(R.id.ivSourcePopup)

        gestureDetector = GestureDetectorCompat(this, this)

        // Acts only when paused, so repeated taps log a single play event. The pause button
        // mirrors this with the opposite check.
        binding.exoplayerView
            .findViewById<View>(R.id.exo_play)
            .setOnClickListener { player?.takeIf { !it.playWhenReady }?.let {
                player?.playWhenReady = true
                val bundleEvent = Bundle()
                bundleEvent.putString("user_id", userInfo.userAdversingID)
                logEventWithParams(R.string.event_play_video, bundleEvent)
            } }

        binding.exoplayerView
            .findViewById<View>(R.id.exo_pause)
            .setOnClickListener { player?.takeIf { it.playWhenReady }?.let {
                player?.playWhenReady = false
                val bundleEvent = Bundle()
                bundleEvent.putString("user_id", userInfo.userAdversingID)
                logEventWithParams(R.string.event_pause_video, bundleEvent)
            } }

        // While locked, the lock overlay covers the player. A tap on it toggles play/pause through
        // showSourceOptions and shows the lock button for 6 s.
        binding.viewLockScreen.setOnClickListener {
            showSourceOptions()
            if (!unlocked) setStatusText("Pantalla bloqueada")
            binding.ibLockScreen.visibility = View.VISIBLE
            // Earlier pending posts are not removed, so the button hides 6 s after the oldest
            // outstanding post.
            binding.exoplayerView.postDelayed(hideLockTask, 6000)
        }

        // When the controller shows while unlocked, content may draw behind the system bars on API
        // 30+ and the lock button hides. When the controller hides, or the screen is locked, the
        // bars are refitted (API 30+) or hidden (older), and the lock button shows for 6 s.
        binding.exoplayerView.setControllerVisibilityListener(
            PlayerControlView.VisibilityListener { visibility ->
                controlsVisible = visibility == View.VISIBLE
                snowPopup = binding.exoplayerView.isControllerVisible
                if (visibility == View.VISIBLE && unlocked) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) window.setDecorFitsSystemWindows(
                        false
                    )
                    binding.ibLockScreen.visibility = View.GONE
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) window.setDecorFitsSystemWindows(
                        true
                    ) else hideSystemBars()
                    binding.ibLockScreen.visibility = View.VISIBLE
                    binding.exoplayerView.postDelayed(hideLockTask, 6000)
                }
            }
        )
    }

    /**
     * Order matters here. The binding must be set before bindViews looks up views, and the sources
     * must be in the ViewModel before observeViewModel starts extraction with currentSource.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays portrait-sensor until the first STATE_READY switches to the full sensor.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFormat(PixelFormat.TRANSLUCENT)
        setContentView(binding.root)
        hideSystemBars()
        bindViews()

        brightnessControl = BrightnessController(this)
        // -1 means no level was saved; releasePlayer saves it.
        val currentBrightness = getIntPref("brightness", -1)
        if (currentBrightness >= 0) {
            brightnessControl.setBrightnessLevel(currentBrightness)
            brightnessControl.applyBrightness(
                brightnessControl.toScreenBrightness(brightnessControl.getBrightnessLevel())
            )
        }

        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

        // Decrypts when needed, splits the value into source URLs and drops unsupported ones. The
        // cast holds because toMutableList returns an ArrayList. videoSelectedPosi must index into
        // this filtered list, or the next lookup throws.
        viewModel.sources = decryptVideoUrl(movie.videoUrl)
            .toSourceList()
            .filterSupportedSources(this)
            .toMutableList() as ArrayList<String>
        viewModel.videoSelectedPosi = intent.getIntExtra("videoSelectedPosi", 0)
        val s = viewModel.sources[viewModel.videoSelectedPosi]

        currentSource = s

        registerObservers()

        observeViewModel()

        // Starts an ad load without the spinner. The pending flag is false here, so the ad
        // callbacks do not open extraction.
        setLoadingVisible(false)
    }

    /**
     * Plain values (empty, "none", or containing "http") pass through unchanged. Anything else is
     * treated as AES ciphertext and decrypted with a fixed key.
     */
    private fun decryptVideoUrl(value: String): String {
        return if (value.isNotEmpty() && value != "none" && !value.contains("http")) {
            AESCrypt.decrypt("DECRYPTION_PASSWORD_PLACEHOLDER", value)
        } else {
            value
        }
    }

    /**
     * observeOnce reads the history row once. A missing row is created, with runningTime converted
     * from minutes to ms. An existing row keeps its saved position and gets runningTime refreshed
     * in memory; that change is stored with the next update.
     */
    private fun observeViewModel() {
        viewModel.getMovieById(movie.id).observeOnce(this) { movie1 ->
            if (movie1 == null) {
                watchHistory = Movie2(
                    movie.id, movie.title, movie.cover,
                    TimeUnit.MINUTES.toMillis(movie.runningTime.toLong()),
                    movie.publicationDate
                )
                viewModel.insertMovie(watchHistory!!)
            } else {
                watchHistory = movie1
                movie1.runningTime =
                    TimeUnit.MINUTES.toMillis(movie.runningTime.toLong())
            }
            Timber.tag("Timber").d("videoQualities: ${videoQualities.size}")
            // Empty qualities mean no extraction has succeeded yet, so extraction starts here for
            // the source chosen in onCreate.
            if (videoQualities.isEmpty()) {
                binding.contentLoadingProgressBar.hideWithAnim()
                showExtractVideoDialog(currentSource)
            }
            // Example: if movie.runningTime is 120 and getAdsCondition() returns 4, the notice
            // appears at minute 30.
            minutesForShowAds = (movie.runningTime / getAdsCondition())
            Timber.tag("Timber").d("MinutesForShowAds: $minutesForShowAds")
        }
    }

    /**
     * Network quality changes show a snackbar for every state except connected.
     */
    private fun registerObservers() {
        observeConnectionState(this, onStateChanged = { state: NetworkQuality ->
            val message = when (state) {
                NetworkQuality.CONNECTED -> ""
                NetworkQuality.SLOW -> "Tu conexion a internet es lenta \uD83D\uDE25"
                else -> "Tu conexion a internet es muy muy lenta \uD83D\uDE22\uD83D\uDE2D"
            }
            if (message.isNotEmpty()) Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
        })

        // The ViewModel's stopMovie pulses this to true. The observer resets it and loads an ad
        // without the spinner.
        viewModel.premiumChanged.observe(this) {
            if (it) {
                setLoadingVisible(false)
                viewModel.setPremiumChanged(false)
            }
        }

        // Lets the ViewModel close the extraction dialog.
        viewModel.dismissRetryActivity.observe(this) {
            if (it) {
                activeDialog?.dismiss()
                activeDialog = null
            }
        }

        supportFragmentManager.setFragmentResultListener("get_url_video", this) { requestKey: String, result: Bundle ->
            when (requestKey) {
                "get_url_video" -> {
                    when (result.getString("ARGUMENT_KEY_GET_URL_VIDEO_ACTION") ?: "") {
                        "loading_get_url_video" -> {
                            // A new extraction is under way, so the stale qualities are dropped.
                            videoQualities = emptyList()
                        }

                        "failed_get_url_video" -> {
                            // Codes 40 and 41 get specific warnings. Any other failure offers
                            // other sources, or a warning when none may remain.
                            val errorCode = result.getInt("ARGUMENT_FAIlED_CODE", -1)
                            viewModel.stopMovie()

                            if (errorCode == 40) {
                                showPremiumMessage(getString(R.string.message_warning_4))
                            } else if (errorCode == 41) {
                                showPremiumMessage(getString(R.string.message_warning_11))
                            } else {
                                loadSourcesOrWarn()
                            }
                        }

                        "success_get_url_video" -> {
                            // Only the first success after the gate was reset is handled. A
                            // missing qualities string parses as an empty list, and first() then
                            // throws, so the dialog must send at least one quality.
                            if (isSourceReady) {
                                isSourceReady = false

                                val jsonQualities = result.getString("ARGUMENT_QUALITIES") ?: "[]"
                                videoQualities = GsonUtils.listFromJson(
                                    jsonQualities,
                                    Array<VideoQualityModel>::class.java
                                ).toList()
                                val source = videoQualities.first().sourceUrl

                                if (source != "none" && source.isNotEmpty()) {
                                    isHaveError = false
                                    // loadQualityButtons sets videoUrlSource and cookie. It must
                                    // therefore run before the ".m3u8" check and before
                                    // initializePlayer reads them.
                                    loadQualityButtons()
                                    // HLS streams hide the centre quality and subtitle buttons.
                                    // For other streams, premium users see them and everyone else
                                    // keeps the current visibility.
                                    if (videoUrlSource.contains(".m3u8")) {
                                        binding.exoplayerView.findViewById<View>(R.id.ibQualityCenter).visibility =
                                            View.GONE
                                        binding.exoplayerView.findViewById<View>(R.id.ibSubtitleCenter).visibility =
                                            View.GONE
                                    } else {
                                        if (userInfo.isPremium) {
                                            binding.exoplayerView.findViewById<View>(R.id.ibQualityCenter).visibility =
                                                View.VISIBLE
                                            binding.exoplayerView.findViewById<View>(R.id.ibSubtitleCenter).visibility =
                                                View.VISIBLE
                                        }
                                    }
                                    initializePlayer()
                                } else {
                                    // An extraction that returns "none" or an empty URL still
                                    // counts as handled, and other sources are offered.
                                    isHaveError = false
                                    viewModel.stopMovie()
                                    loadSourcesOrWarn()
                                }
                            }
                        }

                        "cancel_get_url_video" -> {
                            // The user cancelled extraction, so the player closes.
                            finish()
                        }

                        "empty_get_url_video" -> {
                            viewModel.stopMovie()
                            loadSourcesOrWarn()
                        }
                    }
                }
            }
        }
    }

    private var snowPopup: Boolean = false

    /**
     * Manual report: errorCause is cleared once the report is sent. isManual = true skips the
     * ViewModel's automatic count and time limit, but not its same-movie check.
     */
    private fun sendContentReport() {
        showReportDialog(
            movie, currentSource.toServerName(),
            errorCause, adsConfig.appName,
            adsConfig.versionApp
        ) {
            errorCause = ""

            viewModel.reportDamagedContent(movie.id.toString(), true, it)
        }
    }

    /**
     * Attaches custom keys, including the first source as "URL-Fake" and the played URL. It then
     * records a non-fatal exception that carries those keys.
     */
    private fun recordPlaybackError(cause: String) {
        FirebaseCrashlytics.getInstance().setCustomKey("ContentName", movie.title)
        FirebaseCrashlytics.getInstance().setCustomKey("ErrorCause", cause)
        FirebaseCrashlytics.getInstance().setCustomKey("URL-Fake", viewModel.sources.first())
        FirebaseCrashlytics.getInstance().setCustomKey("URL", videoUrlSource)
        FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException())
    }

    /**
     * The button is hidden first and shown only for premium users with more than one quality. Each
     * loop pass overwrites videoUrlSource, cookie and the icon, so afterwards they hold the last
     * list entry's values. Qualities containing "480" or "360" get the SD icon.
     */
    private fun loadQualityButtons() {
        qualityButton?.visibility = View.GONE

        if (videoQualities.isEmpty()) return

        if (userInfo.isPremium && videoQualities.size > 1) qualityButton?.visibility =
            View.VISIBLE

        for (videoQuality in videoQualities) {
            videoUrlSource = videoQuality.sourceUrl
            cookie = videoQuality.cookie

            qualityButton?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (videoQuality.quality.contains("480") || videoQuality.quality.contains("360")) R.drawable.ic_quality_sd else R.drawable.ic_quality_hd
                )
            )

            if (videoQuality.quality.contains("720p")) {
                videoUrlSource = videoQuality.sourceUrl
                cookie = videoQuality.cookie
            }
        }
    }

    /**
     * The fragment is kept so dismissRetryActivity can close it. Its outcome comes back through
     * the "get_url_video" result listener.
     */
    private fun showExtractVideoDialog(urlSource: String) {
        activeDialog = VideoDialogFactory.showExtractVideoInfo(this, urlSource)
    }

    /**
     * While locked or pinching, the event is consumed without action, and edge starts return
     * false. The first call of a gesture only primes both accumulators, because onDown zeroed
     * them. After that, distanceY (positive when the finger moves up) is summed. Past
     * swipeThreshold one step is taken, brightness on the left half and volume on the right, and
     * the sum restarts at 0.0001 so the priming branch is not re-entered. Example: if 16 dp is 48
     * px, a 100 px upward drag on the right raises the volume twice.
     */
    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        val decorViewHeight = binding.exoplayerView.height
        val decorViewWidth = binding.exoplayerView.width

        if (!unlocked || isPinching) return true

        if (e1.y < edgeSwipeSize || e1.x < edgeSwipeSize ||
            e1.y > decorViewHeight - edgeSwipeSize || e1.x > decorViewWidth - edgeSwipeSize
        ) {
            return false
        }

        if (scrollDistanceY == 0F || scrollDistanceX == 0F) {
            scrollDistanceY = 0.0001f
            scrollDistanceX = 0.0001f
            return false
        }

        if (scrollMode != 2 && scrollMode != 0) return true

        scrollDistanceY += distanceY

        if (abs(scrollDistanceY) > swipeThreshold) {
            scrollMode = 2
            if (e1.x < decorViewWidth.toFloat() / 2) {

                brightnessControl.adjustBrightness(scrollDistanceY > 0)
                binding.tvStatus
                    .setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_brightness, 0, 0
                    )
                setStatusText("${brightnessControl.getBrightnessLevel()}")
            } else {
                adjustVolume(scrollDistanceY > 0)
            }
            scrollDistanceY = 0.0001f
        }

        return true
    }

    /**
     * FLAG_REMOVE_SOUND_AND_VIBRATE keeps the step silent. The resulting music-stream index is
     * shown in the status text, or "null" without an AudioManager.
     */
    private fun adjustVolume(toRaise: Boolean) {
        audioManager?.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            if (toRaise) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )

        binding.tvStatus
            .setCompoundDrawablesWithIntrinsicBounds(
                0,
                R.drawable.ic_volume, 0, 0
            )
        setStatusText(
            audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)?.toString() ?: "null"
        )
    }

    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean = false

    /**
     * scaleFactor is truncated to Int. Spreading the fingers gives a factor from 1 up to just
     * under 2, which becomes 1 and fills the screen. Pinching gives a factor below 1, which
     * becomes 0 and restores fit. This applies only outside portrait.
     */
    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scaleCross = detector.scaleFactor.toInt()
            if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT)
                setVideoScale(scaleCross == 1)
            return true
        }
    }

    /**
     * Resets the swipe state at the start of every gesture.
     */
    override fun onDown(e: MotionEvent): Boolean {
        scrollDistanceY = 0F
        scrollDistanceX = 0F
        scrollMode = 0
        return false
    }

    /**
     * A tap shows hidden controls while unlocked. Otherwise it hides them if hide-on-touch is on,
     * which onLockScreen turns off while locked.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (!controlsVisible && unlocked) {
            binding.exoplayerView.showController()
            return true
        }
        if (binding.exoplayerView.controllerHideOnTouch) {
            binding.exoplayerView.hideController()
            return true
        }
        return false
    }

    /**
     * Any earlier player is released first, so this can be called again to rebuild. The touch
     * listener tracks pinches, feeds the scale detector and forwards every event to onTouchEvent.
     * Playback resumes from the history position when that is above 1 ms.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initializePlayer() {
        player?.let {
            it.removeListener(playerListener)
            it.release()
        }
        player = ExoPlayer.Builder(this).build()

        binding.exoplayerView.player = player
        binding.exoplayerView.controllerHideOnTouch = true
        binding.exoplayerView.controllerAutoShow = false

        val scaleGestureDetector = ScaleGestureDetector(this, scaleListener)

        binding.exoplayerView.setOnTouchListener { _: View?, event: MotionEvent ->
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_UP -> {
                    isPinching = false
                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    isPinching = event.pointerCount > 1
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    isPinching = false
                }
            }

            scaleGestureDetector.onTouchEvent(event)
            return@setOnTouchListener onTouchEvent(event)
        }

        // Playback pauses when audio output becomes noisy, for example when headphones are
        // unplugged.
        player?.setHandleAudioBecomingNoisy(true)
        player?.let {
            playbackPosition =
                if ((watchHistory?.timeDisplayed ?: 0L) > 1L) watchHistory?.timeDisplayed
                    ?: 0L
                else 0L

            binding.contentLoadingProgressBar.showWithAnim()

            // Both timeouts are 60 s. The user agent and Cookie header are set on this factory
            // after it is wrapped. They still apply because the wrapper keeps this same factory
            // and creates data sources only when loading starts.
            val dataSourceFactory = DefaultHttpDataSource.Factory().apply {
                setConnectTimeoutMs(60000)
                setReadTimeoutMs(60000)
            }

            val defaultDataSourceFactory =
                DefaultDataSource.Factory(this, dataSourceFactory)

            if (cookie != "none" && cookie.isNotEmpty()) {
                val userAgent = Util.getUserAgent(this@VideoPlayerForMovieActivity,
                    applicationInfo.loadLabel(packageManager).toString())

                dataSourceFactory.setUserAgent(userAgent)
                val requestProperties: MutableMap<String, String> = HashMap()
                requestProperties["Cookie"] = cookie
                dataSourceFactory.setDefaultRequestProperties(requestProperties)
            }

            // The format depends on whether the URL contains ".m3u8": HLS with chunkless
            // preparation, or otherwise a progressive file.
            val mediaSource = if (videoUrlSource.contains(".m3u8")) {
                HlsMediaSource.Factory(defaultDataSourceFactory)
                    .setAllowChunklessPreparation(true)
                    .createMediaSource(MediaItem.fromUri(videoUrlSource))
            } else {
                ProgressiveMediaSource.Factory(defaultDataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrlSource)))
            }

            // The start position is passed with the source, so playback begins there without a
            // separate seek.
            it.setMediaSource(mediaSource, playbackPosition)
            it.prepare()

            it.addListener(playerListener)
            it.playWhenReady = true
        }
    }

    private val playTimeKey = "play_time"
    /**
     * savePlaybackState also pauses the player and writes the history row.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        savePlaybackState()
        outState.putLong(playTimeKey, playbackPosition)
    }

    /**
     * On API 24+ the player is rebuilt in onStart once a URL is known. onResume covers older
     * versions and the case where no player exists.
     */
    override fun onStart() {
        super.onStart()
        Timber.tag("Timber").d("onStart - videoUrlSource: $videoUrlSource")
        if (Util.SDK_INT > 23 && videoUrlSource.isNotEmpty()) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        hideSystemBars()
        Timber.tag("Timber").d("onResume - videoUrlSource: $videoUrlSource")
        if (videoUrlSource.isNotEmpty() && (Util.SDK_INT <= 23 || player == null)) {
            initializePlayer()
        }
    }

    /**
     * The player is paused but kept; onStop releases it only when the activity is finishing.
     */
    override fun onPause() {
        super.onPause()
        Timber.tag("Timber").d("onPause - videoUrlSource: $videoUrlSource")
        savePlaybackState()
        player?.playWhenReady = false
    }

    override fun onStop() {
        super.onStop()
        // The player is released only when the activity is finishing, so a
        // plain stop keeps it.
        if (isFinishing) {
            releasePlayer()
        }
    }

    /**
     * This is where the brightness level is saved, so it persists only when the player is
     * released.
     */
    private fun releasePlayer() {
        putIntPref("brightness", brightnessControl.getBrightnessLevel())

        player?.let {
            it.release()
            it.removeListener(playerListener)
            player = null
        }
    }

    /**
     * Set by a network-connection failure, then read and cleared by the next
     * onPlaybackStateChanged.
     */
    private var haveError = false

    /**
     * retryCount rises before the wording is picked. The first sheet offers a retry; the second
     * and later offer another server. With retryExtraction true, confirming re-runs extraction;
     * otherwise it rebuilds the player at the saved position.
     */
    private fun showGenericInfo(retryExtraction: Boolean = false) {
        retryCount += 1
        val paramsForDialog = ParamsForDialog(
            if (retryCount >= 2) R.string.message_retry_failed else R.string.message_retry_loading,
            btnTitleId = if (retryCount >= 2) R.string.label_try_other_server else R.string.label_retry,
            animationId = R.raw.animation_error
        )

        val retryBottomSheetActivity = BottomSheetInfoDialogFragment.create(paramsForDialog)
        retryBottomSheetActivity.onConfirm = {
            if (retryExtraction) reloadSource() else restartPlayer()
        }
        retryBottomSheetActivity.show(
            supportFragmentManager,
            "ShowGenericInfoNewStyleFragment"
        )
    }

    /**
     * Opens the source list when another source may remain; otherwise shows a warning that can
     * close the player.
     */
    private fun loadSourcesOrWarn() {
        if (hasMultipleSources()) {
            setQuality(movie.title, currentSource, viewModel.currentSourceIndex, viewModel.sources)
        } else {
            showPremiumMessage(getString(R.string.message_warning_6))
        }
    }

    /**
     * True when there are at least two sources and currentSourceIndex is not past the list size.
     */
    private fun hasMultipleSources(): Boolean {
        return viewModel.sources.size > 1 && viewModel.currentSourceIndex <= viewModel.sources.size
    }

    /**
     * updateVideoSelector first removes the current source from the ViewModel list. The failed
     * source is then neither offered nor kept in what resetWatchProgress saves.
     */
    private fun setQuality(
        title: String,
        videoSource: String,
        videoSelectedPosi: Int,
        playerList: List<String>
    ) {
        viewModel.updateVideoSelector(currentSource)
        val qualityBottomSheetActivity = SelectVideoOptionInfoFragment.newInstance(
            ParamsVideoOptionInfo(
                videoSelectedPosi,
                title,
                videoSource,
                playerList
            )
        )

        // A direct video link resets the retry count, saves the remaining sources into the movie,
        // re-arms the result gate, marks extraction as pending and starts an ad with the spinner;
        // the ad callbacks then open extraction. Any other link is handed to a matching web player
        // activity and this activity closes. If no player matches, nothing happens.
        qualityBottomSheetActivity.onSourceSelected = { source: String ->

            if (source.isDirectVideoUrl()) {
                retryCount = 0
                viewModel.resetWatchProgress(movie)
                isSourceReady = true
                viewModel.videoSelectedPosi = 0
                viewModel.currentSourceIndex = viewModel.currentSourceIndex + 1
                currentSource = source
                isPlaybackPending = true
                setLoadingVisible(true)
            } else {
                val playerActivity = source.findWebPlayer(getSettingsPlayers())

                if (playerActivity != null) {
                    finish()
                    WebPlayerMovieActivity.launch(
                        this,
                        movie.title,
                        source.toEmbedUrl(),
                        playerActivity.playerName,
                        movie,
                        playerActivity
                    )
                }
            }
        }
        // Closing the chooser without a choice ends the player with a message.
        qualityBottomSheetActivity.retryAction = {
            Toast.makeText(
                applicationContext,
                R.string.message_try_again,
                Toast.LENGTH_LONG
            ).show()
            finish()
        }
        qualityBottomSheetActivity.show(
            supportFragmentManager, "ShowSelectVideoOptionInfoFragment"
        )
    }

    /**
     * Premium users get a dialog whose action closes the player. Others get only a toast and stay
     * on the screen.
     */
    private fun showPremiumMessage(messageWarn: String = getString(R.string.message_warning_6)) {
        if (userInfo.isPremium) {
            showWarningMessage(messageWarn) {
                finish()
                Toast.makeText(applicationContext, R.string.message_try_again, Toast.LENGTH_LONG)
                    .show()
            }
        } else {
            Toast.makeText(applicationContext, R.string.message_warning_15, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Builds the button styles and steps for the TV tutorial. Passing this lets the dialog call
     * back onButtonClicked and onTutorialComplete.
     */
    private fun showTvTutorial() {
        val whiteColor = R.color.white
        val textColor = ContextCompat.getColor(this, whiteColor)
        val nextIcon = ContextCompat.getDrawable(this, R.drawable.ic_arrow_next)
        val nextBackground = ContextCompat.getColorStateList(this, R.color.colorAccent)
        val nextButton = NextButtonStyle("Continuar", textColor, nextBackground, nextIcon)

        val successBackground = ContextCompat.getColorStateList(this, R.color.colorPrimary)
        val successIcon = ContextCompat.getDrawable(this, R.drawable.ic_tv)
        val successTint = ContextCompat.getColorStateList(this, whiteColor)
        val successButton =
            SuccessButtonStyle(
                successBackground,
                successIcon,
                successTint,
                this
            )
        val config =
            TutorialConfig(nextButton, successButton)
        val tutorials: List<TutorialModel> = buildTvTutorials(this)

        TutorialDialogFragment(config, tutorials).show(
            supportFragmentManager, TutorialDialogFragment::class.java.name
        )
    }

    /**
     * Limits the TV tutorial to one showing per activity instance.
     */
    private var sourceLoading = true

    /**
     * On API 30+, regaining focus makes the window fit the system bars again; older versions hide
     * the bars instead.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) window.setDecorFitsSystemWindows(
            true
        ) else hideSystemBars()
    }

    /**
     * Always returns true. Gestures reach the detector only once a down was seen while unlocked.
     * The hide task scheduled here clears the status overlay, not the controller.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Cancel the hide callback
                if (unlocked) {
                    binding.exoplayerView.removeCallbacks(hideControlsTask)
                    touchActive = true
                }
            }

            MotionEvent.ACTION_UP -> {
                // Schedule the hide callback and reset the controller show timeout
                if (touchActive && unlocked) {
                    binding.exoplayerView.postDelayed(hideControlsTask, CONTROLS_HIDE_DELAY)
                    binding.exoplayerView.controllerShowTimeoutMs = CONTROLS_TIMEOUT
                }
            }
        }

        // Handle gesture
        if (touchActive && unlocked) {
            gestureDetector.onTouchEvent(ev)
        }

        return true
    }

    /**
     * Logs the completion event when hasFinishedWatching accepts the saved position against
     * runningTime, both in ms. This runs before super.onDestroy.
     */
    override fun onDestroy() {
        watchHistory?.let {
            if (hasFinishedWatching(it.timeDisplayed, it.runningTime)) {
                val metrics = R.string.event_movie_completed
                val bundle = Bundle()
                bundle.putString("user_id", userInfo.userAdversingID)
                logEventWithParams(metrics, bundle)
            }
        }
        activeDialog = null
        super.onDestroy()
    }

    /**
     * Clears the status text and its icon. It is posted after touches and volume keys.
     */
    private fun hideControlsAfterDelay() {
        setStatusText("")
        binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
            /*left = */0,
            /*top = */0,
            /* right = */0,
            /*bottom = */0
        )
    }

    /**
     * Also hides the lock button; it is posted 6 s after the button shows.
     */
    private fun hideLockOverlayAfterDelay() {
        binding.ibLockScreen.visibility = View.GONE
        setStatusText("")
        binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(
            /*left = */0,
            /*top = */0,
            /* right = */0,
            /*bottom = */0
        )
    }

    /**
     * Empty text hides the status view, and any other text shows it.
     */
    private fun setStatusText(text: CharSequence) {
        binding.tvStatus.text = text
        if (text.isNotEmpty()) binding.tvStatus.visibility = View.VISIBLE
        else binding.tvStatus.visibility = View.GONE
    }

    /**
     * showAdFallback reads the flag to decide whether to show the spinner. Unity Ads is tried
     * first when enabled, and its own failure callbacks fall back to the Google interstitial.
     */
    private fun setLoadingVisible(isVisible: Boolean = false) {
        isLoadingStatus = isVisible
        if (getUnityAdsEnabled()) {
            loadUnityAd()
        } else {
            if (isLoadingStatus) binding.contentLoadingProgressBar.showWithAnim()
            showAdFallback()
        }
    }

    /**
     * Loads a Google interstitial. adLoadCallback shows it, or on failure resumes playback and
     * releases the pending extraction.
     */
    private fun showAdFallback() {
        if (isLoadingStatus) {
            binding.contentLoadingProgressBar.showWithAnim()
        }
        InterstitialAd.load(
            this,
            getString(R.string.admob_interstitial_all_content),
            AdRequest.Builder().build(),
            adLoadCallback
        )
    }

    private fun loadUnityAd() {
        UnityAds.load(adsConfig.unityAdUnitId, unityLoadListener)
    }

    /**
     * Re-arms the result gate and re-runs extraction on the embed form of the current source, with
     * "/api/source/" replaced by "/v/".
     */
    private fun reloadSource() {
        loadQualityButtons()
        isSourceReady = true
        showExtractVideoDialog(currentSource.toEmbedUrl().replace("/api/source/", "/v/"))
    }

    /**
     * The zoom flag changes only on a real transition: fill when not yet filled and enable is
     * true, fit when filled and enable is false. The status text appears only if the resize mode
     * actually changed.
     */
    fun setVideoScale(enable: Boolean) {
        binding.exoplayerView.setScale(1F)

        binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

        if (!isScaledToFill && enable) {
            isScaledToFill = true
            if (binding.exoplayerView.resizeMode != AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
                binding.exoplayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                setStatusText("Se ajustó video a la pantalla")
            }
        } else if (isScaledToFill && !enable) {
            isScaledToFill = false
            if (binding.exoplayerView.resizeMode != AspectRatioFrameLayout.RESIZE_MODE_FIT) {
                binding.exoplayerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                setStatusText("Original")
            }
        }
    }

    /**
     * Turning to portrait while unlocked always returns the video to fit.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && unlocked) {
            setVideoScale(false)
        }
    }

    /**
     * Volume keys are consumed so the player's own level indicator shows. The pending clear is
     * cancelled so the indicator stays while the key is held.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                binding.exoplayerView.removeCallbacks(hideControlsTask)
                adjustVolume(keyCode == KeyEvent.KEYCODE_VOLUME_UP)
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Clear the volume indicator after a short delay
            binding.exoplayerView.postDelayed(hideControlsTask, CONTROLS_SHOW_DELAY)
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Toggles playback and fades a play or pause icon. Nothing happens while no player exists.
     */
    private fun showSourceOptions() {
        ivSourcePopup?.clearAnimation()
        ivSourcePopup?.visibility = View.INVISIBLE

        player?.let { player ->
            if (player.isPlaying) {
                ivSourcePopup?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_pause_circle))

                ivSourcePopup?.fadeOut()

                player.playWhenReady = false
            } else {
                ivSourcePopup?.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_play_circle))
                ivSourcePopup?.fadeOut()
                player.playWhenReady = true
            }
        }
    }

    /**
     * Pauses before reading the state, then stores the position and the current time in the
     * history row and persists it.
     */
    private fun savePlaybackState() {
        player?.let { p ->
            p.playWhenReady = false
            playWhenReady = p.playWhenReady
            playerVolumeIndex = p.currentMediaItemIndex
            playbackPosition = p.currentPosition
            watchHistory?.let {
                it.timeDisplayed = playbackPosition
                it.dateDisplayed = Date().time
                viewModel.updateMovie(it)
            }
        }
    }

    /**
     * Rebuilds the player at the saved position without re-running extraction.
     */
    private fun restartPlayer() {
        savePlaybackState()
        releasePlayer()
        initializePlayer()
    }

    /**
     * Saves the position before the normal back handling.
     */
    fun onBack(view: View) {
        savePlaybackState()
        onBackPressed()
    }

    /**
     * The report button hides itself after one use.
     */
    fun onReport(view: View) {
        logEvent(R.string.event_report_content)
        sendContentReport()
        view.visibility = View.GONE
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onShowPress(e: MotionEvent) {
    }

    /**
     * Without qualities, only a toast is shown.
     */
    fun onChangeVideoQuality(view: View) {
        if (videoQualities.isEmpty()) {
            showWarning()
        } else {
            onChangeVideoQuality()
        }
    }

    private fun showWarning() {
        Toast.makeText(this, "Solo esta disponible en calidad HD", Toast.LENGTH_SHORT).show()
    }

    private fun onChangeVideoQuality() {
        showQualityDialog(
            1,
            "En que calidad quieres ver la peli ?"
        )
    }

    /**
     * Without qualities, the current URL is shared for download as "<title>(<releaseDate>).mp4".
     * Otherwise a quality is picked first.
     */
    fun onDownloadVideo(view: View) {
        if (videoQualities.isEmpty()) {
            shareForDownload(
                SharedContent(
                    (movie.id.toString()),
                    (movie.title + "(" + movie.releaseDate + ").mp4"),
                    imageUrl = movie.cover,
                    videoUrl = videoUrlSource
                ),
                "Hola, para descargar la pelicula ${movie.title} debes descargar el reproductor de video Video Player Prime, es un gestor de videos totalmente gratis",
                true
            )
        } else {
            onDownloadVideo()
        }
    }

    private fun onDownloadVideo() {
        showQualityDialog(
            2,
            "En que calidad quieres descargar la peli ?"
        )
    }

    /**
     * action 1 plays, 2 shares for download, and 3 calls shareToTv. Every choice overwrites
     * videoUrlSource and cookie, so a later rebuild in onStart or onResume also uses that choice.
     */
    private fun showQualityDialog(action: Int, title: String) {
        val adb = AlertDialog.Builder(this)
        adb.setTitle(title)
        // Labels read "Calidad - NAME(quality)", with the name upper-cased in the default locale.
        val qualities = arrayOfNulls<String>(videoQualities.size)
        val qualityDialog = this
        for (i in qualityDialog.videoQualities.indices) {
            qualities[i] =
                "Calidad - " + qualityDialog.videoQualities[i].qualityName
                    .uppercase(Locale.getDefault()) + "(" + qualityDialog.videoQualities[i].quality + ")"
        }
        adb.setItems(
            qualities
        ) { dialog: DialogInterface, which: Int ->
            val videoQuality: VideoQualityModel = videoQualities[which]

            videoUrlSource = videoQuality.sourceUrl
            cookie = videoQuality.cookie
            if (action == 1) {

                binding.contentLoadingProgressBar.showWithAnim()

                qualityButton?.setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        if (videoQuality.quality.contains("480") || videoQuality.quality.contains("360")) R.drawable.ic_quality_sd else R.drawable.ic_quality_hd
                    )
                )

                // Saving before the release keeps the position, which initializePlayer reads back
                // from the history row.
                savePlaybackState()

                releasePlayer()
                initializePlayer()
            } else if (action == 2) {
                shareForDownload(
                    SharedContent(
                        movie.id.toString(),
                        "${movie.title}(${videoQuality.quality.uppercase(Locale.getDefault())}).mp4",
                        imageUrl = movie.cover,
                        videoUrl = videoUrlSource
                    ),
                    "Hola, para descargar la pelicula ${movie.title} debes descargar el reproductor de video Video Player Prime, es un gestor de videos totalmente gratis",
                    true
                )
            } else if (action == 3) {
                val content = SharedContent(
                    movie.id.toString(),
                    "${movie.title}(${videoQuality.quality.uppercase(Locale.getDefault())})",
                    "${movie.genres.replace(",", " | ")} - ${movie.releaseDate}",
                    imageUrl = movie.cover,
                    position = watchHistory?.timeDisplayed ?: 0L,
                    videoUrl = videoUrlSource
                )

                shareToTv(
                    content,
                    "Hola, para ver la pelicula ${movie.title} en TV, tu TV debe tener ChromeCast y debes descargar el reproductor de video Web Video Cast, es un gestor de videos totalmente gratis"
                )
            }
            dialog.cancel()
        }
        val alert = adb.create()
        alert.show()
    }

    /**
     * Without qualities, the current URL is shared at once. Otherwise the tutorial shows while the
     * stored counter is 4 or less and it has not yet shown in this instance. A counter of 4 shows
     * it and stores 5, after which the quality dialog opens directly.
     */
    fun onConnectedTV(view: View) {
        if (videoQualities.isEmpty()) {
            shareToTv(
                SharedContent(
                    movie.id.toString(),
                    movie.title,
                    "${movie.genres.replace(",", " | ")} - ${movie.releaseDate}",
                    imageUrl = movie.poster,
                    position = watchHistory?.timeDisplayed ?: 0L,
                    videoUrl = videoUrlSource
                ),
                "Hola, para ver la pelicula ${movie.title} en TV, tu TV debe tener ChromeCast y debes descargar el reproductor de video Web Video Cast, es un gestor de videos totalmente gratis"
            )
        } else {
            var counterShowTutorialForConnectToTV = getIntPref("counterShowTutorialForConnectToTV", 0)

            if (counterShowTutorialForConnectToTV <= 4 && sourceLoading) {
                counterShowTutorialForConnectToTV += 1
                putIntPref("counterShowTutorialForConnectToTV", counterShowTutorialForConnectToTV)
                showTvTutorial()

                sourceLoading = false
            } else {
                showTvQualityDialog()
            }
        }
    }

    private fun showTvQualityDialog() = showQualityDialog(
        3,
        "En que calidad quieres ver la peli en tu TV?"
    )

    /**
     * Locking pins the orientation to the current portrait or landscape family, stops the
     * controller hiding or showing on touch, and shows the overlay that takes taps. Unlocking
     * reverses each step.
     */
    fun onLockScreen(view: View) {

        if (unlocked) {
            requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            binding.exoplayerView.controllerHideOnTouch = false
            binding.exoplayerView.controllerAutoShow = false
            unlocked = false
            binding.ibLockScreen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_lock))
            binding.viewLockScreen.visibility = View.VISIBLE
            setStatusText("Pantalla bloqueada")
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            binding.exoplayerView.controllerHideOnTouch = true
            binding.exoplayerView.controllerAutoShow = true
            unlocked = true
            binding.ibLockScreen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_lock_open))
            binding.viewLockScreen.visibility = View.GONE
            setStatusText("Pantalla desbloqueada")
        }
    }

    /**
     * Finishing the tutorial leads straight to the TV quality choice.
     */
    override fun onTutorialComplete() {
        showTvQualityDialog()
    }

    /**
     * Button type 2 closes the tutorial and opens the TV quality dialog. Any other type calls
     * openPremiumOptions.
     */
    override fun onButtonClicked(actionType: Int, onDismiss: () -> Unit) {
        if (actionType == 2) {
            onDismiss()
            showQualityDialog(
                3,
                "En que calidad quieres ver la peli en tu TV?"
            )
        } else {
            openPremiumOptions()
        }
    }


    /**
     * Callable retry choice: reload extraction when requested, leave after two or more retries,
     * and otherwise restart the player.
     */
    private class BackPressHandler(
        private val requestSourceReload: Boolean,
        private val host: VideoPlayerForMovieActivity
    ) : () -> Unit {
        override fun invoke() {
            when {
                requestSourceReload -> host.reloadSource()
                host.retryCount >= 2 -> host.onBackPressed()
                else -> host.restartPlayer()
            }
        }
    }

    /**
     * Function objects that return the owner's ViewModel factory, creation extras and store.
     * CreationExtrasProvider uses a supplied producer first.
     */
    private class DefaultViewModelFactoryProvider(
        private val ownerActivity: ComponentActivity
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory = ownerActivity.defaultViewModelProviderFactory
    }

    private class CreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val ownerActivity: ComponentActivity
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: ownerActivity.defaultViewModelCreationExtras
    }

    private class ViewModelStoreProvider(
        private val ownerActivity: ComponentActivity
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore = ownerActivity.viewModelStore
    }
}
