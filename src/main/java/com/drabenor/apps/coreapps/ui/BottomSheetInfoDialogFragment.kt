/*
 * Shows a non-cancelable bottom-sheet dialog whose title, button label and animation come from a
 * ParamsForDialog that create stores in the fragment arguments and params reads back lazily.
 * onCreateView inflates the binding, and onViewCreated configures the sheet behavior, fills the
 * views and starts the animation. onStop pauses the animation, onResume resumes it, and
 * onDestroyView cancels it before clearing the binding, so the binding is only usable between
 * onCreateView and onDestroyView. Both buttons dismiss the dialog and then run onConfirm, which a
 * caller may replace after create.
 */
package com.drabenor.apps.coreapps.ui

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.StringUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding.AnimatedDialogBinding
import app.model.ParamsForDialog
import com.drabenor.apps.pelisnowplus.R

/**
 * Dialog fragment used to display a dialog with a lottie animation, a title and buttons
 * The dialog is expanded as a bottom sheet when the bottom_sheet boolean resource is true
 *
 *    <bool name="bottom_sheet">true</bool>
 *
 * */
@AndroidEntryPoint
class BottomSheetInfoDialogFragment : BaseHiltBottomSheet() {

    companion object FACTORY {

        /**
         * Creates the dialog fragment with [params] stored in its arguments
         */
        fun create(params: ParamsForDialog): BottomSheetInfoDialogFragment = BottomSheetInfoDialogFragment().also { GsonUtils.putObjectArgs(it, params) }
    }

    private var _binding: AnimatedDialogBinding? = null

    /**
     * Throws NullPointerException when read before onCreateView or after onDestroyView clears the backing
     * field.
     */
    private val binding get() = _binding!!

    /**
     * Lazy so the arguments that create attaches after construction are read on first use in
     * onViewCreated, not in the field initializer.
     */
    private val params by lazy {
        GsonUtils.fromFragmentArgs(this, ParamsForDialog::class.java)
    }

    /**
     * Lazy because resources need an attached context, which a field initializer does not have.
     */
    private val isBottomSheetEnabled by lazy {
        resources.getBoolean(R.bool.bottom_sheet)
    }

    // Invoked after either button dismisses the dialog
    var onConfirm: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set in onCreate, before DialogFragment builds its dialog, or it has no
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        _binding = AnimatedDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops a running animation before the binding is nulled, since the view is reachable only
        // through binding.
        if (binding.animationView.isAnimating) {
            binding.animationView.cancelAnimation()
        }

        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        if (!binding.animationView.isAnimating) {
            binding.animationView.resumeAnimation()
        }
        super.onResume()
    }

    override fun onStop() {
        if (binding.animationView.isAnimating) {
            binding.animationView.pauseAnimation()
        }

        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the dialog is not a BottomSheetDialog, the behavior block is skipped and the
        // default sheet behavior stays.
        if (isBottomSheetEnabled) {
            (dialog as? BottomSheetDialog)?.behavior?.run {
                // Not hideable and opened expanded, so the sheet cannot be dragged away;
                // peekHeight is in pixels.
                isHideable = false
                peekHeight = 200
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(true)
        binding.run {
            // titleId and btnTitleId are string resource ids; the spanned title with
            // LinkMovementMethod lets link spans in it respond to taps.
            title.setText(StringUtils.toSpanned(view.context.getString(params.titleId)))
            title.setMovementMethod(LinkMovementMethod.getInstance())
            okButton.text = view.context.getString(params.btnTitleId)
            animationView.setAnimation(params.animationId)
            animationView.playAnimation()
            closeButton.setOnClickListener { onDismissClick(it) }
            okButton.setOnClickListener { onConfirmClick(it) }
        }
    }

    private fun onConfirmClick(view: View) {
        dismiss()
        onConfirm()
    }

    private fun onDismissClick(view: View) {
        dismiss()
        onConfirm()
    }
}
