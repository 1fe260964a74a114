/*
 * Shows a producer's movies and series as two paged grids under a title with the producer's name,
 * colored from the fragment arguments. The view model supplies one paged flow for each kind from
 * the same query, and each flow is fed into its own adapter while the view exists. Two more
 * collectors watch each adapter's refresh state and each adds one finished refresh to the shared
 * loadCount, so the spinner hides once both have reported. A section label is made visible when
 * its list's snapshot holds items.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.MovieAdapter
import app.adapters.SeriesAdapter
import app.binding2.FragmentFilterProducersBinding
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.FilterProducersFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FilterProducersFragment : HiltBaseFilterFragment() {
    private val viewModel by viewModels<FilterProducersFragmentViewModel>()
    private var binding: FragmentFilterProducersBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, since binding is null outside
     * that span.
     */
    private fun requireBinding() = binding!!

    /**
     * A missing arguments bundle or key gives an empty string, so the title may be blank and the
     * query empty.
     */
    private val producer: String by lazy { arguments?.getString("producer", "") ?: "" }
    private val query: String by lazy { arguments?.getString("query", "") ?: "" }
    /**
     * Falls back to R.color.appl when no color argument was passed.
     */
    private val colorId: Int by lazy { arguments?.getInt("producerColorId", R.color.appl) ?: R.color.appl }
    private val isTablet by lazy { resources.getBoolean(R.bool.is_tablet) }

    // Number of finished loads; the progress bar hides once both lists are loaded
    private var loadCount = 0

    /**
     * The count is reset to 0 so that a later pair of completed refreshes can hide the bar again.
     * For example, movies finish and the count becomes 1, so nothing happens; then series finish,
     * the count becomes 2, the bar hides and the count returns to 0.
     */
    private fun hideProgressWhenDone() {
        if (loadCount == 2) {
            ViewUtils.hide(requireBinding().contentLoadingProgressBar)
            loadCount = 0
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFilterProducersBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the fragment from holding the destroyed view hierarchy.
        // Collectors run in viewLifecycleOwner's scope, so they are cancelled along with the view.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both grids use 4 columns on tablets and 2 otherwise.
        val spanCount = if(isTablet) 4 else 2

        requireBinding().lbTitle.text = producer
        requireBinding().lbTitle.setTextColor(ContextCompat.getColor(requireContext(), colorId))
        requireBinding().rvMovies.layoutManager = GridLayoutManager(requireContext(), spanCount)
        requireBinding().rvSeries.layoutManager = GridLayoutManager(requireContext(), spanCount)

        val movieAdapter = MovieAdapter()
        val serieAdapter = SeriesAdapter()
        requireBinding().rvMovies.adapter = movieAdapter
        requireBinding().rvSeries.adapter = serieAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the submission of an older PagingData when a newer one is
            // emitted.
            viewModel.getMovies(query).collectLatest {
                movieAdapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSeries(query).collectLatest {
                serieAdapter.submitData(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            var movieRefreshing = false
            movieAdapter.loadStateFlow.collectLatest {
                // The flag keeps a NotLoading state seen before any Loading from being counted.
                // Only a Loading followed by NotLoading adds one to loadCount.
                if(it.refresh is LoadState.Loading) movieRefreshing = true
                if(it.refresh is LoadState.NotLoading && movieRefreshing){
                    movieRefreshing = false
                    loadCount++
                    hideProgressWhenDone()
                    // Si hay elementos, mostramos el título
                    if(movieAdapter.snapshot().size > 0) {
                        requireBinding().lbMovies.visibility = View.VISIBLE
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            var serieRefreshing = false
            serieAdapter.loadStateFlow.collectLatest {
                // Same transition check as for movies, so each list adds at most one count per
                // refresh cycle.
                if(it.refresh is LoadState.Loading) serieRefreshing = true
                if(it.refresh is LoadState.NotLoading && serieRefreshing){
                    serieRefreshing = false
                    loadCount++
                    hideProgressWhenDone()
                    // Si hay elementos, mostramos el título
                    if(serieAdapter.snapshot().size > 0) {
                        requireBinding().lbSeries.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
