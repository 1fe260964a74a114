/*
 * Creates the dialog fragment, gives it the URL and shows it on the activity's fragment manager,
 * tagged with the fragment's class name; a null activity shows nothing.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import androidx.fragment.app.FragmentActivity
import com.drabenor.apps.coreapps.ui.ExtractVideoInfoFragment as UrlDialogFragment

object UrlDialogLauncher {
    @JvmStatic
    fun show(activity: FragmentActivity?, url: String) {
        val dialog = UrlDialogFragment()
        dialog.url = url
        activity?.supportFragmentManager?.let {
            dialog.show(it, UrlDialogFragment::class.java.name)
        }
    }
}
