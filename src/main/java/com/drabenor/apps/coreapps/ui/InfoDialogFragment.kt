/*
 * Shows a centered, full-width dialog with a description, one button and an animation, configured
 * by a ParamsForDialog that create stores in the fragment arguments and params reads back lazily.
 * onViewCreated fills the binding and starts the animation, and onStart then styles the dialog
 * window and applies params.isCancelable. The animation is paused in onStop, resumed in onResume
 * and cancelled in onDestroyView before the binding is cleared, so the binding is only valid
 * between onCreateView and onDestroyView.
 */
package com.drabenor.apps.coreapps.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.drabenor.apps.coreapps.base.BaseDialogFragment
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.StringUtils
import app.binding.OnboardingPageBinding
import app.model.ParamsForDialog

class InfoDialogFragment : BaseDialogFragment() {

    companion object FACTORY {

        /**
         * Creates the dialog fragment with [params] stored in its arguments
         */
        fun create(params: ParamsForDialog): InfoDialogFragment =
            InfoDialogFragment().also { GsonUtils.putObjectArgs(it, params) }
    }

    private var _binding: OnboardingPageBinding? = null

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView clears the backing
     * field.
     */
    private val binding get() = _binding!!

    /**
     * Lazy so the arguments attached by create are read on first use in onViewCreated rather than
     * at construction.
     */
    private val params by lazy {
        GsonUtils.fromFragmentArgs(this, ParamsForDialog::class.java)
    }

    // Invoked after the button dismisses a non-cancelable dialog
    var onDismiss: () -> Unit = {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = OnboardingPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        if (binding.animationView.isAnimating) {
            binding.animationView.cancelAnimation()
        }

        _binding = null
        super.onDestroyView()
    }

    /**
     * Resumes an animation paused by onStop when the dialog returns to the foreground.
     */
    override fun onResume() {
        if (!binding.animationView.isAnimating) {
            binding.animationView.resumeAnimation()
        }
        super.onResume()
    }

    /**
     * Window settings go in onStart because the dialog and its window exist by then; the
     * transparent background lets the layout's own background show, and MATCH_PARENT by
     * WRAP_CONTENT spans the screen width.
     */
    override fun onStart() {
        dialog?.run {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )

                // The dialog is non-null here because the outer dialog?.run already checked it;
                // cancelability is taken from params on every start.
                dialog!!.setCancelable(params.isCancelable)

                setGravity(Gravity.CENTER)
            }
        }

        super.onStart()
    }

    override fun onStop() {
        if (binding.animationView.isAnimating) {
            binding.animationView.pauseAnimation()
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Unlike the resource ids, description is a plain string; with LinkMovementMethod,
            // link spans in it respond to taps.
            description.setText(StringUtils.toSpanned(params.description))
            description.setMovementMethod(LinkMovementMethod.getInstance())
            nextButton.text = view.context.getString(params.btnTitleId)
            animationView.setAnimation(params.animationId)
            animationView.playAnimation()
            nextButton.setOnClickListener { onCloseClick(it) }
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
        // dismiss runs before the callback, and cancelable dialogs never reach onDismiss here.
        if (!params.isCancelable)
            onDismiss()
    }
}
