package com.drabenor.apps.pelisnowplus.presentation.view.ui

import androidx.fragment.app.FragmentActivity

/**
 * Opens a YouTube web dialog for the given video id over the activity.
 */
fun showYoutubeDialog(activity: FragmentActivity?, youtubeID: String) {
  val youtubeWebFragment = YoutubeWebFragment().apply { url = youtubeID }
  // A null activity means nothing is shown.
  activity?.supportFragmentManager?.let { mgr ->
    youtubeWebFragment.show(mgr, YoutubeWebFragment::class.java.name)
  }
}
