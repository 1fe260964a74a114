/*
 * Hosts a full-screen WebView that plays a series chapter from a URL passed in the launching
 * Intent, and filters the page's network requests and navigations against lists held in
 * SettingWebViewPlayer. Launcher.launch packs the title, URL, serialized Serie and Chapter and the
 * player settings into extras, which the lazy fields unpack on first use. onCreate inflates the
 * layout, configures the WebView and the touch overlay, picks a timeline player by playerName and
 * starts observing saved series progress through the view model. Touches on the overlay feed a
 * gesture detector whose vertical swipes change brightness or volume, and a lock button freezes
 * orientation and disables those gestures. On pause and on back press the page HTML is pushed to
 * the HTMLOUT JavaScript bridge.
 */
package com.drabenor.apps.coreapps.players

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.PixelFormat
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import app.binding.PlayerLockBinding
import app.model.SettingWebViewPlayer
import app.model2.Chapter
import app.model2.Serie
import app.model2.SerieUtility
import com.google.gson.Gson
import com.drabenor.apps.coreapps.base.BaseSnowActivity
import com.drabenor.apps.coreapps.utils.BrightnessController
import com.drabenor.apps.coreapps.utils.putObjectExtra as applyIntentExtraHelper
import com.drabenor.apps.coreapps.utils.dpToPx
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.fromActivityIntent as getObjectExtra
import com.drabenor.apps.coreapps.utils.hideSystemBars
import com.drabenor.apps.coreapps.utils.hideView
import com.drabenor.apps.coreapps.utils.observeData
import com.drabenor.apps.coreapps.viewmodels.WebPlayerMovieViewModel
import kotlin.math.abs
import logging.Logger2
import com.drabenor.apps.pelisnowplus.R

/**
 * Acts as its own GestureDetector listener, but only onDown and onScroll carry logic; the other
 * callbacks return false or do nothing, so taps, flings and long presses are left unhandled.
 */
class WebViewPlayerForSerieActivity : BaseSnowActivity(), GestureDetector.OnGestureListener {
    private var audioManager: AudioManager? = null
    private lateinit var mDetector: GestureDetectorCompat
    private lateinit var mBrightnessControl: BrightnessController
    private lateinit var binding: PlayerLockBinding
    private val viewModel: WebPlayerMovieViewModel by viewModels()
    /**
     * Set on ACTION_DOWN while unlocked; it gates whether onTouchEvent forwards events to
     * mDetector and whether ACTION_UP schedules hiding the indicator.
     */
    private var touchHeld = false
    /**
     * Vertical scroll distance gathered since the last brightness or volume step. 0 means no
     * scroll has been seen since onDown, and 0.0001 marks a scroll in progress with nothing
     * gathered yet.
     */
    private var scrollOffsetY = 0f
    private var scrollOffsetX = 0f
    /**
     * Set to 0 by onDown and to 2 once a vertical brightness or volume swipe has fired.
     */
    private var gestureMode = 0
    /**
     * True while a second pointer is down; onScroll ignores swipes in that state.
     */
    private var multiTouch = false
    /**
     * If an extra is missing, the fallback "{}" makes Gson build an object with default field
     * values rather than null.
     */
    private val serie by lazy { Gson().fromJson(intent.getStringExtra("serie") ?: "{}",Serie::class.java) }
    private val selectedChapter by lazy { Gson().fromJson(intent.getStringExtra("selectedChapter") ?: "{}",Chapter::class.java) }
    private val playerName by lazy { intent.getStringExtra("playerName") ?: "" }
    private val contentTitle by lazy {  intent.getStringExtra("contentTitle") ?: "" }
    private val url by lazy {  intent.getStringExtra("url") ?: "none" }
    /**
     * Supplies requestConditions and urlsLoading, which the WebViewClient filters below read.
     */
    private val settingWebViewPlayer: SettingWebViewPlayer by lazy { getObjectExtra(SettingWebViewPlayer::class.java) }
    private val hideIndicatorRunnable = Runnable { hideMessage() }
    private val hideOverlayRunnable = Runnable { hideContent() }
    private val hideLockHintRunnable = Runnable { hideButton() }
    /**
     * Also serves as the lock flag. toggleScreenLock sets it to false, and while it is false
     * onTouchEvent and onScroll consume touches without adjusting anything.
     */
    private var rotationEnabled = true
    /**
     * onScroll ignores swipes that start within this distance of any edge of viewForClicked.
     */
    private val edgeThreshold = 18.dpToPx()
    /**
     * The vertical distance onScroll must gather before it makes one brightness or volume step.
     */
    private val scrollSlop = 16.dpToPx()
    /**
     * Delay, after a finger lifts, before the brightness or volume indicator hides; hideDelay does
     * the same after a volume key is released.
     */
    private val tapHoldDelay = 400L
    private val hideDelay = 800L
    /**
     * The hide runnables run on the main looper, so they may change views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val mediaType = "video"
    private var runningTimeSeconds = 8L

    /**
     * Cancels every alert, confirm and prompt from page scripts and returns true, so no dialog
     * appears and the script sees it as dismissed.
     */
    private val webChromeClient = object : WebChromeClient() {
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            result.cancel()
            return true
        }

        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult) =
            true.also { result.cancel() }

        override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult) =
            true.also { result.cancel() }
    }
    private val webViewClient = object : WebViewClient() {
        // Stays false until the first page finishes loading and is never reset, so request
        // filtering gets stricter for everything after that.
        private var pageFinished = false

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            binding.progressBar.hideView()
            pageFinished = true
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
            e?.let { Logger2.logger.tag("onReceivedError").d("Error: ${it.description}") }
        }

        // Requests that fail matchesRequestCondition get an empty text/html response with a null
        // body, so the WebView never fetches them.
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            val url = request.url.toString()
            return if (matchesRequestCondition(pageFinished, url))
                super.shouldInterceptRequest(view, request)
            else
                WebResourceResponse("text/html", "UTF-8", null)
        }

        // Always returns true, so the WebView never follows a link on its own. Only URLs that
        // contain an entry of urlsLoading are loaded explicitly, and every other navigation is
        // dropped.
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            request?.let {
                val url = it.url.toString()
                if (matchesUrlLoading(url)) view?.loadUrl(url)
            }
            return true
        }
    }

    companion object Launcher {
        /**
         * Serie and Chapter travel as Gson JSON strings under the keys the lazy fields read back.
         * settingWebViewPlayer goes through the extra helper and is read with getObjectExtra.
         */
        fun launch(
            context: Activity, contentTitle: String, url: String,
            playerName: String, serie: Serie, selectedChapter: Chapter,
            settingWebViewPlayer: SettingWebViewPlayer
        ) {
            Intent(context, WebViewPlayerForSerieActivity::class.java).apply {
                putExtra("contentTitle", contentTitle)
                putExtra("url", url)
                putExtra("serie", Gson().toJson(serie))
                putExtra("selectedChapter", Gson().toJson(selectedChapter))
                putExtra("playerName", playerName)
                applyIntentExtraHelper(settingWebViewPlayer)
            }.also {
                context.startActivity(it)
            }
        }
    }


    //region onCreate
    private fun onSetupComplete() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window.setFormat(PixelFormat.TRANSLUCENT)
        binding = PlayerLockBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // setupWebView and setupViews both use binding, so they must run after inflation.
        // setupViews also creates mDetector, which onTouchEvent needs.
        setupWebView(savedInstanceState)
        setupViews()
        setupListeners()
        hideSystemBars()
        // Takes the first timeline player whose playerName equals this activity's playerName; if
        // none matches, the view model is left unset.
        val conditionGetTimelinePlayer = getTimelinePlayers().firstOrNull { it.playerName == playerName }
        conditionGetTimelinePlayer?.let { viewModel.setConditionGetTimelinePlayer(it) }
        runningTimeSeconds = selectedChapter.runningTime / getAdsCondition()
        // Starts observing stored progress for this series, and each emission goes to
        // applyProgress.
        fetchProgress()
        onSetupComplete()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() = binding.apply {
        tvTitle.text = contentTitle
        mDetector = GestureDetectorCompat(this@WebViewPlayerForSerieActivity, this@WebViewPlayerForSerieActivity)
        mBrightnessControl = BrightnessController(this@WebViewPlayerForSerieActivity)
        // -1 means there is no saved preference, and the system brightness is left as it is. Any
        // value of 0 or more is restored and applied to the window.
        val savedBrightness = this@WebViewPlayerForSerieActivity.getIntPref("brightness", -1)
        if (savedBrightness >= 0){
            mBrightnessControl.setBrightnessLevel(savedBrightness)
            mBrightnessControl.applyBrightness(mBrightnessControl.toScreenBrightness(mBrightnessControl.getBrightnessLevel()))
        }


        audioManager = (getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // Tracks the multi-touch state on the overlay and forwards every event to onTouchEvent,
        // which always consumes it.
        viewForClicked.setOnTouchListener { v, event ->
            val action = event.action and MotionEvent.ACTION_MASK

            when (action) {
                MotionEvent.ACTION_POINTER_DOWN -> multiTouch = event.pointerCount > 1
                MotionEvent.ACTION_POINTER_UP -> multiTouch = false
                MotionEvent.ACTION_UP -> multiTouch = false
            }

            return@setOnTouchListener onTouchEvent(event)
        }
    }
    private fun setupWebView(bundle: Bundle?) = binding.webView.apply {
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        resumeTimers()
        // The page reaches HtmlBridge as window.HTMLOUT, the name that injectProcessHtml calls
        // into.
        addJavascriptInterface(HtmlBridge(),"HTMLOUT")
        webViewClient = this@WebViewPlayerForSerieActivity.webViewClient
        webChromeClient = this@WebViewPlayerForSerieActivity.webChromeClient
        // Loads only on a fresh start; after recreation the page comes back through restoreState
        // in onRestoreInstanceState.
        if (bundle == null) loadUrl(this@WebViewPlayerForSerieActivity.url.replace("api/source", "v"))
    }
    private fun setupListeners() = binding.apply {
        btnBack.setOnClickListener { onBackClicked() }
        btnLockScreen.setOnClickListener { onLockClicked() }
        // After 6000 ms the overlay and lock button are hidden, and, through a separate runnable,
        // the toolbar too.
        handler.postDelayed(hideOverlayRunnable, 6000)
        handler.postDelayed(hideLockHintRunnable, 6000)
    }
    //endregion

    //region Event Handlers
    override fun onBackPressed() {
        // Pushes the page HTML to the bridge before the activity finishes.
        injectProcessHtml()
        super.onBackPressed()
    }
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and up the window is set to fit system windows; older versions hide
                // the bars again each time focus returns.
                window.setDecorFitsSystemWindows(true)
            } else {
                hideSystemBars()
            }
        }
    }
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // While the screen is locked, the touch is consumed and never reaches the gesture
                // detector.
                if(!rotationEnabled) return true
                handler.removeCallbacks(hideIndicatorRunnable)
                touchHeld = true
            }
            MotionEvent.ACTION_UP -> if(rotationEnabled) {
                // Hides the indicator tapHoldDelay ms after the finger lifts; the next ACTION_DOWN
                // cancels this.
                if (touchHeld) handler.postDelayed(hideIndicatorRunnable, tapHoldDelay)
            }
        }
        if(touchHeld && rotationEnabled)
            mDetector.onTouchEvent(ev)
        return true
    }
    override fun onDown(e: MotionEvent): Boolean {
        // Resets the swipe state, so each new gesture starts in mode 0 with no distance gathered.
        scrollOffsetY = 0f
        scrollOffsetX = 0f
        gestureMode = 0
        return false
    }
    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float) = false
    override fun onShowPress(e: MotionEvent) {
    }
    override fun onSingleTapUp(e: MotionEvent) = false
    override fun onScroll(
        e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float
    ): Boolean {
        // Measured from the gesture's starting point e1, not from the current finger position.
        val isEdgeEvent = e1.y < edgeThreshold || e1.x < edgeThreshold
                || e1.y > binding.viewForClicked.height - edgeThreshold
                || e1.x > binding.viewForClicked.width - edgeThreshold
        if(!rotationEnabled || multiTouch) return true
        if (isEdgeEvent) return false

        // The first onScroll after onDown goes to the else branch, which only arms both offsets,
        // so the swipe starts counting on the next call.
        if (scrollOffsetY != 0f && scrollOffsetX != 0f) {
            if (gestureMode != 2 && gestureMode != 0) return true

            // distanceY is the previous position minus the current one, so moving the finger up
            // makes it positive. For example, with a scrollSlop of 32 px, upward moves of 20 and
            // then 15 px reach 35 px and trigger one increase.
            scrollOffsetY += distanceY

            if (abs(scrollOffsetY) <= scrollSlop) return true

            // Vertical swipe: left half changes brightness, right half changes volume
            gestureMode = 2
            if (e1.x < binding.viewForClicked.width / 2f) {
                mBrightnessControl.adjustBrightness(scrollOffsetY > 0f)
                binding.tvMessageIndicators.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_brightness, 0, 0)
                showMessage(mBrightnessControl.getBrightnessLevel().toString())
            } else {
                adjustVolume( scrollOffsetY > 0f)
            }
            // Resets the offset to the armed marker rather than 0, so the next call stays in this
            // branch and must cover scrollSlop again before another step.
            scrollOffsetY = 0.0001f
            return true
        } else {
            scrollOffsetY = 0.0001f
            scrollOffsetX = 0.0001f
        }
        return false
    }
    override fun onLongPress(e: MotionEvent) {}
    override fun onKeyDown(keyCode: Int, event: KeyEvent?) = when (keyCode) {
        // Handles the volume keys itself and returns true so the system does not process them; the
        // indicator stays up while the key is held.
        KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
            handler.removeCallbacks(hideIndicatorRunnable)
            adjustVolume(keyCode == KeyEvent.KEYCODE_VOLUME_UP)
            true
        }
        else -> super.onKeyDown(keyCode, event)
    }
    override fun onKeyUp(keyCode: Int, event: KeyEvent?) = when (keyCode) {
        KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
            handler.postDelayed(hideIndicatorRunnable, hideDelay)
            true
        }
        else -> super.onKeyUp(keyCode, event)
    }
    //endregion

    //region Lifecycle
    override fun onPause() {
        super.onPause()
        // Sends the page HTML to the bridge on every pause, then pauses the WebView.
        injectProcessHtml()
        binding.webView.onPause()
    }
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores the WebView state saved by onSaveInstanceState, which is why setupWebView skips
        // loadUrl when a bundle exists.
        binding.webView.restoreState(savedInstanceState)
    }
    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }
    override fun onDestroy() {
        // Tears down the WebView before the superclass onDestroy runs.
        releaseWebView()
        super.onDestroy()
    }
    //endregion

    //region Helper Functions
    inner class HtmlBridge {
        @JavascriptInterface
        fun processHTML(html: String) {
        }
        @JavascriptInterface
        fun processHTMLForGetTimeline(html: String) {
        }
    }
    /**
     * Loads a javascript: URL that calls the named bridge method with the document's html element
     * wrapped in html tags. By default it calls processHTML, but processHTMLForGetTimeline can be
     * named instead.
     */
    private fun injectProcessHtml(nombre: String = "processHTML") = binding.webView.loadUrl("javascript:window.HTMLOUT.$nombre(" +
            "'<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")

    private fun fetchProgress() {
        viewModel.getSerieLiveData(serie.id).observeData(this){ applyProgress(it) }
    }

    /**
     * Null values are ignored. A zero runningTime is filled in from the selected chapter, and
     * typeContent is copied from the series, before the object goes back to the view model.
     */
    private fun applyProgress(m: SerieUtility?) {
        m?.run {
            if (runningTime == 0) runningTime = selectedChapter.runningTime
            typeContent = serie.typeContent
            viewModel.setSerieUtility(this)
        }

    }
    @Suppress("SetTextI18n")
    private fun adjustVolume(positiveDirection: Boolean) {
        // Moves STREAM_MUSIC by one step without the usual sound or vibration, then shows the new
        // level with a volume icon.
        audioManager?.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            if (positiveDirection) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        binding.tvMessageIndicators.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_volume, 0, 0)
        showMessage(audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC).toString())
    }
    private fun showMessage(sequence: CharSequence) {
        binding.tvMessageIndicators.text = sequence
        // Empty text hides the indicator, and hideMessage and hideContent rely on this to clear
        // it.
        binding.tvMessageIndicators.visibility = if (sequence.isNotEmpty()) View.VISIBLE else View.GONE
    }
    private fun hideMessage() {
        showMessage("")
        binding.tvMessageIndicators.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
    private fun hideContent() {
        // Hiding viewForClicked also removes the touch surface, so its listener gets no more
        // gestures while it is gone.
        binding.viewForClicked.visibility = View.GONE
        binding.btnLockScreen.visibility = View.GONE
        showMessage("")
        binding.tvMessageIndicators.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
    private fun hideButton() { binding.containerToolbar.visibility = View.GONE }
    private fun toggleScreenLock() {
        // Locking keeps the current orientation but still lets the sensor turn the screen 180
        // degrees, and unlocking restores full sensor rotation. The same flag also switches the
        // swipe gestures off and on.
        if (rotationEnabled) {
            // Bloquea la orientación actual
            requestedOrientation = if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            else
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            rotationEnabled = false
            binding.btnLockScreen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_lock))
            showMessage("Pantalla bloqueada")
        } else {
            // Permite la rotación según el sensor
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            rotationEnabled = true
            binding.btnLockScreen.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_lock_open))
            showMessage("Pantalla desbloqueada")
        }
    }
    private fun onLockClicked() = toggleScreenLock()
    private fun onBackClicked() = onBackPressed()
    /**
     * While the first page is still loading, a request passes if at least one condition exists.
     * After that page finishes, a request passes only if its URL contains one of the conditions.
     * For example, conditions ["a"] allow "x/a/y" after load but not "x/b". An empty list blocks
     * every request.
     */
    private fun matchesRequestCondition(pageFinished: Boolean, url: String): Boolean {
        var matched = false
        settingWebViewPlayer.requestConditions.forEach {
            if(pageFinished && !url.contains(it)) return@forEach
            matched = true
        }
        return matched
    }
    /**
     * True when the URL contains any entry of urlsLoading, so an empty list means no navigation is
     * ever followed.
     */
    private fun matchesUrlLoading(url: String): Boolean {
        var matched = false
        settingWebViewPlayer.urlsLoading.forEach {
            if(url.contains(it)) matched = true
        }
        return matched
    }
    private fun releaseWebView() = binding.webView.apply {
        visibility = View.GONE
        // clearCache(true) also clears the disk cache. pauseTimers pauses JavaScript timers for
        // every WebView in the process, and destroy comes last because the view cannot be used
        // after it.
        clearCache(true)
        clearHistory()
        pauseTimers()
        destroy()
    }
    //endregion
}
