/*
 * Shows the privacy policy as HTML with clickable links inside a bottom sheet that cannot be
 * cancelled, and the btnNext button is its only way to close. On tablets the sheet is expanded and
 * held a fixed distance from the top of the screen.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.htmlToSpanned
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrivacyPolicyDialogFragment : Hilt_PrivacyPolicyDialogFragment() {


    /**
     * This is read lazily, on first use in onViewCreated, when resources are available.
     */
    private val isTablet by lazy {
        resources.getBoolean(R.bool.is_tablet)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_showsms_privacypolicy, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isTablet) {
            // The safe cast means nothing is changed if the dialog is not a BottomSheetDialog.
            val bottomSheet = dialog as? BottomSheetDialog
            val behavior = bottomSheet?.behavior

            behavior?.apply {
                // BottomSheetBehavior only uses expandedOffset when fit-to-contents is off.
                isFitToContents = false
                // distancia en px desde arriba al expandirse
                expandedOffset = 200
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        val textView = view.findViewById<TextView>(R.id.tv_privacypolicy)
        textView.text = getString(R.string.sms_privacypolicy).htmlToSpanned()
        // LinkMovementMethod is needed for the link spans from the HTML to respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()


        view.findViewById<View>(R.id.btnNext).setOnClickListener {
            dismiss()
        }

    }

}
