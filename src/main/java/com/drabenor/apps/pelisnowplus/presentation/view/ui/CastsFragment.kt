/*
 * Shows the cast list for one media item in a bottom sheet that opens at full screen height and
 * can only be closed with its close button. When the view is created, the stored media id is
 * parsed to an integer and passed to the view model's loadCasts, and then its casts LiveData is
 * observed. Each Result state switches the progress bar, fills the adapter, or shows a toast with
 * the error message. Tapping a cast member starts CastDetailsActivity with that item as an extra.
 * The media id is saved in onSaveInstanceState and restored in onCreateView, so onViewCreated
 * still has it after the fragment is recreated.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.model.CastTMDBModel
import com.drabenor.apps.coreapps.utils.hideView
import com.drabenor.apps.coreapps.utils.putObjectExtra
import com.drabenor.apps.coreapps.utils.showView
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastsFragmentViewModel
import androidx.fragment.app.viewModels
import app.adapters.CastAdapter
import app.binding2.FragmentCastsBinding
import app.model.Result.Failed
import app.model.Result.Idle
import app.model.Result.Loading
import app.model.Result.Success
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CastsFragment : Hilt_CastsDialogFragment() {

    /**
     * The binding exists only between onCreateView and onDestroyView, and binding throws through
     * !! if it is read outside that window.
     */
    private var _binding: FragmentCastsBinding? = null
    private val binding get() = _binding!!

    private var adapter: CastAdapter? = null
    private val viewModel by viewModels<CastsFragmentViewModel>()


    var mediaType: String = ""
    /**
     * This must hold an integer string before onViewCreated runs, because it is parsed there with
     * toInt.
     */
    var mediaId: String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The id is restored before onViewCreated reads it, so the same media is reloaded after
        // recreation.
        savedInstanceState?.getString(KEY_MEDIA_ID)?.let { mediaId = it }
        if (_binding == null) {
            _binding = FragmentCastsBinding.inflate(inflater, container, false)
        }

        return binding.root
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This cast assumes the base dialog fragment builds a BottomSheetDialog.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // abre la hoja expandida a toda la altura de la pantalla
            setOnShowListener { dialog ->
                val dialogInterface = (dialog as BottomSheetDialog)
                val bottomSheet =
                    dialogInterface.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

                val behavior = BottomSheetBehavior.from(bottomSheet).apply {
                    // The peek height is set to the full display height, so even the collapsed
                    // state covers the screen; with a 2400 px display, peekHeight is 2400.
                    peekHeight = Resources.getSystem().displayMetrics.heightPixels
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This writes the key that onCreateView reads back on recreation.
        outState.putString(KEY_MEDIA_ID, mediaId)
    }

    private companion object {
        const val KEY_MEDIA_ID = "casts_media_id"
    }

    override fun onDestroyView() {
        // Clearing the binding leaves the fragment holding no reference to the destroyed view
        // tree.
        _binding = null
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back presses and outside taps are disabled, so btnClose is the only way to dismiss.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)
        binding.btnClose.setOnClickListener { dismiss() }

        adapter = CastAdapter { it ->
            binding.root.context.startActivity(
                Intent(
                    binding.root.context,
                    CastDetailsActivity::class.java
                ).apply {
                    putObjectExtra(it)
                }
            )
        }

        binding.rvContents.adapter = adapter

        // Loading starts before observing, but LiveData hands the current value to a new active
        // observer, so the state is not lost.
        viewModel.loadCasts(mediaId.toInt())
        observeCasts()
    }


    private fun observeCasts() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, which
        // matches the binding's lifetime.
        viewModel.casts.observe(viewLifecycleOwner) { state ->
            when (state) {
                is Loading -> binding.contentLoadingProgressBar.showView()
                is Success -> {
                    binding.contentLoadingProgressBar.hideView()
                    adapter?.setCasts(state.data as List<CastTMDBModel>)
                }

                is Idle -> binding.contentLoadingProgressBar.hideView()

                is Failed -> {
                    // Every non-loading state hides the progress bar, so a failure does not leave
                    // the spinner showing.
                    binding.contentLoadingProgressBar.hideView()
                    Toast.makeText(
                        requireContext(),
                        state.failure.message,
                        Toast.LENGTH_LONG
                    ).show()
                }

                else -> binding.contentLoadingProgressBar.hideView()
            }
        }
    }


}
