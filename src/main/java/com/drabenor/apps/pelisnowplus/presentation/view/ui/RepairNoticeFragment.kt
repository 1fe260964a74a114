/*
 * Shows a repair-in-progress notice with an animation. The text is chosen from an integer content
 * type passed in the arguments bundle. newInstance stores that type under "typeContent", and
 * onCreateView reads it and sets the movie or series text. The lifecycle overrides pause, resume
 * and cancel the animation, and the binding is valid only between onCreateView and onDestroyView.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.FragmentRepairOneContentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RepairNoticeFragment : FragmentBase() {
    private var _binding: FragmentRepairOneContentBinding? = null
    private val binding get() = _binding!!
    /**
     * A missing bundle or key yields 0, which falls to the series message.
     */
    private val typeContent by lazy { arguments?.getInt("typeContent") ?: 0 }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       _binding = FragmentRepairOneContentBinding.inflate(inflater, container, false)
        // 20 is the movie content type; every other type gets the series message
        binding.loadingText.text = (when (typeContent) {
            20 -> {
                "Estamos reparando la pelicula dañada para que puedas ver nuevamente, gracias por tu paciencia"
            }
            else -> {
                "Estamos reparando la serie dañada para que puedas seguir viendo los capitulos, gracias por tu paciencia"
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the animation before the binding is dropped, since the binding cannot be read
        // afterwards.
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

    override fun onPause() {
        if (binding.animationView.isAnimating) {
            binding.animationView.pauseAnimation()
        }
        super.onPause()
    }

    companion object {
        /**
         * The way to pass the content type; a fragment created without it shows the series text.
         */
        fun newInstance(typeContent: Int): RepairNoticeFragment {
            return RepairNoticeFragment().apply {
                arguments = Bundle().apply {
                    putInt("typeContent", typeContent)
                }
            }
        }
    }
}
