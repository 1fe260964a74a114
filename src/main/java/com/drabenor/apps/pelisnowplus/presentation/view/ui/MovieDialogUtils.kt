/*
 * Builds a CastsFragment from the title and TMDB id, copying them into its mediaType and mediaId,
 * and shows it only when the activity is non-null.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import androidx.fragment.app.FragmentActivity

fun showMovieDialog(fragmentManager: FragmentActivity?, movieTitle: String, movieIDTMDB: String) {
    val dialogFragment =
        CastsFragment().apply {
            this.mediaType = movieTitle
            this.mediaId = movieIDTMDB
        }
    if (fragmentManager != null) {
        dialogFragment.show(fragmentManager.supportFragmentManager, CastsFragment::class.java.name)
    }
}
