package com.drabenor.apps.coreapps.players

import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import app.binding.ActivityWebPlayerSerieBinding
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
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.hideSystemBars
import com.drabenor.apps.coreapps.viewmodels.WebPlayerMovieViewModel
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import dagger.hilt.android.AndroidEntryPoint
import app.download.DownloadCallbacks.DownloadInfo
import app.download.DownloadCallbacks.PlaybackState
import app.download.DownloadCallbacks.ProgressCallbacks
import app.model.ConditionGetTimelinePlayer
import app.model.CoreModuleSettings
import app.model.PlayerPelisSettingWebPlayer
import app.model.SettingWebViewPlayer
import app.model2.Chapter
import app.model2.Serie
import app.model2.SerieUtility
import res.ResourceIds

@AndroidEntryPoint
class WebPlayerSerieActivity : HiltWebPlayerSerieActivity(), PlaybackState, ProgressCallbacks, DownloadInfo {
  private lateinit var binding: ActivityWebPlayerSerieBinding

  private val viewModel: WebPlayerMovieViewModel by viewModels()

  private val serie: Serie by lazy {
    // A missing extra parses "{}", giving a Serie with unset fields rather than null. Lazy parsing
    // defers this until first use, after the intent is available.
    Gson().fromJson(intent.getStringExtra("serie") ?: "{}", Serie::class.java)
  }

  private val selectedChapter: Chapter by lazy {
    Gson().fromJson(
      intent.getStringExtra("selectedChapter") ?: "{}",
      Chapter::class.java
    )
  }

  private val playerName by lazy {
    intent.getStringExtra("playerName") ?: ""
  }

  private val contentTitle by lazy {
    intent.getStringExtra("contentTitle") ?: ""
  }

  override val url: String by lazy {
    // "none" marks a launch without a url extra.
    intent.getStringExtra("url") ?: "none"
  }

  private val settingWebViewPlayer: SettingWebViewPlayer by lazy {
    // Read from the extra written by GsonUtils.putObjectExtra in start.
    GsonUtils.fromActivityIntent(this, SettingWebViewPlayer::class.java)
  }

  private var mInterstitialAd: InterstitialAd? = null
  private val unityAdUnitId by lazy {
    getObject(this, CoreModuleSettings::class.java).unityAdUnitId
  }

  private val interstitialAdLoadCallback: InterstitialAdLoadCallback = object : InterstitialAdLoadCallback() {
    override fun onAdLoaded(interstitialAd: InterstitialAd) {
      // The mInterstitialAd reference will be null until
      // an ad is loaded.
      mInterstitialAd = interstitialAd
      mInterstitialAd?.fullScreenContentCallback = fullScreenContentCallback
      // The ad is shown as soon as it loads instead of being kept for later.
      mInterstitialAd?.show(this@WebPlayerSerieActivity)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
    }
  }

  /**
   * Every outcome clears mInterstitialAd, so a loaded ad is shown at most once.
   */
  private val fullScreenContentCallback = object : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
      // Called when fullscreen content is dismissed.
      mInterstitialAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
      // Called when fullscreen content failed to show.

      mInterstitialAd = null
    }

    override fun onAdShowedFullScreenContent() {
      // Called when fullscreen content is shown.
      mInterstitialAd = null
    }
  }


  companion object LAUNCHER {
    fun launch(
      context: Activity,
      contentTitle: String,
      url: String,
      playerName: String,
      serie: Serie,
      selectedChapter: Chapter,
      settingWebViewPlayer: SettingWebViewPlayer
    ) {
      val intent = Intent(context, WebPlayerSerieActivity::class.java)
      intent.putExtra("contentTitle", contentTitle)
      intent.putExtra("url", url)
      intent.putExtra("serie", Gson().toJson(serie))
      intent.putExtra("selectedChapter", Gson().toJson(selectedChapter))
      intent.putExtra("playerName", playerName)
      // Stored through GsonUtils so that fromActivityIntent can read it back; both sides must use
      // the same key scheme.
      GsonUtils.putObjectExtra(intent, settingWebViewPlayer)
      context.startActivity(intent)
    }
  }

  /**
   * Unity is tried first. A Unity load or show failure falls back to the AdMob interstitial. An
   * AdMob load failure ends the chain with no ad.
   */
  private fun loadAd() {
    if (isUnityAdsEnabled()) {
      loadUnityAd()
    } else {
      showInterstitial()
    }
  }

  private fun showInterstitial() {
    val adRequest = AdRequest.Builder().build()

    InterstitialAd.load(
      this,
      getString(ResourceIds.string.interstitial_ad_unit_id),
      adRequest,
      interstitialAdLoadCallback
    )
  }

  private fun loadUnityAd() {
    UnityAds.load(unityAdUnitId, unityLoadListener)
  }

  private val unityLoadListener = object : IUnityAdsLoadListener {
    override fun onUnityAdsAdLoaded(placementId: String) {
      UnityAds.show(
        this@WebPlayerSerieActivity,
        unityAdUnitId,
        UnityAdsShowOptions(),
        unityShowListener
      )
    }

    override fun onUnityAdsFailedToLoad(
      placementId: String,
      error: UnityAds.UnityAdsLoadError,
      message: String
    ) {
      showInterstitial()
    }
  }

  private val unityShowListener = object : IUnityAdsShowListener {
    override fun onUnityAdsShowFailure(
      placementId: String,
      error: UnityAds.UnityAdsShowError,
      message: String
    ) {
      showInterstitial()
    }

    override fun onUnityAdsShowStart(placementId: String) {}
    override fun onUnityAdsShowClick(placementId: String) {}
    override fun onUnityAdsShowComplete(
      placementId: String,
      state: UnityAds.UnityAdsShowCompletionState
    ) {
    }
  }

  override fun getFilePath(): String {
    return contentTitle
  }

  override fun getRequestOptions(): PlayerPelisSettingWebPlayer {
    return settingWebViewPlayer.toSettingWebPlayer()
  }

  override fun getState(): Int {
    // -1 is returned when no brightness has been stored.
    return getIntPref(this, "brightness", -1)
  }

  override fun getError(): ConditionGetTimelinePlayer? {
    // The first condition whose playerName matches is used; null when none match.
    return playerConditions().firstOrNull { it.playerName == playerName }
  }

  /**
   * Releasing the player is what triggers an ad.
   */
  override fun release() {
    loadAd()
  }

  override fun getSpeed(): Int {
    return getPlaybackSpeed()
  }

  override fun getTotalBytes(): Long {
    return timeFactor()
  }

  override fun getDownloadedBytes(): Long {
    // Long division by timeFactor(): a runningTime of 3600 with a factor of 60 reports 60.
    return selectedChapter.runningTime / timeFactor()
  }

  override fun onComplete() {
    // Each emission for this series id runs syncWatchHistory, so the history is updated again
    // whenever the stored record changes.
    ViewUtils.observe(viewModel.getSerieLiveData(serie.id), this) { serie ->
      syncWatchHistory(serie)
    }
  }

  override fun getPlayerNameForRelease(): String {
    return playerName
  }

  override fun onProgress(downloaded: Long, total: Long) {
    viewModel.updateSerieTime(downloaded, total)
  }

  override fun onBufferProgress(buffered: Long, total: Long) {
    viewModel.updateMovieTime(buffered, total)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    window.setFormat(PixelFormat.TRANSLUCENT)

    binding = ActivityWebPlayerSerieBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Called after setContentView so the window's content view is set before the bars are hidden.
    hideSystemBars(this)

    ViewUtils.replaceFragment(this, ResourceIds.id.player_container, PlayerFragment())

    ConnectionMonitor.observe(this) { state ->
      val txt =
        when (state) {
          NetworkQuality.CONNECTED -> ""
          NetworkQuality.SLOW -> "Tu conexion a internet es lenta \uD83D\uDE25"
          else -> "Tu conexion a internet es muy muy lenta \uD83D\uDE22\uD83D\uDE2D"
        }

      // CONNECTED maps to an empty string, so no snackbar is shown on a good connection.
      if (txt.isNotEmpty()) Snackbar.make(binding.root, txt, Snackbar.LENGTH_LONG).show()
    }
  }

  private fun syncWatchHistory(serieUtility: SerieUtility?) {
    // Null means no history entry exists for this series yet, so one is built from the current
    // chapter, saved and published.
    if (serieUtility == null) {
      val serieUtility = SerieUtility(
        serieId = serie.id,
        chapterId = selectedChapter.id,
        title = serie.title,
        image = serie.cover,
        typeContent = serie.typeContent,
        runningTime = selectedChapter.runningTime,
        publicationDate = serie.publicationDate
      )
      viewModel.saveSerie(serieUtility)
      viewModel.setSerieUtility(serieUtility)
    } else {
      // A stored running time of 0 is replaced by the chapter's. typeContent is always refreshed
      // from the launching series.
      if (serieUtility.runningTime == 0) serieUtility.runningTime = selectedChapter.runningTime
      serieUtility.typeContent = serie.typeContent
      viewModel.setSerieUtility(serieUtility)
    }
  }
}
