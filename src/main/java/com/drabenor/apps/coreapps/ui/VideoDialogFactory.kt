package com.drabenor.apps.coreapps.ui

import androidx.fragment.app.k_2

fun createVideoDialog(host: k_2?, videoURL: String): ExtractVideoInfoFragment =
    ExtractVideoInfoFragment().apply {
        setUrl(videoURL)
        // With a null host the fragment is still built and given the URL, but j3 is never called.
        host?.let {
            j3(it.H1(), ExtractVideoInfoFragment::class.java.name)
        }
    }
