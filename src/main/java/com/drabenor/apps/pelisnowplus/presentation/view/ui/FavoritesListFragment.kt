/*
 * Shows the user's favorites in a grid and opens a detail screen for the tapped item. onCreateView
 * inflates the binding, then onViewCreated sets a grid layout and a click-routing adapter and
 * observes the view model's favorites. Each Result it emits either fills the adapter or shows the
 * empty-state animation. The loading bar is hidden after any result. The lifecycle overrides keep
 * that animation in step with the screen, and every method that touches the binding relies on it
 * being valid between onCreateView and onDestroyView.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.drabenor.apps.coreapps.utils.hide
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.FavoritesFragmentViewModel
import app.adapters.FavoriteAdapter as FavoritesAdapter
import app.binding2.FavoritesListBinding
import app.model.Result
import app.model2.Favorite
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoritesListFragment : HiltBaseFragment() {
    /**
     * Backing field for the binding, set in onCreateView and cleared in onDestroyView so the
     * fragment holds no views after they are destroyed.
     */
    private var _binding: FavoritesListBinding? = null
    /**
     * Non-null accessor that throws if read outside the onCreateView to onDestroyView window.
     */
    private val binding get() = _binding!!
    private val viewModel: FavoritesFragmentViewModel by viewModels()
    /**
     * Read from resources once, on first use, to choose the grid column count.
     */
    private val isTablet: Boolean by lazy { resources.getBoolean(R.bool.is_tablet) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FavoritesListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Stops the animation while the binding is still readable, because it is nulled right
        // after.
        if (binding.animationView.isAnimating) {
            binding.animationView.cancelAnimation()
        }
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        // The isAnimating check avoids calling resume on an animation that is already running.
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tablets get 6 columns and phones 3, so 12 favorites fill 2 rows on a tablet and 4 on a
        // phone.
        val spanCount: Int =
            if (isTablet) {
                6
            } else {
                3
            }

        binding.favoritesList.layoutManager = GridLayoutManager(requireContext(), spanCount)
        // Clicks are routed by exact, case-sensitive matches on typeContent: "peliculas",
        // "novelas" and "Saga" each have their own screen, and every screen gets the item's
        // contentId.
        binding.favoritesList.adapter = FavoritesAdapter(
            onClick = {
                when (it.typeContent) {
                    "peliculas" -> {
                        binding.root.context.startActivity(
                            Intent(
                                binding.root.context,
                                MovieDetailActivity::class.java
                            ).putExtra("contentId", it.contentId)
                        )
                    }
                    "novelas" -> {
                        binding.root.context.startActivity(
                            Intent(
                                binding.root.context,
                                TrailerNovDetailActivity::class.java
                            ).putExtra("contentId", it.contentId)
                        )
                    }
                    "Saga" -> {
                        binding.root.context.startActivity(
                            Intent(
                                binding.root.context,
                                SagaDetailActivity::class.java
                            ).putExtra("contentId", it.contentId)
                        )
                    }
                    else -> {
                        // Any other typeContent value, including unexpected ones, opens the series
                        // detail screen.
                        binding.root.context.startActivity(
                            Intent(
                                binding.root.context,
                                TrailerSeDetailActivity::class.java
                            ).putExtra("contentId", it.contentId)
                        )
                    }
                }
            }
        )
        // Observing with viewLifecycleOwner ties delivery to the view, so results stop arriving
        // once the binding is cleared.
        viewModel.favorites.observe(viewLifecycleOwner, ::onFavoritesState)
    }

    /**
     * Success hides the empty state and replaces the adapter's list, and Idle shows the empty
     * state. Other results change nothing but the progress bar, which is hidden in every case.
     */
    private fun onFavoritesState(result: Result) {
        when (result) {
            is Result.Success -> {
                hideEmptyState()
                (binding.favoritesList.adapter as FavoritesAdapter).setFavorites(result.data as List<Favorite>)
            }
            is Result.Idle -> {
                showEmptyState()
            }
            else -> Unit
        }
        hide(binding.contentLoadingProgressBar)
    }

    private fun hideEmptyState() {
        // Pauses rather than cancels, so showEmptyState can start the animation again later.
        binding.animationView.pauseAnimation()
        binding.notDataContainer.visibility = View.GONE
    }

    private fun showEmptyState() {
        // The container is made visible before playback starts, so the animation is never running
        // while hidden.
        binding.notDataContainer.visibility = View.VISIBLE
        binding.animationView.playAnimation()
    }

    companion object {
        const val TAG = "FavoritesListFragment"

    }
}
