/*
 * Shows a bottom sheet that loads a page built from the R.string.url_dinamic_6 resource and the
 * url field into a WebView. The page's scripts report back through the YoutubeProxy bridge, and
 * its "loaded" event hides the progress bar. The goButton opens the same id as a YouTube watch
 * page outside the app. onCreateView must assign webView before onViewCreated calls initWebView.
 * url survives recreation through the saved instance state.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.drabenor.apps.coreapps.utils.hideView as loadingGone
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.openUrl
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FragmentPreviewYoutubeBinding

/**
 * A fragment that plays a YouTube video inside a WebView.
 */
@AndroidEntryPoint
class YoutubeWebFragment : HiltBottomSheetDialogFragment() {

    /**
     * This is the video id, not a full address. It is appended after watch?v= and formatted into
     * the page resource, so it must be set before the view is created.
     */
    var url = ""
    private var _binding: FragmentPreviewYoutubeBinding? = null
    private val binding get() = _binding!!
    private lateinit var webView: WebView

    /**
     * Page scripts call this through the WebView on a background thread, not the UI thread, so UI
     * work here is posted with runOnUiThread.
     */
    inner class YoutubeProxyBridge {

        @JavascriptInterface
        fun postEvent(eventName: String, data: String?) {
            // Only "loaded" does anything. Any other event name, and the data argument, are
            // ignored.
            when (eventName) {
                "loaded" -> {
                    activity?.runOnUiThread {
                        // The posted block can run after onDestroyView has cleared the binding, so
                        // it does nothing once the view is gone.
                        val currentBinding = _binding ?: return@runOnUiThread
                        runScript("hideControls();")
                        currentBinding.progressBar.loadingGone()
                    }
                }
            }
        }

    }

    /**
     * The bridge is registered and the settings applied before loadUrl, so the page can reach
     * YoutubeProxy from its first script.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        // Lets the page's scripts report events back through YoutubeProxy.postEvent.
        webView.addJavascriptInterface(
            YoutubeProxyBridge(),
            "YoutubeProxy"
        )
        with (webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            mediaPlaybackRequiresUserGesture = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webView.webChromeClient = object : WebChromeClient() {}
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                return super.shouldInterceptRequest(view, request)
            }

            // Returning true cancels every navigation the page asks for, so the WebView stays on
            // the page loaded below.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return true
            }
        }
        webView.loadUrl(
            getString(R.string.url_dinamic_6, url)
        )
        webView.keepScreenOn = true
    }

    private fun runScript(script: String) {
        webView.evaluateJavascript(script, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (_binding == null) {
            _binding = FragmentPreviewYoutubeBinding.inflate(inflater, container, false)
        }
        webView = binding.webView
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.destroy()
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("youtube_video_url", url)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A restored id replaces any value set earlier. This must happen before initWebView, which
        // reads url.
        savedInstanceState?.getString("youtube_video_url")?.let { url = it }
        initWebView()
        binding.goButton.setOnClickListener {
            it.context.openUrl(
                "https://www.youtube.com/watch?v=$url"
            )
        }
    }

}
