/*
 * Shows a rate-the-app dialog with an animation and a button that opens the app's store page.
 * onCreate sets the dialog style and onCreateView inflates the layout. onViewCreated keeps the
 * animation view and wires the button. The lifecycle overrides pause, resume and cancel the
 * animation through that nullable reference. Tapping the button opens the link, writes 9999 under
 * "counterShowRateApp" and dismisses the dialog.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.airbnb.lottie.LottieAnimationView
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.openPlayStoreLink
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowRateAppDialogFragment : Hilt_ShowRateAppDialogFragment() {
    /**
     * Nullable because it is assigned only in onViewCreated; the safe calls skip the animation
     * work while it is null.
     */
    private var animationView: LottieAnimationView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_show_rate_app, container, false)
    }

    override fun onDestroyView() {
        animationView?.run {
            if (this.isAnimating) {
                this.cancelAnimation()
            }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        animationView?.run {
            if (!this.isAnimating) {
                this.resumeAnimation()
            }
        }
        super.onResume()
    }

    override fun onPause() {
        animationView?.run {
            if (this.isAnimating) {
                this.pauseAnimation()
            }
        }
        super.onPause()
    }

    private fun onNextClicked(view: View) {
        // The order is open the store link, store the counter, then dismiss.
        view.context.openPlayStoreLink("https://play.google.com/store/apps/details?id=com.drabenor.apps.pelisnowplus")
        view.context.putIntPref("counterShowRateApp", 9999)
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationView = view.findViewById(R.id.animationView)
        view.findViewById<View>(R.id.btnNext).setOnClickListener(::onNextClicked)
    }
}
