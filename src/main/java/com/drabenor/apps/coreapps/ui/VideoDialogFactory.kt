package com.drabenor.apps.coreapps.ui

import androidx.fragment.app.FragmentActivity

fun createVideoDialog(host: FragmentActivity?, videoURL: String): ExtractVideoInfoFragment =
    ExtractVideoInfoFragment().apply {
        url = videoURL
        // With a null host the fragment is still built and given the URL, but show is never called.
        host?.let {
            show(it.supportFragmentManager, ExtractVideoInfoFragment::class.java.name)
        }
    }

/** The players' name for createVideoDialog. */
object VideoDialogFactory {
    fun showExtractVideoInfo(host: FragmentActivity?, videoURL: String): ExtractVideoInfoFragment = createVideoDialog(host, videoURL)
}
