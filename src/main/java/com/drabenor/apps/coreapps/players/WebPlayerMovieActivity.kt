package com.drabenor.apps.coreapps.players

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.drabenor.apps.coreapps.utils.ConnectionMonitor
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.NetworkQuality
import com.drabenor.apps.coreapps.utils.formatUrl
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.hideSystemBars
import com.drabenor.apps.coreapps.utils.observeLiveData
import com.drabenor.apps.coreapps.utils.showFragment
import com.drabenor.apps.coreapps.viewmodels.WebPlayerMovieViewModel
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import core.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityWebPlayerMovieBinding
import app.download.DownloadCallbacks
import app.model2.Movie
import app.model2.Movie2
import java.util.concurrent.TimeUnit
import app.model.ConditionGetTimelinePlayer
import app.model.CoreModuleSettings
import app.model.PlayerPelisSettingWebPlayer
import app.model.SettingWebViewPlayer

@AndroidEntryPoint
class WebPlayerMovieActivity : HiltWebPlayerMovieActivity(), DownloadCallbacks.PlaybackState, DownloadCallbacks.ProgressCallbacks,
    DownloadCallbacks.DownloadInfo {

    companion object Launcher {
        fun launch(
            context: Context,
            contentTitle: String,
            url: String,
            playerName: String,
            movie: Movie,
            settingWebViewPlayer: SettingWebViewPlayer,
        ) {
            val intent = Intent(context, WebPlayerMovieActivity::class.java).apply {
                putExtra("contentTitle", contentTitle)
                // The URL is normalised here, so getUrl returns the formatted value and not the
                // caller's string.
                putExtra("url", formatUrl(url))
                putExtra("movie", Gson().toJson(movie))
                putExtra("playerName", playerName)
                // This stores the settings under the key that fromActivityIntent reads for
                // SettingWebViewPlayer. Both sides must use the same type.
                GsonUtils.putObjectExtra(this, settingWebViewPlayer)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityWebPlayerMovieBinding

    private val viewModel by viewModels<WebPlayerMovieViewModel>()

    private val movie: Movie by lazy {
        // A missing extra is parsed as an empty JSON object. That gives a Movie with default
        // fields instead of null.
        Gson().fromJson(intent.getStringExtra("movie") ?: "{}", Movie::class.java)
    }
    private val playerName by lazy { intent.getStringExtra("playerName") ?: "" }
    private val contentTitle by lazy { intent.getStringExtra("contentTitle") ?: "" }
    /**
     * "none" is what getUrl returns when the extra is absent.
     */
    private val playerUrl by lazy { intent.getStringExtra("url") ?: "none" }
    private val settings: SettingWebViewPlayer by lazy {
        GsonUtils.fromActivityIntent(this, SettingWebViewPlayer::class.java)
    }

    private val unityAdUnitId: String by lazy {
        getObject(this, CoreModuleSettings::class.java).unityAdUnitId
    }

    private var interstitialAd: InterstitialAd? = null
    private val interstitialAdListener = object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) {
            this@WebPlayerMovieActivity.interstitialAd = ad
            // The content callback is attached before show() so that dismissal or a show failure
            // still clears the reference.
            interstitialAd?.setFullScreenContentCallback(rewardedAdListener)
            // A loaded interstitial is shown at once. Each successful load leads to exactly one
            // show attempt.
            interstitialAd?.show(this@WebPlayerMovieActivity)
        }

        // A failed AdMob load ends the ad chain. No ad is shown and nothing is retried.
        override fun onAdFailedToLoad(error: LoadAdError) {
        }

    }

    /**
     * Every outcome drops the ad reference, so a shown or failed ad is never shown a second time.
     */
    private val rewardedAdListener = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            interstitialAd = null
        }

        override fun onAdShowedFullScreenContent() {
            interstitialAd = null
        }
    }
    private val unityAdsLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            UnityAds.show(
                this@WebPlayerMovieActivity,
                unityAdUnitId,
                UnityAdsShowOptions(),
                unityAdsShowListener
            )
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError,
            message: String,
        ) {
            // When Unity fails to load, the AdMob interstitial is used instead.
            showInterstitialAd()
        }

    }
    private val unityAdsShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String,
            error: UnityAds.UnityAdsShowError,
            message: String,
        ) {
            // When Unity fails while showing, the AdMob interstitial is used as well.
            showInterstitialAd()
        }

        override fun onUnityAdsShowStart(placementId: String) {
        }

        override fun onUnityAdsShowClick(placementId: String) {
        }

        override fun onUnityAdsShowComplete(
            placementId: String,
            state: UnityAds.UnityAdsShowCompletionState,
        ) {
        }


    }


    private fun showInterstitialAd() {
        InterstitialAd.load(
            this,
            getString(R.string.interstitial_ad_unit_id),
            AdRequest.Builder().build(),
            interstitialAdListener
        )
    }

    private fun loadUnityAd() {
        UnityAds.load(
            unityAdUnitId,
            unityAdsLoadListener
        )
    }

    // Unity ads when available, otherwise an AdMob interstitial
    private fun loadAds() {
        // When this returns false, Unity is skipped entirely.
        if (isPackageOnline()) {
            loadUnityAd()
        } else {
            showInterstitialAd()
        }

    }

    override fun getUrl(): String {
        return playerUrl
    }

    /**
     * Releasing the player starts the ad flow.
     */
    override fun release() {
        loadAds()
    }

    override fun getSpeed(): Int {
        return getPlayerSpeed()
    }

    override fun getRequestOptions(): PlayerPelisSettingWebPlayer {
        return settings.toSettingWebPlayer()
    }

    override fun onComplete() {
        // Only a newly built record goes through updateMovie. An existing one just has runningTime
        // refreshed, in milliseconds, before being handed to setMovieUtility.
        viewModel.getMovieLiveData(movie.id).observeLiveData(
            this
        ) { movieUtility: Movie2? ->
            movieUtility?.let {
                // runningTime arrives in minutes, so a 90-minute movie is stored as 5,400,000 ms.
                it.runningTime = TimeUnit.MINUTES.toMillis(movie.runningTime)
                viewModel.setMovieUtility(it)
                return@observeLiveData
            }
            val newMovieUtility = Movie2(
                movie.id,
                movie.title,
                movie.cover,
                TimeUnit.MINUTES.toMillis(
                    movie.runningTime
                ),
                movie.publicationDate
            )
            viewModel.updateMovie(newMovieUtility)
            viewModel.setMovieUtility(newMovieUtility)
        }
    }

    override fun getState(): Int {
        // -1 is returned when no brightness preference has been saved.
        return getIntPref(this, "brightness", -1)
    }

    override fun getFilePath(): String {
        return contentTitle
    }

    override fun getTotalBytes(): Long {
        return getTimeScale()
    }

    override fun onProgress(current: Long, total: Long) {
        viewModel.updateSerieTime(current, total)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake for the whole time the player activity is open.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        window.setFormat(PixelFormat.TRANSLUCENT)
        binding = ActivityWebPlayerMovieBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemBars()
        val playerFragment = WebPlayerFragment()
        showFragment(this, R.id.fragment_container, playerFragment)
        ConnectionMonitor.observeNetwork(this) { state ->
            val message: CharSequence = when (state) {
                // A healthy connection maps to an empty message, and the check below then skips
                // the snackbar.
                NetworkQuality.CONNECTED -> ""
                NetworkQuality.SLOW -> "Tu conexion a internet es lenta \ud83d\ude25"
                else -> "Tu conexion a internet es muy muy lenta \ud83d\ude22\ud83d\ude2d"
            }
            if (message.isNotEmpty()) {
                Snackbar.make(
                    binding.root,
                    message,
                    Snackbar.LENGTH_LONG
                ).show()
            }
        }

    }

    override fun getError(): ConditionGetTimelinePlayer? {
        // This returns the first condition whose playerName matches, or null when there is none.
        return getPlayerConditions().find {
            it.playerName == playerName
        }
    }

    override fun onBufferProgress(current: Long, total: Long) {
        viewModel.updateMovieTime(current, total)
    }

    override fun getDownloadedBytes(): Long {
        // runningTime is in minutes, and this is integer division that truncates, so 95 / 2 gives
        // 47.
        return movie.runningTime / getTimeScale()
    }

    override fun getName(): String {
        return playerName
    }


}
