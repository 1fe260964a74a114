/*
 * Resolves playable stream addresses for url, either by asking ExtractVideoInfoFragmentViewModel
 * directly or by loading the page in a WebView and watching the requests it makes. onViewCreated
 * picks the path from the conditions read in onAttach. On the WebView path, setupWebView installs
 * one of several WebViewClient variants, chosen by marker strings in url. Each client appends
 * found streams to the shared qualities list and pushes a Result into the view model, and
 * observeState turns each state into a fragment result under GET_URL_VIDEO_KEY and then dismisses.
 * Timers on three main-looper handlers publish a placeholder 480p entry or a failure when nothing
 * turns up in time.
 */
package com.drabenor.apps.coreapps.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import com.drabenor.apps.coreapps.base.BaseSnowActivity
import com.drabenor.apps.coreapps.utils.addQuality
import com.drabenor.apps.coreapps.utils.toEmbedUrl as buildUrl
import com.drabenor.apps.coreapps.utils.dpToPx
import com.drabenor.apps.coreapps.utils.generateUserAgent
import com.drabenor.apps.coreapps.utils.getStringOrDefault
import com.drabenor.apps.coreapps.utils.putStringPref
import com.drabenor.apps.coreapps.utils.stopWebView
import com.drabenor.apps.coreapps.utils.toJson2
import com.drabenor.apps.coreapps.viewmodels.ExtractVideoInfoFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.WebLoadingBinding
import logging.Logger2
import app.model.FailModel as Failure
import app.model.Result
import app.model.SettingsWebViewGetUrlVideo
import app.model.VideoQualityModel
import com.drabenor.apps.pelisnowplus.R

@AndroidEntryPoint
class ExtractVideoInfoFragment : BaseHiltActivity() {
    /**
     * Set in onCreateView and nulled in onDestroyView; after that the binding getter throws, so
     * any callback that reaches binding after destruction throws too.
     */
    private var _binding: WebLoadingBinding? = null
    private val binding get() = _binding!!

    /**
     * Holds the Result state that observeState forwards to the parent.
     */
    private val viewModel: ExtractVideoInfoFragmentViewModel by viewModels()
    /**
     * Filled in onAttach only when the host is a BaseSnowActivity and stays null otherwise; every
     * firstOrNull check on it then yields null.
     */
    private var acceptedConditions: SettingsWebViewGetUrlVideo? = null
    /**
     * Decided in onViewCreated: true when url matches no entry of acceptedConditionsNotWebGetURL,
     * which includes the case where the conditions or that list are null.
     */
    var useWebView: Boolean = false
    /**
     * Read in onViewCreated and by every client, so it has to be assigned before the view is
     * created; otherwise the literal none is used as the target.
     */
    var url: String = "none"

    /**
     * mainHandler carries qualityTimeoutTask, loadingHandler carries emptyResultTask and
     * retryHandler carries retryTask, all on the main looper so the posted tasks may touch the
     * view model and the WebView.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val loadingHandler: Handler = Handler(Looper.getMainLooper())
    private val retryHandler = Handler(Looper.getMainLooper())
    /**
     * Remaining simulated clicks for retryTask; each run that finds it above zero uses one.
     */
    private var retryCount = 0
    /**
     * Guards the retry series so a page that fires many matching requests posts it only once; set
     * on the first match and cleared only by the storage download branch of
     * createCuevanaWebViewClient.
     */
    private var autoClickPending = false

    /**
     * Posted with a 14 s delay by the default client's onPageFinished when nothing was found.
     * Every branch that finds a stream sets isSearching to false, which makes this task a no-op
     * even if it is still queued.
     */
    private val qualityTimeoutTask = Runnable {
        if (isSearching) {
            if (qualities.isEmpty()) {
                // With nothing found, a single 480p entry with the address none is published, so
                // the observer reports success with one entry rather than an empty list.
                qualities.addQuality("none", "sd", "480p", "none")
            }
            viewModel.setState(Result.Success(ArrayList(qualities)))
        }
    }

    /**
     * Posted 20 s after the view is created, on both paths; unlike qualityTimeoutTask it ignores
     * isSearching and publishes whatever qualities holds at that moment.
     */
    private val emptyResultTask = Runnable {
        if (qualities.isEmpty()) {
            qualities.addQuality("none", "sd", "480p", "none")
        }
        viewModel.setState(Result.Success(ArrayList(qualities)))
    }

    /**
     * Shared accumulator written by the clients, handleVideoUrlInternal and the timer tasks. Each
     * publish passes a new ArrayList copy, so later additions do not change a list already handed
     * to the view model.
     */
    private val qualities: ArrayList<VideoQualityModel> = ArrayList()
    /**
     * Starts true, so retryTask reports failure unless a request other than the start URL was
     * intercepted. The streamsb, kplayer and generic clients clear it on such requests, and most
     * error callbacks set it back to true.
     */
    private var hasError: Boolean = true
    /**
     * Allows exactly one reload of the start URL when the default client sees a closed connection.
     */
    private var canRetry: Boolean = true

    /**
     * True until a stream is found or the fragment is torn down; gates qualityTimeoutTask and the
     * m3u8 parsing in the clients.
     */
    private var isSearching:Boolean = true

    /**
     * Player address recorded by the request interception in createCuevanaWebViewClient and loaded
     * on the next onPageFinished, then emptied.
     */
    private var playerUrl: String = ""
    /**
     * Last address seen or loaded by the cuevana and kplayer clients; new candidates are compared
     * against it so the same page is not loaded twice.
     */
    private var currentUrl: String = ""

    /**
     * Applied in setupWebView and passed to loadVideoSources by the streamsb client; it stays
     * empty when the conditions keep the WebView's own user agent.
     */
    private var userAgent: String=""

    /**
     * Keys and action values of the bundle sent to the parent through setFragmentResult; the
     * parent tells outcomes apart by the string stored under ARGUMENT_ACTION_KEY.
     */
    companion object {
        const val GET_URL_VIDEO_KEY = "get_url_video"
        const val ARGUMENT_FAILED_CODE_KEY = "ARGUMENT_FAIlED_CODE"
        const val ARGUMENT_QUALITIES_KEY = "ARGUMENT_QUALITIES"
        const val ARGUMENT_ACTION_KEY = "ARGUMENT_KEY_GET_URL_VIDEO_ACTION"
        const val LOADING_ACTION = "loading_get_url_video"
        const val SUCCESS_ACTION = "success_get_url_video"
        const val CANCEL_ACTION = "cancel_get_url_video"
        const val FAILED_ACTION = "failed_get_url_video"
        const val EMPTY_ACTION = "empty_get_url_video"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // acceptedConditions has to be in place before onViewCreated reads it, and attaching
        // happens before the view is created.
        if (context is BaseSnowActivity)
            acceptedConditions = context.getVideoUrlInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullscreenTranslucentDialogTheme)
        setHasOptionsMenu(false)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout that holds the loading animation, the cancel button and the WebView
        // used by every client.
        _binding = WebLoadingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        // isSearching is cleared first, so a qualityTimeoutTask that is already running cannot
        // publish; pending handler work is dropped afterwards.
        isSearching = false
        mainHandler.removeCallbacksAndMessages(null)
        loadingHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The WebView is blanked and destroyed before _binding is nulled, because both steps need
        // the binding.
        if (binding.animationView.isAnimating) {
            binding.animationView.cancelAnimation()
        }
        qualities.clear()

        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        // Loading about:blank before destroy stops the current page from going on loading and
        // running scripts.
        binding.webView.loadUrl("about:blank")
        binding.webView.destroy()

        _binding = null
        isSearching = false
        loadingHandler.removeCallbacksAndMessages(null)
        mainHandler.removeCallbacksAndMessages(null)

        // retryTask is only scheduled by the WebView clients, so the retry handler is cleared on
        // that path.
        if (useWebView) {
            retryHandler.removeCallbacks(retryTask)
            retryHandler.removeCallbacksAndMessages(null)
        }

        loadingHandler.removeCallbacks(emptyResultTask)
        super.onDestroyView()
    }

    override fun onResume() {
        // Restarts the loading animation on each return to the foreground; onPause pauses it
        // again.
        if (!binding.animationView.isAnimating) {
            binding.animationView.playAnimation()
        }
        super.onResume()
    }

    override fun onPause() {
        if (binding.animationView.isAnimating) {
            binding.animationView.pauseAnimation()
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before either path starts work, so the first state that either
        // path sets reaches it.
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        observeState()
        // For example, with acceptedConditionsNotWebGetURL holding abc and a url that contains
        // abc, firstOrNull finds the entry, useWebView becomes false and the view model fetches
        // the sources without a WebView.
        useWebView = acceptedConditions?.acceptedConditionsNotWebGetURL?.firstOrNull { url.contains(it) } == null

        if (useWebView) {
            Logger2.tag("Timber").log("setupWebview")
            setupWebView()
        } else {
            Logger2.tag("Timber").log("getVideoQualities")
            viewModel.loadVideoSources(url = url)
        }

        // The parent is told that loading has started before any result arrives. The 20 s
        // emptyResultTask then publishes a state if the fragment is still alive and neither path
        // has produced one.
        val bundle = Bundle()
        bundle.putString(ARGUMENT_ACTION_KEY, LOADING_ACTION)
        parentFragmentManager.setFragmentResult(GET_URL_VIDEO_KEY, bundle)
        loadingHandler.postDelayed(emptyResultTask, 20_000L)
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        // JavaScript is needed for the injected processHTML call of the generic client, which
        // reaches HtmlBridge.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.settings.setSupportZoom(true)
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        binding.webView.settings.domStorageEnabled = true

        // When url matches an acceptedConditionsUseUserAgent entry, the WebView keeps its default
        // user agent; otherwise a generated one is applied.
        val canUseUserAgent =
            acceptedConditions?.acceptedConditionsUseUserAgent?.firstOrNull { url.contains(it) } != null
        Logger2.tag("WebViewActivity").log("CanUserAgent:   $canUseUserAgent")
        if (!canUseUserAgent) {
            // The generated agent is stored under userAgentP on first use and read back on later
            // runs, so loads from this device present the same string each time.
            userAgent = requireContext().getStringOrDefault("userAgentP", "")
            if (userAgent.isEmpty()) {
                userAgent = generateUserAgent()
                requireContext().putStringPref("userAgentP", userAgent)
            }
            binding.webView.settings.userAgentString = userAgent
        }

        if (useWebView) {
            // HTMLOUT is the name the injected JavaScript calls. The client is chosen by the first
            // marker found in url, checked in the order written.
            binding.webView.addJavascriptInterface(HtmlBridge(), "HTMLOUT")
            binding.webView.webViewClient = when {
                url.contains("cuevana3vidurl") -> createCuevanaWebViewClient()
                url.contains("kplayervidurl") -> createKplayerWebViewClient()
                url.contains("jawcloudvidurl") -> createJawcloudWebViewClient()
                url.contains("fastreamvidurl") -> createFastreamWebViewClient()
                url.contains("streamsbvidurl") -> createStreamsbWebViewClient()
                else -> createGenericWebViewClient()
            }

        } else {
            binding.webView.webViewClient = createDefaultWebViewClient()
        }

        // keepScreenOn keeps the device awake during the extraction; resumeTimers restarts
        // JavaScript timers, which WebView pauses and resumes globally.
        binding.webView.keepScreenOn = true
        binding.webView.resumeTimers()

        // The kplayer page gets a fixed height of 200 dp instead of the layout default.
        if (url.contains("kplayervidurl")) {
            val height =
                200.dpToPx().toInt()
            val layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, height
                )
            binding.webView.layoutParams = layoutParams
            binding.webView.loadUrl(url.buildUrl())
        } else {
            binding.webView.loadUrl(if (useWebView) url.buildUrl().replace("/api/source/", "/v/") else url.buildUrl())
        }
    }

    private fun observeState() {
        // Every state, including loading, produces exactly one fragment result, and dismiss is
        // then called.
        viewModel.getState().observe(viewLifecycleOwner) {
            Logger2.tag("Timber").log("ExtractVideoInfoFragment> observerObjects-> state:$it"
            )
            when (it) {
                is Result.Failed -> {
                    // A failure that arrives after streams were already collected is reported as
                    // success with those streams, so a late error does not discard results already
                    // found.
                    if (qualities.isNotEmpty()) {
                        val bundle = Bundle()
                        bundle.putString(ARGUMENT_ACTION_KEY, SUCCESS_ACTION)
                        bundle.putString(ARGUMENT_QUALITIES_KEY, toJson2(ArrayList(qualities)))
                        parentFragmentManager.setFragmentResult(
                            GET_URL_VIDEO_KEY,
                            bundle
                        )
                    } else {
                        val bundle = Bundle()
                        bundle.putString(ARGUMENT_ACTION_KEY, FAILED_ACTION)
                        // The failure's code is forwarded to the parent unchanged.
                        bundle.putInt(ARGUMENT_FAILED_CODE_KEY, it.failure.code)
                        parentFragmentManager.setFragmentResult(
                            GET_URL_VIDEO_KEY,
                            bundle
                        )
                    }
                }

                is Result.Success -> {
                    // This local shadows the qualities field, so the list that is sent is the copy
                    // carried by the state, not the live field.
                    val qualities = it.data as ArrayList<VideoQualityModel>
                    val bundle = Bundle()
                    bundle.putString(ARGUMENT_ACTION_KEY, SUCCESS_ACTION)
                    bundle.putString(ARGUMENT_QUALITIES_KEY, toJson2(qualities))
                    parentFragmentManager.setFragmentResult(GET_URL_VIDEO_KEY, bundle)
                }

                is Result.Idle -> {
                    // Idle is reported as EMPTY_ACTION.
                    val bundle = Bundle()
                    bundle.putString(ARGUMENT_ACTION_KEY, EMPTY_ACTION)
                    parentFragmentManager.setFragmentResult(
                        GET_URL_VIDEO_KEY,
                        bundle
                    )
                }

                else -> {
                    // Any other state, such as loading, is forwarded as LOADING_ACTION, and
                    // dismiss still runs after it.
                    val bundle = Bundle()
                    bundle.putString(ARGUMENT_ACTION_KEY, LOADING_ACTION)
                    parentFragmentManager.setFragmentResult(
                        GET_URL_VIDEO_KEY,
                        bundle
                    )
                }
            }
            Logger2.tag("WebViewActivityState").log("stateGetURLQualities:   $it")
            dismiss()
        }
    }

    /**
     * dismiss is requested before the cancel result is set, and the parent then receives
     * CANCEL_ACTION.
     */
    private fun onCancelClick(view: View) {
        dismiss()
        val bundle = Bundle()
        bundle.putString(ARGUMENT_ACTION_KEY, CANCEL_ACTION)
        parentFragmentManager.setFragmentResult(GET_URL_VIDEO_KEY, bundle)
    }

    /**
     * Builds the same success bundle as the observer's success branch and serializes the list with
     * toJson2.
     */
    private fun sendQualitiesResult(qualities: ArrayList<VideoQualityModel>) {
        val bundle = Bundle()
        bundle.putString(ARGUMENT_ACTION_KEY, SUCCESS_ACTION)
        bundle.putString(ARGUMENT_QUALITIES_KEY, toJson2(qualities))
        parentFragmentManager.setFragmentResult(GET_URL_VIDEO_KEY, bundle)
    }

    /**
     * Follows a two-step player flow: request interception records the player address and
     * onPageFinished loads it. The stream is taken from a storage download request.
     */
    private fun createCuevanaWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // currentUrl holds the page that just finished, or none when the WebView reports
                // no address.
                currentUrl = binding.webView.url ?: "none"
                // A pending player address is loaded only if it differs from the page that just
                // finished. It is cleared either way, so the next finish does not load it again.
                if (playerUrl.isNotEmpty()) {
                    if (currentUrl != playerUrl) {
                        currentUrl = playerUrl
                        binding.webView.loadUrl(playerUrl)
                    }
                    playerUrl = ""
                } else {
                    // Reaching the player page itself calls stopWebView three times and sets
                    // autoClickPending.
                    if (currentUrl.contains("cuevana3.io/ir/player.php?h=") && useWebView) {
                        binding.webView.stopWebView()
                        binding.webView.stopWebView()
                        binding.webView.stopWebView()
                        autoClickPending = true
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Any load error fails the whole extraction; observeState turns it into success
                // only if streams were already found.
                hasError = true
                viewModel.setState(Result.Failed(Failure(41)))
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Returning true for each navigation means the WebView never follows links on its
                // own. Only addresses contained in the built start URL, the two goto pages and
                // embed.html links are loaded explicitly.
                request?.url?.toString()?.let { url ->
                    when {
                        this@ExtractVideoInfoFragment.url.buildUrl()
                            .contains(url) || url.contains("cuevana3.io/ir/goto.php?h=") || url.contains(
                            "cuevana3.io/ir/goto_ddh.php"
                        ) || url.contains("/embed.html#") -> {
                            view?.loadUrl(url)
                        }
                    }
                }
                return true
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                // shouldInterceptRequest runs on a WebView background thread, which is why
                // publishing goes through runOnUiThread.
                val url = request.url.toString()

                fun publishGoogleQualities() {
                    mainHandler.removeCallbacks(qualityTimeoutTask)
                    viewModel.setState(Result.Success(ArrayList(qualities)))
                }

                fun publishFallbackQualities() {
                    viewModel.setState(Result.Success(ArrayList(qualities)))
                }
                when {
                    // A storage download request is the stream itself: it is added as 720p,
                    // searching stops and pending retries are cancelled before the list is
                    // published.
                    url.contains(".googleusercontent.com/download/storage/") -> {
                        autoClickPending = false
                        qualities.addQuality(url, "hd", "720p", "none")
                        isSearching = false
                        retryHandler.removeCallbacks(retryTask)
                        if (activity != null) {
                            activity?.runOnUiThread { publishGoogleQualities() }
                        } else {
                            activity?.runOnUiThread { publishFallbackQualities() }
                        }
                    }

                    // The embed page starts four posts with three counts. The runs at 2, 4.55 and
                    // 6.56 s call stopWebView, and the run at 9.08 s finds zero and publishes.
                    url.contains("/embed.html#") -> {
                        if (useWebView) {
                            autoClickPending = true
                            retryCount = 3
                            retryHandler.postDelayed(retryTask, 2_000L)
                            retryHandler.postDelayed(retryTask, 4_550L)
                            retryHandler.postDelayed(retryTask, 6_560L)
                            retryHandler.postDelayed(retryTask, 9_080L)
                        }
                    }

                    // The player address is kept for onPageFinished instead of being loaded here,
                    // unless it is the current page or part of the start URL.
                    url.contains("https://api.cuevana3.io/ir/player.php?h=") -> {
                        if (currentUrl != url && !this@ExtractVideoInfoFragment.url.buildUrl()
                                .contains(url)
                        ) {
                            playerUrl = url
                        }
                    }
                }
                // Returning the default response lets every request load normally; in all clients
                // interception only observes traffic.
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    /**
     * Hands the host's sources request to the view model instead of reading the stream out of the
     * traffic.
     */
    private fun createStreamsbWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                hasError = true
                viewModel.setState(Result.Failed(Failure(41)))
                super.onReceivedError(view, request, error)
            }

            /**
             * Uses the string overload of shouldOverrideUrlLoading. Only /embed- links are
             * followed; every other navigation is swallowed by returning true.
             */
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                when {
                    url?.contains("/embed-") == true-> {
                        view?.loadUrl(url)
                    }
                }
                return true
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                val url = request.url.toString()
                Log.i("WebViewActivity", "Tracking URL:   $url")
                // Any request other than the start URL clears hasError, which retryTask reads when
                // it decides between failure and success.
                if (url != this@ExtractVideoInfoFragment.url.buildUrl()) hasError = false
                when {
                    url.contains("/sources") -> {
                        // The streamsbvidurl marker is put in front of the intercepted address,
                        // which is passed on together with the user agent.
                        viewModel.loadVideoSources(userAgent, "streamsbvidurl$url")
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    /**
     * Takes the first master.m3u8 request as a 720p stream, and starts the retry series once when
     * it sees a request to the host's pages.
     */
    private fun createFastreamWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            private fun publishHdQualities() {
                viewModel.setState(Result.Success(ArrayList(qualities)))
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                hasError = true
                viewModel.setState(Result.Failed(Failure(41)))
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.toString()?.let { url ->
                    when {
                        url.contains("fastream.to/") -> {
                            view?.loadUrl(url)
                        }
                    }
                }
                return true
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                val url = request.url.toString()
                when {
                    // Checked before the host marker, so a playlist served from the host is
                    // captured as a stream rather than treated as a page request.
                    url.contains(".urlset/master.m3u8") -> {
                        qualities.addQuality(url, "hd", "720p", "none")
                        isSearching = false
                        mainHandler.removeCallbacks(qualityTimeoutTask)
                        activity?.runOnUiThread { publishHdQualities() }
                    }
                    url.contains("fastream.to/") ->{
                        if (!autoClickPending) {
                            autoClickPending = true
                            // Four counts against four posts: the runs at 2, 4.85, 6.86 and 9.18 s
                            // each call stopWebView and take retryCount from 4 down to 0.
                            retryCount = 4
                            retryHandler.postDelayed(retryTask, 2_000L)
                            retryHandler.postDelayed(
                                retryTask,
                                4_850L
                            )
                            retryHandler.postDelayed(
                                retryTask,
                                6_860L
                            )
                            retryHandler.postDelayed(
                                retryTask,
                                9_180L
                            )
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    /**
     * Follows embed?data= pages and captures a signed redirect URL that carries the expires, v and
     * src parameters as the stream.
     */
    private fun createKplayerWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                currentUrl = binding.webView.url ?: "none"
                // Reaching an embed or video page calls stopWebView twice and sets
                // autoClickPending.
                if ((currentUrl.contains("/embed?data=") || currentUrl.contains("/video/t")) && useWebView) {
                    binding.webView.stopWebView()
                    binding.webView.stopWebView()
                    autoClickPending = true
                }
            }

            private fun publishEmbedQualities() {
                viewModel.setState(Result.Success(ArrayList(qualities)))
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                hasError = true
                viewModel.setState(Result.Failed(Failure(41)))
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                when {
                    url?.contains("/video/t") == true || url?.contains("/embed?data=") == true -> {
                        view?.loadUrl(url)
                    }
                }

                return true
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                val url = request.url.toString()
                if (url != this@ExtractVideoInfoFragment.url.buildUrl()) hasError = false
                when {
                    url.contains("&expires=") &&
                            url.contains("/url?v=") &&
                            url.contains("&src=") -> {
                        qualities.addQuality(url, "hd", "720p", "none")
                        isSearching = false
                        mainHandler.removeCallbacks(qualityTimeoutTask)
                        activity?.runOnUiThread { publishEmbedQualities() }
                    }

                    url.contains("/embed?data=") -> {
                        // loadUrl has to run on the UI thread, so the new embed address is posted
                        // there. currentUrl is updated first, so a repeated request for the same
                        // address is skipped.
                        if (currentUrl != url && !this@ExtractVideoInfoFragment.url.buildUrl().contains(url)) {
                            currentUrl = url
                            activity?.runOnUiThread { binding.webView.loadUrl(currentUrl) }
                        }
                    }

                    else -> {}
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    /**
     * Same structure as the fastream client, except that /embed- requests start the retry series.
     */
    private fun createJawcloudWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            private fun publishJawcloudQualities() {
                viewModel.setState(Result.Success(ArrayList(qualities)))
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                hasError = true
                viewModel.setState(Result.Failed(Failure(41)))
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.toString()?.let { url ->
                    when {
                        // Only /embed- links are followed; every other navigation is swallowed.
                        url.contains("/embed-") -> {
                            view?.loadUrl(url)
                        }
                    }
                }
                return true

            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                val url = request.url.toString()
                when {
                    url.contains(".urlset/master.m3u8") -> {
                        qualities.addQuality(url, "hd", "720p", "none")
                        isSearching = false
                        mainHandler.removeCallbacks(qualityTimeoutTask)
                        activity?.runOnUiThread { publishJawcloudQualities() }
                    }

                    url.contains("/embed-") -> {
                        if (!autoClickPending) {
                            autoClickPending = true
                            retryCount = 4
                            retryHandler.postDelayed(retryTask, 2_000L)
                            retryHandler.postDelayed(
                                retryTask,
                                4_850L
                            )
                            retryHandler.postDelayed(
                                retryTask,
                                6_860L
                            )
                            retryHandler.postDelayed(
                                retryTask,
                                9_180L
                            )
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    /**
     * Drives extraction entirely from the acceptedConditions lists, which decide which links are
     * followed, which requests count as mp4 or m3u8 streams and which pages get simulated clicks.
     */
    private fun createGenericWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The page HTML goes to HtmlBridge only when url matches no auto-click entry;
                // matching pages are handled by the retry series instead.
                val canProcessHTML =
                    acceptedConditions?.acceptedConditionsAutoClick?.firstOrNull { this@ExtractVideoInfoFragment.url.contains(it) } == null
                if (canProcessHTML) {
                    // The javascript: URL calls HTMLOUT.processHTML with the document's inner HTML
                    // wrapped in html tags, through the interface registered in setupWebView.
                    binding.webView.loadUrl("javascript:window.HTMLOUT.processHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
                }
                Logger2.tag("WebViewActivity").log("CanProcessHTML:   $canProcessHTML")
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                Logger2.tag("WebViewActivity").log("Error: ${error?.description}")
                error?.let {
                    // A closed connection is only logged; any other error fails the extraction,
                    // and a null error does nothing.
                    if (it.description != "net::ERR_CONNECTION_CLOSED") {
                        hasError = true
                        viewModel.setState(Result.Failed(Failure(41)))
                    }
                }
                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                request?.url?.let { link ->
                    val url = link.toString()
                    // A link is loaded only if it contains an acceptedConditionsUrlLoading entry;
                    // with no conditions, nothing is followed.
                    acceptedConditions?.acceptedConditionsUrlLoading?.firstOrNull { url.contains(it) }
                        ?.let {
                            view?.loadUrl(url)
                        }
                }

                return true
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                val url = request.url.toString()
                if (url != this@ExtractVideoInfoFragment.url.buildUrl()) hasError = false
                Logger2.tag("WebViewActivity").log("Tracking URL:   ${request.url}")
                val canProcessUrlMp4 =
                    acceptedConditions?.acceptedConditionsFileMp4?.firstOrNull { url.contains(it) } != null
                val canProcessUrlM3u8 =
                    acceptedConditions?.acceptedConditionsFileM3u8?.firstOrNull { url.contains(it) } != null
                Logger2.tag("WebViewActivity").log("CanProcessUrlMp4:   $canProcessUrlMp4")
                Logger2.tag("WebViewActivity").log("CanProcessUrlM3u8:   $canProcessUrlM3u8")
                // An mp4 match is checked before m3u8. The address is stored as 720p, searching
                // stops, and both the retry timer and the 20 s timer are cancelled before the list
                // is published.
                if (canProcessUrlMp4) {
                    qualities.addQuality(url, "hd", "720p", "none", true)
                    isSearching = false
                    retryHandler.removeCallbacks(retryTask)
                    loadingHandler.removeCallbacks(emptyResultTask)
                    viewModel.setState(Result.Success(ArrayList(qualities)))
                } else if (canProcessUrlM3u8) {
                    // m3u8 candidates are parsed only while still searching, so playlist requests
                    // after the first hit are ignored.
                    if (isSearching) {
                        url.let{handleVideoUrlInternal(it)}
                    }
                } else {
                    val canProcessAutoClick =
                        acceptedConditions?.acceptedConditionsAutoClick?.firstOrNull { url.contains(it) } != null
                    Logger2.tag("WebViewActivity").log("CanProcessAutoClick:   $canProcessAutoClick")
                    // The retry series starts at most once while autoClickPending stays set.
                    if (canProcessAutoClick && !autoClickPending) {
                        autoClickPending = true
                        retryCount = 4
                        retryHandler.postDelayed(retryTask, 2_000L)
                        retryHandler.postDelayed(retryTask, 4_850L)
                        retryHandler.postDelayed(retryTask, 6_860L)
                        retryHandler.postDelayed(retryTask, 9_180L)
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    private fun createDefaultWebViewClient(): WebViewClient {
        return object : WebViewClient() {

            /**
             * Publishes at once if streams were captured before the page finished; otherwise it
             * gives the page 14 s through qualityTimeoutTask.
             */
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (isSearching) {
                    if (qualities.isEmpty()) {
                        mainHandler.postDelayed(qualityTimeoutTask,
                            14_000L
                        )
                    } else {
                        viewModel.setState(Result.Success(ArrayList(qualities)))
                    }
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {

                error?.let {
                    // An empty response loads the address none and fails the extraction. A closed
                    // connection gets a single reload of the start URL through canRetry.
                    if (it.description == "net::ERR_EMPTY_RESPONSE") {
                        binding.webView.loadUrl("none")
                        viewModel.setState(Result.Failed(Failure(41)))
                    } else if (it.description == "net::ERR_CONNECTION_CLOSED") {
                        if (canRetry) {
                            canRetry = false
                            binding.webView.loadUrl(url.buildUrl())
                        }
                    }
                }

                super.onReceivedError(view, request, error)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {

                // Every navigation is loaded into the same WebView, so redirects and links are
                // followed without any filter.
                request?.url?.let {
                    val url = it.toString()
                    binding.webView.loadUrl(url)
                }

                return true
            }

            override fun shouldInterceptRequest(
                view: WebView,
                request: WebResourceRequest
            ): WebResourceResponse? {
                val url = request.url.toString()
                when {
                    // Only requests that contain one of these markers are parsed, and only while
                    // the search is still running.
                    url.contains("streamtape") || url.contains("zplayer") || url.contains(
                        ".urlset/master.m3u8"
                    ) || url.contains("jawcloud") -> {
                        if (isSearching) {
                            url.let{handleVideoUrlInternal(it)}
                        }
                    }
                }
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    // Mientras queden reintentos se simula un clic; al agotarse se publica el resultado
    private val retryTask: Runnable = Runnable {
        // Runs from retryHandler on the main looper, yet the publish step still goes through
        // activity, so it does nothing once the fragment has no activity.
        if (retryCount > 0) {
            binding.webView.stopWebView()
            retryCount--
        } else {
            activity?.runOnUiThread {
                // If hasError is still true, no request beyond the start URL arrived or an error
                // came in, so failure is published. Otherwise success is published, with the 480p
                // placeholder when nothing was found.
                if (hasError) {
                   viewModel.setState(Result.Failed(Failure(41)))
                } else {
                    if (qualities.isEmpty()) {
                        qualities.addQuality("none", "sd", "480p", "none")
                    }
                    viewModel.setState(Result.Success(ArrayList(qualities)))
                }
            }
        }
    }

    // Recibe desde JavaScript (HTMLOUT) el HTML de la página cargada
    inner class HtmlBridge  {

        /**
         * Called by the injected script on a WebView background thread, hence the switch to the UI
         * thread before publishing.
         */
        @JavascriptInterface
        fun processHTML(html: String){
            // HTML under 80 characters (unless url contains fembedvidurl), or a page with takedown
            // or missing-video text, ends the search. For example, a 50-character page for any
            // other url publishes at once, while a normal page does nothing here.
            if ((html.length<80 && !this@ExtractVideoInfoFragment.url.contains("fembedvidurl")) || html.contains("DMCA Takedown")
                || html.contains("video does not exist") || html.contains("video does not exist")) {
                if (qualities.isEmpty()) {
                    qualities.addQuality("none", "sd", "480p", "none")
                }
                activity?.runOnUiThread {
                    viewModel.setState(Result.Success(ArrayList(qualities)))
                }
            }
        }

    }

    /**
     * Turns a matched stream address into quality entries and publishes them. Branches are checked
     * in order, so an address containing master.m3u8 always takes the first one.
     */
    private fun handleVideoUrlInternal(url: String) {
        when {
            (url.contains(".zplayer.") && url.contains("master.m3u8")) || url.contains("master.m3u8")-> {
                var previousElement = ""
                // Query text is dropped before splitting on commas, because the comma-separated
                // list sits in the path.
                val data = if (url.contains("?")) {
                    url.split("?").first().split(",")
                } else {
                    url.split(",")
                }
                for ((index, value) in data.withIndex()) {
                    when (index) {
                        0 -> {
                            previousElement = value
                        }

                        1 -> {
                            qualities.addQuality(
                                "$previousElement$value/index-v1-a1.m3u8",
                                "sd",
                                "480p",
                                "none"
                            )
                        }

                        2 -> {
                            // A third part that already names a playlist is the trailing piece
                            // rather than a variant, so no entry is added for it.
                            if (!value.contains(".m3u8")) {
                                qualities.addQuality(
                                    "$previousElement$value/index-v1-a1.m3u8",
                                    "hd",
                                    "720p",
                                    "none"
                                )
                            }
                        }
                    }
                }
                // Success is published even when the address had no commas and nothing was added.
                isSearching = false
                mainHandler.removeCallbacks(qualityTimeoutTask)
                activity?.runOnUiThread {
                   viewModel.setState(Result.Success(ArrayList(qualities)))
                }
            }

            // A get_video link, or an mp4 under econtent.com/, is used directly as a single 720p
            // entry.
            url.contains("streamtape") && url.contains("get_video?id=") -> {
                qualities.addQuality(url, "hd", "720p", "none")
                isSearching = false
                mainHandler.removeCallbacks(qualityTimeoutTask)
                activity?.runOnUiThread {
                    viewModel.setState(Result.Success(ArrayList(qualities)))
                }
            }

            url.contains("econtent.com/") && url.contains(".mp4") -> {
                qualities.addQuality(url, "hd", "720p", "none")
                isSearching = false
                mainHandler.removeCallbacks(qualityTimeoutTask)
                activity?.runOnUiThread {
                    viewModel.setState(Result.Success(ArrayList(qualities)))
                }
            }
        }
    }
}
