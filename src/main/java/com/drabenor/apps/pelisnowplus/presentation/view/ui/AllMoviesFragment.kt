/*
 * Shows movies in a grid with two columns, or four on tablets, from one of two sources chosen by
 * the fragment arguments. A non-empty category streams paged data into a paging adapter and hides
 * the progress bar once the refresh load has finished. An empty category instead observes the
 * search results for the query and can show a title above them. The view binding exists only
 * between onCreateView and onDestroyView, so all work that touches it is tied to the view
 * lifecycle.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.MovieAdapter
import app.adapters.MovieListAdapter
import app.binding2.FragmentAllMoviesBinding
import app.model.MoviePresentation as MovieItem
import com.drabenor.apps.coreapps.utils.gone
import com.drabenor.apps.coreapps.utils.setMargins
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllMoviesFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class AllMoviesFragment : AllMoviesFragmentBase() {

    companion object {
        const val TAG = "AllMoviesFragment"

        /**
         * Stores the values under the same keys the lazy properties read back; passing an empty
         * category selects the search path in onViewCreated.
         */
        fun getInstance(category: String, query: String = "", showTitle: Boolean = false): AllMoviesFragment {
            return AllMoviesFragment().apply {
                arguments = Bundle().apply {
                    putString("category", category)
                    putString("query", query)
                    putBoolean("showTitle", showTitle)
                }
            }
        }
    }

    private var _binding: FragmentAllMoviesBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: AllMoviesFragmentViewModel by viewModels()

    /**
     * Falls back to "Peliculas" when there are no arguments or the key is missing; an explicitly
     * stored empty string stays empty.
     */
    private val category by lazy { arguments?.getString("category", "Peliculas") ?: "Peliculas" }
    private val query by lazy { arguments?.getString("query", "") ?: "" }
    private val showTitle by lazy { arguments?.getBoolean("showTitle", false) ?: false }

    private val isTablet by lazy { resources.getBoolean(R.bool.is_tablet) }

    private fun observeMovies(moviesAdapter: MovieListAdapter, it: List<MovieItem>) {
        // An empty result keeps the adapter's current items, but the progress bar is still hidden.
        if (it.isNotEmpty()) {
            moviesAdapter.setItems(it)
        }

        binding.contentLoadingProgressBar.gone()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentAllMoviesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvMovies.layoutManager = GridLayoutManager(requireContext(), if (isTablet) 4 else 2)

        if (category.isNotEmpty()) {
            val moviesAdapter = MovieAdapter()
            binding.rvMovies.adapter = moviesAdapter
            binding.rvMovies.setMargins(bottom = 80)

            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest drops work on an older PagingData as soon as a newer one arrives,
                // and collection stops when the view lifecycle scope ends.
                viewModel.getMoviesRepositoryImpl().getMoviesByCategory(category).collectLatest {
                    moviesAdapter.submitData(it)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                moviesAdapter.loadStateFlow.collectLatest {
                    // Only the refresh state is checked, so appends never touch the bar, and a
                    // refresh that ends in an error leaves it visible.
                    if (it.refresh is LoadState.NotLoading) {
                        binding.contentLoadingProgressBar.gone()
                    }
                }
            }
        } else {
            binding.lbTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
            // Locale.ROOT keeps the lowercased movies label the same regardless of the device
            // language.
            binding.lbTitle.text = requireActivity().getString(R.string.s_en_s, query, getString(R.string.peliculas).lowercase(Locale.ROOT))
            val moviesAdapter = MovieListAdapter(onLoadMoreListener = null)
            binding.rvMovies.adapter = moviesAdapter

            viewModel.getMoviesRepositoryImpl().searchMovies(query).observe(viewLifecycleOwner) {
                observeMovies(moviesAdapter, it)
            }
        }
    }
}
