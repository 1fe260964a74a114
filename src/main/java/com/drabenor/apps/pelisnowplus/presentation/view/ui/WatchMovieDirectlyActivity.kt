/*
 * Plays one video URL full-screen with ExoPlayer, after first trying to show an interstitial ad.
 * onCreate reads the URL and requests the ad. If the ad fails to load, is dismissed or fails to
 * show, loadVideo runs. loadVideo asks the view model to resolve the URL into quality options, and
 * on success it picks a source and builds the player. The player is released and rebuilt around
 * lifecycle callbacks, with playbackPosition carried across rebuilds and saved state. Touches go
 * through a gesture detector, where vertical swipes change brightness on the left half and volume
 * on the right, and a lock mode pins orientation and keeps the controller from hiding on touch.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.model.Result
import app.model.UserPreferences
import app.model.VideoQualityModel
import com.drabenor.apps.coreapps.utils.BrightnessController
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.coreapps.viewmodels.WatchMovieDirectlyViewModel
import com.drabenor.apps.pelisnowplus.R
import app.binding2.VideoPlayerWatchDirectlyBinding
import com.drabenor.apps.pelisnowplus.utilities.dpToPx
import com.drabenor.apps.pelisnowplus.utilities.hideSystemBars
import com.drabenor.apps.pelisnowplus.utilities.startAndCloseAfterDelay
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

/**
 * Implements Player.Listener so it gets onPlayerError and onPlayerStateChanged once
 * initializePlayer adds it as listener, and OnGestureListener so mDetector calls back into onDown,
 * onScroll and onSingleTapUp.
 */
@AndroidEntryPoint
class WatchMovieDirectlyActivity : HiltWatchMovieActivityBase(), Player.Listener,
    GestureDetector.OnGestureListener {

    companion object {
        /**
         * Passes the address under the "url" extra, which onCreate reads; if the extra is missing,
         * videoUrl becomes an empty string.
         */
        fun start(context: Context, url: String) {
            val intent = Intent(context, WatchMovieDirectlyActivity::class.java)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: VideoPlayerWatchDirectlyBinding
    private var player: ExoPlayer? = null
    /**
     * Set by onPlayerError and cleared by the next onPlayerStateChanged, which then only hides the
     * progress bar.
     */
    private var playerError = false
    /**
     * Records whether a player existed when it was released, in onPause on API 23 and below or
     * onStop above, so onResume or onStart rebuild only in that case.
     */
    private var resumePlayer = false
    private var playbackCounter = 0
    private var interstitialAd: InterstitialAd? = null

    private var audioManager: AudioManager? = null
    /**
     * Set on ACTION_DOWN and not cleared anywhere in this class, so from the first touch on every
     * event is fed to mDetector.
     */
    private var preventGestureFlag = false
    /**
     * Vertical scroll accumulated since the last brightness or volume step; 0 right after onDown,
     * which onScroll reads as the first scroll event of a gesture.
     */
    private var scrollDistanceX = 0f
    private var scrollDistanceY = 0f
    /**
     * 0 at gesture start and 2 once the vertical threshold has been crossed; onScroll accumulates
     * only in these two states.
     */
    private var touchState = 0
    private lateinit var mBrightnessControl: BrightnessController


    private lateinit var mDetector: GestureDetectorCompat
    private var controlsVisible = false
    private var controllerFullyVisible = false
    /**
     * Toggled by onLockScreen; while false, the controller visibility listener keeps the lock
     * button hidden.
     */
    private var screenUnlocked: Boolean = true

    private var bt: ImageButton? = null
    /**
     * Starts as the intent URL passed to the view model, then is overwritten by
     * updateQualityButton or the quality dialog with the source URL that is actually played.
     */
    private var videoUrl: String = "none"
    private var listVideoQuality = listOf<VideoQualityModel>()

    //    ExoPlayer
    private var playWhenReady = true
    private val playTimeKey = "play_time"
    /**
     * Start position in milliseconds for setMediaSource; restored from saved state in onCreate and
     * updated from the live player in releasePlayer.
     */
    private var playbackPosition = 0L

    /**
     * Built lazily on first use and shared by every player rebuild.
     */
    private val dataSourceFactory by lazy {
        DefaultDataSourceFactory(
            this, "exoplayer-movies"
        )
    }
    /**
     * Loaded lazily on first access; isPremium decides how errors are shown and whether the
     * quality button is managed.
     */
    private val premiumProvider by lazy {
        getObject(UserPreferences::class.java)
    }

    /**
     * Scrolls that begin within this many pixels of any edge of the player view are ignored by
     * onScroll.
     */
    private val TOUCH_SANTIVITY_WIDTH = dpToPx(18)
    /**
     * Accumulated vertical distance needed before one brightness or volume step is applied.
     */
    private val SCROLL_THRESHOLD = dpToPx(16)
    /**
     * Delay before the indicator text is cleared: 400 ms after a touch ends, 800 ms after a volume
     * key is released.
     */
    private val VOLUME_INDICATOR_HIDE_DELAY = 400L
    private val VOLUME_AND_BRIGHNESS_HIDE_DELAY = 800L
    /**
     * Reapplied to the player view on every touch release.
     */
    private val DEFAULT_CONTROLLER_TIMEOUT = 3500
    /**
     * Hides the lock button; posted 6 s after a tap on the lock overlay.
     */
    private val runnable = Runnable { binding.btnLockScreen.visibility = View.GONE }
    private val hideVolumeIndicatorRunnable = Runnable { hideVolumeIndicator()  }

    /**
     * Empty text also hides the indicator view, which is how hideVolumeIndicator removes it.
     */
    private fun setStatusText(text: CharSequence) {
        binding.tvMessageIndicators.text = text
        binding.tvMessageIndicators.visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Premium users get a dialog whose callback finishes the activity; other users get only a
     * toast, and the activity stays open.
     */
    private fun showErrorMessage(message: String = getString(R.string.message_warning_6)){
        if(premiumProvider.isPremium){
            ViewUtils.showDialog(this,message,false){
                finish()
                Toast.makeText(applicationContext, "Si tienes dudas contactanos por WhatsApp \uD83E\uDD17", Toast.LENGTH_LONG).show()
            }
        }else{
            Toast.makeText(applicationContext, R.string.message_error_5, Toast.LENGTH_LONG).show()
        }
    }


    /**
     * One row per listVideoQuality entry, so the tapped index maps straight back to that entry; a
     * quality containing "480" or "360" sets the SD icon, and anything else, e.g. "720p", sets the
     * HD icon.
     */
    private fun showQualityDialog() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Seleccionar calidad de video:")
        val builderArray: Array<String?> = Array(listVideoQuality.size) { i: Int ->
            "Calidad - ${listVideoQuality[i].qualityName}(${listVideoQuality[i].quality})"
        }
        alertDialog.setItems(builderArray) { di: DialogInterface, i: Int ->
            ViewUtils.show(binding.contentLoadingProgressBar)
            videoUrl = listVideoQuality[i].sourceUrl
            bt?.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    if (listVideoQuality[i].quality.contains("480") || listVideoQuality[i].quality.contains("360")) R.drawable.ic_baseline_sd_24 else R.drawable.ic_baseline_hd_24
                )
            )
            // The old player is released and a new one is built for the chosen URL.
            // playbackPosition is reset to 0, so playback restarts from the
            // beginning.
            releasePlayer()
            playbackPosition = 0L
            initializePlayer()
            di.cancel()
        }
        alertDialog.create().show()
    }

    //	------------------------------------	GESTURE_DETECTOR	----------------------------------------------------------------------
// 	------------------------------------	GESTURE_DETECTOR	----------------------------------------------------------------------
    override fun onDown(e: MotionEvent): Boolean {
        // Marks the start of a gesture for onScroll; the return value is not used, because
        // onTouchEvent always returns true itself.
        scrollDistanceY = 0f
        scrollDistanceX = scrollDistanceY
        touchState = 0
        return false
    }

    override fun onShowPress(e: MotionEvent) {}
    /**
     * Shows the controller if it is hidden; if it is shown and hide-on-touch is enabled (false
     * while locked), hides it; otherwise leaves it as it is.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (!controlsVisible) {
            binding.exoplayerView.showController()
            return true
        }
        if (binding.exoplayerView.getControllerHideOnTouch()) {
            binding.exoplayerView.hideController()
            return true
        }
        return false
    }

    override fun onScroll(
        motionEvent: MotionEvent,
        motionEvent1: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Together with the next two checks, drops scrolls that start inside the edge margin on
        // the top, left, bottom or right.
        if (motionEvent.y < TOUCH_SANTIVITY_WIDTH || motionEvent.x < TOUCH_SANTIVITY_WIDTH) {
            return false
        }
        if (motionEvent.y > binding.exoplayerView.height - TOUCH_SANTIVITY_WIDTH) {
            return false
        }
        if (motionEvent.x > binding.exoplayerView.width - TOUCH_SANTIVITY_WIDTH) {
            return false
        }
        // The first scroll event after onDown only seeds both sums with a tiny nonzero value and
        // is otherwise dropped; scrollDistanceX is never accumulated and serves only as this
        // first-event marker.
        if (scrollDistanceY == 0f || scrollDistanceX == 0f) {
            scrollDistanceX = .0001f
            scrollDistanceY = scrollDistanceX
            return false
        }
        val previousScrollState = touchState
        if (previousScrollState == 2 || previousScrollState == 0) {
            scrollDistanceY += distanceY
            // distanceY from GestureDetector is positive when the finger moves up, so upward
            // swipes increase; e.g. with a 32 px threshold, moves of 12, 12 and 12 px sum to 36 on
            // the third event and trigger one step.
            if (abs(scrollDistanceY) > SCROLL_THRESHOLD) {
                touchState = 2
                // Left half of the player adjusts brightness, right half adjusts volume
                if (motionEvent.x < binding.exoplayerView.width / 2f) {
                    mBrightnessControl.adjustBrightness(scrollDistanceY > 0)
                    binding.tvMessageIndicators.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.ic_brightness_medium_24,
                        0,
                        0
                    )
                    setStatusText((mBrightnessControl.getBrightnessLevel()).toString())
                } else {
                    adjustVolume(scrollDistanceY > 0)
                }
                // Reset to a tiny nonzero value rather than 0, so the next event is not taken as
                // the first event of a new gesture.
                scrollDistanceY = .0001f
            }
        }
        return true
    }

    override fun onLongPress(e: MotionEvent) {}
    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }

    //    on Back pressed
    fun onBack(view: View) {
        // Routes through onBackPressed so the same splash navigation applies.
        onBackPressed()
    }

    override fun onBackPressed() {
        // Back goes to SplashAppActivity through startAndCloseAfterDelay instead of just finishing
        // this screen.
        Intent(
            this,
            SplashAppActivity::class.java
        ).startAndCloseAfterDelay(this)
    }

    //    on change video quality
    fun onChangeVideoQuality(view: View) {
        showQualityDialog()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display on during playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFormat(PixelFormat.TRANSLUCENT)
        binding = VideoPlayerWatchDirectlyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hideSystemBars()
        setupViews()
        mBrightnessControl = BrightnessController(this)
        // -1 means no level has been saved yet; releasePlayer saves the level each time the player
        // is released.
        val brightnessLevel = getIntPref("brightness", -1)
        if (brightnessLevel >= 0) {
            mBrightnessControl.setBrightnessLevel(brightnessLevel)
            mBrightnessControl.applyBrightness(mBrightnessControl.toScreenBrightness(mBrightnessControl.getBrightnessLevel()))
        }
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val uriUrl = intent.getStringExtra("url")
        videoUrl = uriUrl ?: ""
        // Position written by onSaveInstanceState, used by the first initializePlayer.
        playbackPosition = savedInstanceState?.getLong(playTimeKey) ?: 0L
        // Every outcome ends in loadVideo: a failed load calls it directly, and a loaded ad
        // reaches it through onInterstitialFullScreenCallback once it is closed or fails to show.
        InterstitialAd.load(this,getString(R.string.ad_unit_id_intersticial_activity_details_movie),AdRequest.Builder().build(),object : InterstitialAdLoadCallback(){
            override fun onAdFailedToLoad(adError: LoadAdError) {
                loadVideo()
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                this@WatchMovieDirectlyActivity.interstitialAd = ad
                this@WatchMovieDirectlyActivity.interstitialAd!!.fullScreenContentCallback = onInterstitialFullScreenCallback
                this@WatchMovieDirectlyActivity.interstitialAd!!.show(this@WatchMovieDirectlyActivity)
            }
        })
    }

    /**
     * Locking pins the sensor variant of the current orientation, stops touch from hiding or
     * auto-showing the controller and shows the overlay that catches taps; unlocking undoes each
     * of these.
     */
    fun onLockScreen(view: View) {
        if (screenUnlocked) {
            val orientation = resources.configuration.orientation
            requestedOrientation =
                if (orientation == Configuration.ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            binding.exoplayerView.controllerHideOnTouch = false
            binding.exoplayerView.controllerAutoShow = false
            screenUnlocked = false
            binding.btnLockScreen.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_baseline_lock_open_24
                )
            )
            binding.containerOnclick.visibility = View.VISIBLE
        } else {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            binding.exoplayerView.controllerHideOnTouch = true
            binding.exoplayerView.controllerAutoShow = true
            screenUnlocked = true
            binding.btnLockScreen.setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.ic_baseline_lock_24
                )
            )
            binding.containerOnclick.visibility = View.GONE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // Cancels a pending hide so the indicator stays up while the key is held, and
                // consumes the key so adjustVolume is the only handler.
                binding.exoplayerView.removeCallbacks(hideVolumeIndicatorRunnable)
                adjustVolume(keyCode == KeyEvent.KEYCODE_VOLUME_UP)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                // Clears the indicator 800 ms after the key is released.
                binding.exoplayerView.postDelayed(
                    hideVolumeIndicatorRunnable, VOLUME_AND_BRIGHNESS_HIDE_DELAY
                )
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun hideVolumeIndicator() {
        setStatusText("")
        binding.tvMessageIndicators.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    override fun onPause() {
        super.onPause()
        // On API 23 and below the player is released on pause and rebuilt in onResume.
        if (Util.SDK_INT <= 23) {
            resumePlayer = player != null
            releasePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= 23 && resumePlayer) {
            resumePlayer = false
            initializePlayer()
        }
        // Runs on every resume, so playback continues whenever the screen returns.
        player?.playWhenReady = true
    }

    override fun onStart() {
        super.onStart()
        // Above API 23 the rebuild happens here, paired with the release in onStop.
        if (Util.SDK_INT > 23 && resumePlayer) {
            resumePlayer = false
            initializePlayer()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Prefers the live player's position and falls back to the last saved one when no player
        // exists.
        outState.putLong(playTimeKey, player?.currentPosition ?: playbackPosition)
    }

    override fun onStop() {
        super.onStop()
        // From API 24 a paused activity can still be visible in multi-window, so release waits for
        // onStop. It happens on every stop, and onStart rebuilds the player if one was active.
        if (Util.SDK_INT > 23) {
            // A finishing activity sets no rebuild.
            resumePlayer = player != null && !isFinishing
            releasePlayer()
        }
    }

    /**
     * Also receives the player view's touches through the listener set in initializePlayer, and
     * always returns true, so every event is consumed.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                binding.exoplayerView.removeCallbacks(hideVolumeIndicatorRunnable)
                preventGestureFlag = true
            }
            MotionEvent.ACTION_UP -> if (preventGestureFlag) {
                binding.exoplayerView.postDelayed(
                    hideVolumeIndicatorRunnable,
                    VOLUME_INDICATOR_HIDE_DELAY
                )
                binding.exoplayerView.controllerShowTimeoutMs = DEFAULT_CONTROLLER_TIMEOUT
            }
        }
        if (preventGestureFlag) {
            mDetector.onTouchEvent(ev)
        }
        return true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemBars()
        }
    }

    private fun setupViews() {
        // Hides the title view inside the controller layout.
        binding.exoplayerView.findViewById<View>(R.id.tv_title).visibility = View.GONE
        mDetector = GestureDetectorCompat(this, this)
        // While locked, a tap on the overlay brings back the lock button for 6 s so the user can
        // unlock.
        binding.containerOnclick.setOnClickListener { view: View ->
            binding.btnLockScreen.visibility = View.VISIBLE
            binding.exoplayerView.postDelayed(
                runnable,
                6000
            )
        }
        // The lock button shows only while the controller is visible and the screen is unlocked;
        // in every other case system bars are hidden again.
        binding.exoplayerView.setControllerVisibilityListener { visibility: Int ->
            controlsVisible = visibility == View.VISIBLE
            controllerFullyVisible = binding.exoplayerView.isControllerVisible
            if (visibility == View.VISIBLE && screenUnlocked) {
                binding.btnLockScreen.visibility = View.VISIBLE
            } else {
                hideSystemBars()
                binding.btnLockScreen.visibility = View.GONE
            }
        }
    }

    private fun adjustVolume(increase: Boolean) {
        // One volume step on the music stream without the system volume UI; the indicator then
        // shows the raw stream index, not a percentage.
        audioManager?.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            if (increase) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        binding.tvMessageIndicators.setCompoundDrawablesWithIntrinsicBounds(
            0,
            R.drawable.ic_volume_up_24dp,
            0,
            0
        )
        setStatusText(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC).toString())
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initializePlayer() {
        // Builds a new player on each call, so any previous one must be released first, as
        // showQualityDialog does.
        player = ExoPlayer.Builder(this).build()
        binding.exoplayerView.controllerHideOnTouch = true
        binding.exoplayerView.controllerAutoShow = true
        // Forwards touches on the player view into onTouchEvent so gestures work over the video.
        binding.exoplayerView.setOnTouchListener { v: View?, event: MotionEvent? ->
            onTouchEvent(
                event!!
            )
        }
        player!!.setHandleAudioBecomingNoisy(true)
        ViewUtils.show(binding.contentLoadingProgressBar)
        val source = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
        // Starts at playbackPosition, which is 0 after a quality change and restored from saved
        // state otherwise.
        player!!.setMediaSource(source, playbackPosition)
        player!!.prepare()
        binding.exoplayerView.player = player
        player!!.playWhenReady = playWhenReady
        player!!.addListener(this)
    }

    /**
     * ViewModelProvider returns the same instance for this activity, so both calls in loadVideo
     * reach one view model.
     */
    private fun getViewModel(): WatchMovieDirectlyViewModel {
        return ViewModelProvider(this)[WatchMovieDirectlyViewModel::class.java]
    }

    private fun loadVideo() {
        getViewModel().playVideoUrl(videoUrl)
        getViewModel().state.observe(this) { result ->
            when(result){
                is Result.Loading -> Toast.makeText(applicationContext, "Cargando video...", Toast.LENGTH_LONG).show()
                is Result.Success -> with(result.data as List<VideoQualityModel>){
                    listVideoQuality = this
                    // Plays only when the first entry's sourceUrl is non-empty and not "none";
                    // otherwise the generic error is shown.
                    if(this.first().sourceUrl != "none" && this.first().sourceUrl.isNotEmpty()){
                        updateQualityButton()
                        initializePlayer()
                    }else{
                        showErrorMessage()
                    }
                }
                is Result.Failed -> when(result.failure.code){
                    // Failure codes 40 and 41 each pick their own warning string, and any other
                    // code gets the default message.
                    40 -> {
                        showErrorMessage(getString(R.string.message_warning_4))
                    }
                    41 -> {
                        showErrorMessage(getString(R.string.message_warning_11))
                    }
                    else -> {
                        showErrorMessage()
                    }
                }
                // Idle is handled as an error too.
                Result.Idle -> {
                    showErrorMessage()
                }
            }
        }
    }

    /**
     * For premium users, shows the quality button only when more than one option exists; then
     * picks the first source whose quality contains "720p", else the last entry, e.g. [360p, 720p,
     * 1080p] gives 720p and [360p, 480p] gives 480p.
     */
    private fun updateQualityButton() {
        if (listVideoQuality.isEmpty()){
            return
        }
        if (premiumProvider.isPremium){
            bt = binding.exoplayerView.findViewById(R.id.btnChangeQuality)
            if(listVideoQuality.size > 1){
                bt!!.visibility = View.VISIBLE
            }else{
                bt!!.visibility = View.GONE
            }
        }
        for (m in listVideoQuality) {
            videoUrl = m.sourceUrl
            if (m.quality.contains("720p")) {
                videoUrl = m.sourceUrl
                break
            }
        }
    }

    private fun releasePlayer() {
        // Saves brightness on every release so the next onCreate can restore it.
        putIntPref("brightness", mBrightnessControl.getBrightnessLevel())
        if (player != null) {
            // Keeps the position so a rebuilt player or saved state resumes from here.
            playbackPosition = player!!.currentPosition
            player!!.release()
            player = null
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // Flags the error so the following state change just hides the progress bar.
        playerError = true
        showErrorMessage()
    }

    /**
     * Outside of errors, the progress bar is shown only while buffering.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playerError) {
            playerError = false
            ViewUtils.hide(binding.contentLoadingProgressBar)
            return
        }
        if (playbackState != Player.STATE_BUFFERING) {
            ViewUtils.hide(binding.contentLoadingProgressBar)
        } else {
            ViewUtils.show(binding.contentLoadingProgressBar)
        }
    }

    /**
     * Both a dismissed ad and an ad that fails to show go on to loadVideo, so the video request
     * starts only once the ad is out of the way.
     */
    private val onInterstitialFullScreenCallback = object : FullScreenContentCallback(){
        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null
            this@WatchMovieDirectlyActivity.loadVideo()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            this@WatchMovieDirectlyActivity.loadVideo()
        }
    }
}
