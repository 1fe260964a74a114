/*
 * Hosts a WebView that plays a page whose URL comes from the attached activity, filters the page's
 * requests and navigations against lists that activity supplies, and lays brightness and volume
 * swipe gestures over it. onAttach captures the activity under three callback interfaces.
 * onViewCreated then configures the WebView, the gesture, brightness and audio state, the delayed
 * overlay hiding and the view-model observers, in that order. Timeline handling runs through the
 * view model: when counterFinished turns true the fragment asks the page for its HTML through the
 * HTMLOUT bridge, and minute values coming back through timelineSeconds may raise a one-time ad
 * warning. The binding is only valid between onCreateView and onDestroyView.
 */
package com.drabenor.apps.coreapps.players

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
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
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drabenor.apps.coreapps.utils.BrightnessController
import com.drabenor.apps.coreapps.utils.dpToPx
import com.drabenor.apps.coreapps.utils.hideView
import com.drabenor.apps.coreapps.viewmodels.WebViewPlayerViewModel as TimelineViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.WebPlayerBinding
import app.download.DownloadCallbacks
import com.drabenor.apps.pelisnowplus.R as ResourceIds
import timber.log.Timber
import kotlin.math.abs

@AndroidEntryPoint
class WebPlayerFragment : HiltWebPlayerFragment(), GestureDetector.OnGestureListener {

    private var _binding: WebPlayerBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, so callbacks that can arrive late
     * use _binding directly.
     */
    private val binding get() = _binding!!
    private var mediaListener: DownloadCallbacks.ProgressCallbacks? = null
    private var mediaMetadata: DownloadCallbacks.DownloadInfo? = null
    private var mediaProgress: DownloadCallbacks.PlaybackState? = null
    private var audioController: AudioManager? = null
    private var videoPlaybackEnabled: Boolean = false
    private var scrollDeltaPrimary: Float = 0f
    private var scrollDeltaSecondary: Float = 0f
    /**
     * Is 0 when no direction has been chosen since the last onDown, and 2 once a vertical
     * brightness or volume step has fired.
     */
    private var gestureMode: Int = 0
    private var edgeScrollActive: Boolean = false
    private lateinit var gestureClassifier: GestureDetectorCompat
    private lateinit var mBrightnessControl: BrightnessController
    private val viewModel by viewModels<TimelineViewModel>()
    private val hintResetTask = Runnable { clearHint() }
    private val overlayHideTask = Runnable { hideOverlays() }
    private val badgeHideTask = Runnable { hideBadge() }
    /**
     * Is true while the orientation follows the sensor freely, and false once
     * toggleOrientationLock has pinned it. onScroll only adjusts brightness or volume while this
     * is true.
     */
    private var rotationLocked: Boolean = true
    private val edgeMarginPx = 18.dpToPx()
    private val scrollThresholdPx = 16.dpToPx()
    private val singleTapDelayMs = 400L
    private val doubleTapDelayMs = 800L
    private val uiHandler = Handler(Looper.getMainLooper())
    /**
     * Minute at which the ad warning fires. onViewCreated overwrites it from the activity, and
     * onTimelineTime sets it to 999 once the warning has been shown.
     */
    private var minutesTimeline: Long = 8
    /**
     * Cancels every JavaScript alert, confirm and prompt, so no page dialog is ever shown and page
     * scripts receive the cancelled result.
     */
    private val chromeClient = object : WebChromeClient() {
        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
            result.cancel()
            return true
        }

        override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
            result.cancel()
            return true
        }

        override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
            result.cancel()
            return true
        }
    }
    private val webClient = object : WebViewClient() {
        // Stays false until the first onPageFinished. It switches shouldAllowRequest from letting
        // everything through to URL matching.
        private var isLoaded = false

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The page can finish loading after the view is gone, so the binding is read
            // null-safely here.
            _binding?.progressBar?.hideView()
            isLoaded = true
        }
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            error?.let {
                Timber.tag("Timber").d("Error: ${it.description}")
            }
        }

        // Runs off the main thread for every resource. With a null or empty condition list, every
        // request is blocked, including those made before the first page load finishes.
        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            val url = request.url.toString()

            // Requests that are not allowed get an empty HTML response
            if (!shouldAllowRequest(isLoaded, url)) {
                return WebResourceResponse("text/html", "UTF-8", null)
            }

            return super.shouldInterceptRequest(view, request)
        }


        // Always returns true, so the WebView never follows a link on its own. Only URLs accepted
        // by shouldOpenUrl are loaded again explicitly, and all others are silently dropped.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            if (request != null) {
                val targetUrl = request.url.toString()
                if (shouldOpenUrl(targetUrl)) {
                    view?.loadUrl(targetUrl)
                }
            }
            return true
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initPlayerState() {
        binding.title.text = mediaMetadata?.getFilePath()

        gestureClassifier = GestureDetectorCompat(requireContext(), this)
        // Returns false so the WebView still handles every touch; the detector only observes the
        // events.
        binding.webView.setOnTouchListener { _, event -> gestureClassifier.onTouchEvent(event); false }

        mBrightnessControl = BrightnessController(requireActivity()).apply {
            // A null or negative value leaves the screen brightness untouched. Otherwise the
            // stored level is applied right away.
            val initialLevel = mediaMetadata?.getState() ?: -1
            if (initialLevel >= 0) {
                setBrightnessLevel(initialLevel)
                applyBrightness(toScreenBrightness(getBrightnessLevel()))
            }
        }

        audioController = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    private fun setupWebView(savedInstanceState: Bundle?) {
        binding.webView.apply {
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            settings.domStorageEnabled = true
            resumeTimers()
            // The name HTMLOUT must match the object that the script built in requestHtml calls.
            addJavascriptInterface(HtmlBridge(), "HTMLOUT")
            webViewClient = this@WebPlayerFragment.webClient
            webChromeClient = this@WebPlayerFragment.chromeClient
        }

        if (savedInstanceState == null) {
            // Example: ".../api/source/abc" becomes ".../v/abc". With no metadata, the literal
            // "none" is loaded. The load only happens on first creation, not when
            // savedInstanceState is present.
            binding.webView.loadUrl((mediaMetadata?.getUrl() ?: "none").replace("api/source", "v"))
        }
    }

    private fun setupListeners() {
        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.lockScreenButton.setOnClickListener { onLockClick(it) }
        // Both tasks hide UI after six seconds. onDestroyView removes them so they cannot run
        // against a cleared binding.
        uiHandler.postDelayed(
            overlayHideTask,
            6000L
        )
        uiHandler.postDelayed(
            badgeHideTask,
            6000L
        )
    }

    private fun onBackClick(view: View) = requireActivity().onBackPressed()

    private fun onLockClick(view: View) = toggleOrientationLock()

    /**
     * When pinning, the orientation is kept on its current axis but can still flip with the
     * sensor, for example portrait stays portrait or upside-down portrait. Unpinning returns to
     * full sensor rotation.
     */
    private fun toggleOrientationLock() {
        if (rotationLocked) {
            requireActivity().requestedOrientation =
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
                else
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE

            rotationLocked = false
            binding.lockScreenButton.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), ResourceIds.drawable.ic_lock)
            )
            showHint("Pantalla bloqueada")
        } else {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            rotationLocked = true
            binding.lockScreenButton.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), ResourceIds.drawable.ic_lock_open)
            )
            showHint("Pantalla desbloqueada")
        }
    }

    /**
     * Before the first page finishes, any non-empty condition list lets every URL through. After
     * it finishes, a URL passes only if it contains at least one condition as a substring. A
     * missing list blocks everything.
     */
    private fun shouldAllowRequest(fragment: Boolean, url: String): Boolean {
        return mediaMetadata?.getRequestOptions()?.requestConditions?.any { condition ->
            !fragment || url.contains(condition)
        } ?: false
    }

    /**
     * Uses plain substring matching, so an entry matches any URL that contains it anywhere.
     */
    private fun shouldOpenUrl(targetUrl: String): Boolean {
        return mediaMetadata?.getRequestOptions()?.urlsLoading?.any { allowed ->
            targetUrl.contains(allowed)
        } ?: false
    }

    private fun requestHtml(methodName: String = "processHTML") {
        // Wraps the page's root innerHTML in html tags and passes it to the named HtmlBridge
        // method. The result arrives asynchronously, on the WebView's bridge thread.
        binding.webView.loadUrl("javascript:window.HTMLOUT.$methodName('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
    }

    private fun observeViewModel() {
        // The observers are tied to the view lifecycle, so LiveData only delivers values once the
        // view is started. minutesTimeline is therefore already set from onViewCreated by the
        // first delivery.
        viewModel.timelineEnabled.observe(viewLifecycleOwner) {
            onPlaybackRequested(it)
        }

        viewModel.counterFinished.observe(viewLifecycleOwner) {
            onTimelineRequested(it)
        }

        viewModel.timelineSeconds.observe(viewLifecycleOwner) {
            onTimelineTime(it)
        }
    }

    private fun onPlaybackRequested(enabled: Boolean) {
        if (enabled) {
            mediaProgress?.release()
            // Resetting the flag stops the same true value from being handled again, for example
            // when LiveData redelivers its last value to a recreated view.
            viewModel.setTimelineEnabled(false)
        }
    }

    private fun onTimelineRequested(enabled: Boolean) {
        if (enabled) {
            requestHtml("processHTMLForGetTimeline")
            // Clears the trigger so that one finished count produces exactly one HTML request.
            viewModel.setCounterFinished(false)
        }
    }

    private fun onTimelineTime(minutes: Long) {
        Timber.tag("Timber").d("stateGetTimelinePlayer time: $minutes")

        // Warns once shortly before the ad; 999 marks the warning as already shown
        if (minutes >= minutesTimeline) {
            if (minutes <= minutesTimeline + 5) {
                if (minutesTimeline == 999L) {

                } else {
                    minutesTimeline = 999L
                    // A duration of 1 equals Toast.LENGTH_LONG.
                    Toast.makeText(requireContext(), "Anuncio en 5 segundos...", 1).show()
                    // Returning here skips counterGetTimeline for this value.
                    return
                }
            }
        }

        viewModel.counterGetTimeline()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each interface is checked on its own. A missing one leaves its field null, and every use
        // of these fields is null-safe.
        if (context is DownloadCallbacks.ProgressCallbacks) {
            mediaListener = context
        }
        if (context is DownloadCallbacks.DownloadInfo) {
            mediaMetadata = context
        }
        if (context is DownloadCallbacks.PlaybackState) {
            mediaProgress = context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WebPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWebView(savedInstanceState)
        initPlayerState()
        setupListeners()
        observeViewModel()
        // Requests the first timeline count right after the observers are registered.
        viewModel.counterGetTimeline()

        mediaMetadata?.getError()?.also {
            viewModel.setConditionGetTimelinePlayer(it)
        }
        mediaListener?.let { viewModel.setPlayerEventListener(it) }
        mediaMetadata?.let { viewModel.setPlayerDataEventListener(it) }
        // The activity's value becomes the warning threshold in minutes, or 0 when absent.
        minutesTimeline = mediaProgress?.getDownloadedBytes()?:0

        mediaListener?.onComplete()
        mediaProgress?.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        uiHandler.removeCallbacks(overlayHideTask)
        uiHandler.removeCallbacks(badgeHideTask)
        _binding = null
    }

    /**
     * Resets both accumulators and the mode at the start of each touch, so onScroll treats the
     * gesture as new.
     */
    override fun onDown(e: MotionEvent): Boolean {
        scrollDeltaPrimary = 0f
        scrollDeltaSecondary = 0f
        gestureMode = 0
        return false
    }

    override fun onShowPress(e: MotionEvent) {}

    override fun onSingleTapUp(e: MotionEvent): Boolean = false

    /**
     * motionEvent is the gesture's down event, so gestures that start within 18dp of the
     * clickedView's edge are ignored. The first scroll after onDown only seeds the accumulators
     * with 0.0001 and discards its distance. After that, distanceY (previous y minus current y,
     * positive when moving up) is summed. Once the sum exceeds 16dp, the left half adjusts
     * brightness and the right half adjusts volume, and the sum restarts. Example at density 2: a
     * 32px threshold, and three 12px upward moves give 36, which is one step up.
     */
    override fun onScroll(motionEvent: MotionEvent, motionEvent1: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (!rotationLocked || edgeScrollActive ) return true
        if (motionEvent.y < edgeMarginPx || motionEvent.x < edgeMarginPx ||
            motionEvent.y > binding.clickedView.height - edgeMarginPx || motionEvent.x > binding.clickedView.width - edgeMarginPx) return false

        // scrollDeltaSecondary is never changed after seeding, so this branch only runs on the
        // first scroll of each touch.
        if (scrollDeltaPrimary == 0f || scrollDeltaSecondary == 0f) {
            scrollDeltaPrimary = 0.0001f
            scrollDeltaSecondary = 0.0001f
            return false
        }

        if (gestureMode == 2 || gestureMode == 0) {
            scrollDeltaPrimary += distanceY
            if (abs(scrollDeltaPrimary) > scrollThresholdPx) {
                gestureMode = 2
                if (motionEvent.x < binding.clickedView.width.toFloat() / 2) {
                    mBrightnessControl.adjustBrightness(scrollDeltaPrimary > 0)
                    binding.messageIndicators.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        ResourceIds.drawable.ic_brightness,
                        0,
                        0
                    )
                    showHint(mBrightnessControl.getBrightnessLevel().toString())
                } else {
                    adjustVolume(scrollDeltaPrimary > 0)
                }
                scrollDeltaPrimary = 0.0001f
                return true
            }
        }

        return true
    }

    override fun onLongPress(e: MotionEvent) {}

    override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean = false

    private fun adjustVolume(increase: Boolean) {
        // Changes the music stream by one step without playing a sound or vibrating, then shows
        // the resulting level as the hint text.
        audioController?.adjustStreamVolume(
            AudioManager.STREAM_MUSIC,
            if (increase) AudioManager.ADJUST_RAISE else AudioManager.ADJUST_LOWER,
            AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE
        )
        binding.messageIndicators.setCompoundDrawablesWithIntrinsicBounds(0, ResourceIds.drawable.ic_volume, 0, 0)
        val level = audioController?.getStreamVolume(AudioManager.STREAM_MUSIC)
        showHint(level.toString())
    }

    /**
     * Hides the tap layer and the lock button, and clears the hint text and its icon.
     */
    private fun hideOverlays() {
        binding.clickedView.visibility = View.GONE
        binding.lockScreenButton.visibility = View.GONE
        showHint("")
        binding.messageIndicators.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    private fun hideBadge() {
        binding.toolbarContainer.visibility = View.GONE
    }

    /**
     * An empty message hides the indicator instead of showing a blank label.
     */
    private fun showHint(message: CharSequence) {
        binding.messageIndicators.apply {
            text = message
            visibility = if (message.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun clearHint() {
        showHint("")
        binding.messageIndicators.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }

    /**
     * Pages call these methods on a WebView background thread, not the main thread.
     */
    inner class HtmlBridge() {
        @JavascriptInterface
        fun processHTML(html: String) {
            // Only HTML shorter than 20 characters is forwarded, labelled with the activity's name
            // or "Player #1".
            if (html.length < 20) {
                viewModel.processPlayerTimeline(mediaMetadata?.getName() ?: "Player #1", html)
            }
        }

        @JavascriptInterface
        fun processHTMLForGetTimeline(html: String) {
            viewModel.processTimelineHtml(html)
        }
    }


}
