/*
 * Shows a grid of series in one of two modes, chosen by the "query" argument. With no query, it
 * pages through all series of the requested content type using the view model. With a query, it
 * shows search results from the injected repository. The binding exists only between onCreateView
 * and onDestroyView, so every binding access assumes the view is alive. Arguments are read lazily
 * from the bundle that newInstance builds, so they must be set before first access.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import app.adapters.ContentLoaderAdapter as LoadStateAdapter
import app.adapters.SerieListAdapter
import app.adapters.SeriesAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.drabenor.apps.coreapps.repositories.SeriesRepository
import com.drabenor.apps.coreapps.utils.hideView
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.AllSeriesFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FragmentAllSeriesBinding
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AllSeriesFragment : AllSeriesFragmentBase() {
    private var binding: FragmentAllSeriesBinding? = null
    /**
     * A missing bundle or missing key both give an empty string, which selects the paging mode.
     */
    private val query by lazy { arguments?.getString("query", "") ?: "" }
    private val typeContent by lazy { arguments?.getString("typeContent", "series") ?: "series" }
    private val showTitle by lazy { arguments?.getBoolean("showTitle", false) ?: false }
    /**
     * The grid uses 4 columns when this resource is true and 2 otherwise.
     */
    private val isTablet by lazy { resources.getBoolean(R.bool.is_tablet) }
    private val viewModel: AllSeriesFragmentViewModel by viewModels()

    @Inject
    lateinit var seriesRepository: SeriesRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllSeriesBinding.inflate(inflater,container,false);
        return binding!!.root;
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both collectors and the LiveData observer are tied to viewLifecycleOwner, so they end
        // with the view and never see this null binding.
        binding = null;
    }

    companion object {
        /**
         * The defaults match the fallbacks in the lazy properties, so calling newInstance()
         * behaves the same as having no arguments.
         */
        fun newInstance(query: String = "", typeContent: String = "series", showTitle : Boolean = false): AllSeriesFragment {
            return AllSeriesFragment().apply {
                arguments = Bundle().apply {
                    putString("query", query)
                    putString("typeContent", typeContent)
                    putBoolean("showTitle", showTitle)
                }
            }
        }
        const val TAG = "AllSeriesFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.rvDatas.layoutManager = GridLayoutManager(context, if (isTablet) 4 else 2)
        if (query.isEmpty()) {
            val adapter = SeriesAdapter()
            binding!!.rvDatas.adapter = adapter.withLoadStateFooter(
                footer = LoadStateAdapter {}
            )
            //Observe Adapter Submit Data
            viewLifecycleOwner.lifecycleScope.launch {
                // collectLatest cancels work on an older PagingData when a newer one arrives, so
                // only the newest is submitted.
                viewModel.getAllSeries(typeContent).collectLatest {
                    adapter.submitData(it)
                }
            }
            //Observe RecyclerView Load State
            viewLifecycleOwner.lifecycleScope.launch {
                adapter.loadStateFlow.collectLatest { loadState ->
                    when(loadState.refresh){
                        is LoadState.NotLoading ->{
                            // The bar is hidden only once refresh reaches NotLoading; Loading and
                            // Error states leave it visible.
                            binding!!.contentLoadingProgressBar.hideView();
                        }
                        else ->{}
                    }
                }
            }
        }else{
            //Set Show Title
            binding!!.lbTitle.visibility = if (showTitle) View.VISIBLE else View.GONE;
            // The title combines the query with the lowercased "series" label through the s_en_s
            // format string.
            binding!!.lbTitle.text = requireActivity().getString(R.string.s_en_s,query,getString(R.string.series).lowercase())

            val adapter = SerieListAdapter()
            binding!!.rvDatas.adapter = adapter;

            seriesRepository.searchSeries(query).observe(viewLifecycleOwner, Observer { movies ->
                if(movies.isNotEmpty()) adapter.setItems(movies);
                // The bar is hidden even for empty results, and an empty list leaves any earlier
                // adapter items in place.
                binding!!.contentLoadingProgressBar.hideView();
            })
        }
    }
}
