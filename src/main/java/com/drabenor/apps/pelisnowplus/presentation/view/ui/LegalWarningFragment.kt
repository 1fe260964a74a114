/*
 * Shows a legal notice with a Lottie animation that closes when the user taps Next. Lifecycle
 * overrides keep the animation in step with visibility. It pauses in onPause, resumes in onResume
 * and is cancelled before the view is torn down. Cancelling is turned off, but tapping outside the
 * dialog still dismisses it.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieAnimationView
import com.drabenor.apps.pelisnowplus.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegalWarningFragment : LegalWarningFragmentBase() {

  /**
   * Null until onViewCreated finds it, so every lifecycle hook checks it before use.
   */
  private var animationView: LottieAnimationView? = null

  private fun onNextClick(view: View) {
    dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_show_legal_warning, container, false)
  }

  override fun onDestroyView() {
    // Stopping the animation before the view goes away keeps it from running on a detached view.
    animationView?.let { if (it.isAnimating) it.cancelAnimation() }
    super.onDestroyView()
  }

  override fun onResume() {
    if (animationView != null) {
      // Resumes only when stopped, which pairs with the pause in onPause.
      if (!animationView!!.isAnimating) animationView!!.resumeAnimation()
    }
    super.onResume()
  }

  override fun onPause() {
    if (animationView != null) {
      if (animationView!!.isAnimating) animationView!!.pauseAnimation()
    }
    super.onPause()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    isCancelable = false
    dialog?.setCanceledOnTouchOutside(true)
    animationView = view.findViewById(R.id.animationView)
    view.findViewById<View>(R.id.btnNext).setOnClickListener(::onNextClick)
  }
}
