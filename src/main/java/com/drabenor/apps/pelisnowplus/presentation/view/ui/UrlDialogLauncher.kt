package com.drabenor.apps.pelisnowplus.presentation.view.ui

import androidx.fragment.app.FragmentActivity

object UrlDialogLauncher {
    @JvmStatic
    fun show(activity: FragmentActivity?, url: String) {
        val dialog = UrlDialogFragment()
        dialog.setUrl(url)
        // With no activity the dialog is silently not shown.
        activity?.supportFragmentManager?.let {
            dialog.show(it, UrlDialogFragment::class.java.name)
        }
    }
}
