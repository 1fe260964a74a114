/*
 * Shows a loading screen whose animation runs while the fragment is visible, with a sync message
 * picked from the content type passed in through newInstance. The view binding exists only between
 * onCreateView and onDestroyView. The lifecycle hooks resume the animation on resume, pause it on
 * pause and cancel it before the binding is cleared.
 */
package com.drabenor.apps.coreapps.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LoadingBinding

private const val movieSyncMessage: String =
    "Estamos sincronizando la pelicula para que la puedas ver en la mejor " +
            "calidad posible, gracias por tu paciencia"
private const val seriesSyncMessage: String =
    "Estamos sincronizando la serie para que la puedas ver los capitulos " +
            "en la mejor calidad posible, gracias por tu paciencia"

@AndroidEntryPoint
class ContentSyncFragment : BaseHiltFragment() {
    private var _binding: LoadingBinding? = null
    /**
     * Read once, on first access; a missing arguments bundle or key gives 0.
     */
    private val typeContent: Int by lazy { arguments?.getInt("typeContent") ?: 0 }
    /**
     * Non-null accessor, usable only between onCreateView and onDestroyView, because _binding is
     * null outside that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = LoadingBinding.inflate(inflater, container, false)
        // Any value other than 20, such as the 0 from missing arguments, shows the series text.
        binding.loadingText.setText(
            // 20 corresponde al contenido de tipo pelicula
            if (typeContent == 20)
                movieSyncMessage
            else seriesSyncMessage
        )
        return binding.root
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

    override fun onDestroyView() {
        if (binding.animationView.isAnimating) {
            binding.animationView.cancelAnimation()
        }
        // Dropping the reference lets the view hierarchy be released while the fragment instance
        // itself lives on.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Writes the same "typeContent" key the lazy property reads, so the arguments survive
         * fragment recreation.
         */
        fun newInstance(typeContent: Int): ContentSyncFragment {
            return ContentSyncFragment().apply {
                this.setArguments(Bundle().apply {
                    putInt("typeContent", typeContent)
                })
            }
        }
    }
}
