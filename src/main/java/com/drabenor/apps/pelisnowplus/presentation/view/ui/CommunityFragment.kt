/*
 * Shows the community screen by inflating its fixed layout; the fragment has no behaviour of its
 * own beyond that.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityFragment : Hilt_CommunityFragment() {

  /**
   * The hosting activity, read on first use (a fragment needs a no-argument constructor).
   */
  private val homeActivity: HomeActivity by lazy { requireActivity() as HomeActivity }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Passing false lets the fragment manager attach the view to the container, so it is not added
    // twice.
    return inflater.inflate(R.layout.fragment_community, container, false)
  }
}
