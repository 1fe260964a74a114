/*
 * Shows sagas in a grid of 4 columns on tablets and 2 otherwise. The arguments set by newInstance
 * choose the mode. With an empty query, all sagas are paged in from the repository through a
 * paging adapter. With any other query, search results are observed into a plain adapter under an
 * optional title. Coroutines and observers are bound to the view lifecycle, so they end before
 * binding is cleared.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.drabenor.apps.coreapps.repositories.SagasRepository
import com.drabenor.apps.coreapps.utils.gone
import com.drabenor.apps.coreapps.utils.setPaddings
import com.drabenor.apps.pelisnowplus.R
import app.adapters.SagaAdapter2
import app.adapters.SagaPagingAdapter
import app.binding2.FragmentAllSagasBinding
import app.model.SagaMapper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class AllSagasFragment : AllSagasFragmentBase() {

    /**
     * Non-null only between onCreateView and onDestroyView, so every !! below relies on the view
     * existing.
     */
    private var binding: FragmentAllSagasBinding? = null

    /**
     * Lazy, so it is read after arguments are attached; missing arguments or key yield "", which
     * selects the paging mode.
     */
    private val query: String by lazy { arguments?.getString("query", "").orEmpty() }
    private val showTitle: Boolean by lazy { arguments?.getBoolean("showTitle", false) ?: false }
    private val isTablet: Boolean by lazy { resources.getBoolean(R.bool.is_tablet) }

    @Inject
    lateinit var sagasRepository: SagasRepository

    companion object {

        const val TAG = "AllSagasFragment"

        fun newInstance(
            query: String = "",
            showTitle: Boolean = false
        ): AllSagasFragment {
            // These keys must match the ones read by the lazy query and showTitle properties.
            val args = Bundle().apply {
                putString("query", query)
                putBoolean("showTitle", showTitle)
            }
            return AllSagasFragment().apply { arguments = args }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAllSagasBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val spanCount = if (isTablet) 4 else 2
        binding!!.rvDatas.layoutManager = GridLayoutManager(context, spanCount)

        // Without a query all sagas are paged in; otherwise the search results are shown
        if (query.isEmpty()) {
            val adapter = SagaPagingAdapter()
            binding!!.rvDatas.adapter = adapter
            binding!!.rvDatas.setPaddings(top = 80)

            // collectLatest drops the submission of an older PagingData as soon as a newer one is
            // emitted.
            viewLifecycleOwner.lifecycleScope.launch {
                sagasRepository.getPagingData().collectLatest { pagingData ->
                    adapter.submitData(pagingData)
                }
            }

            viewLifecycleOwner.lifecycleScope.launch {
                // gone() is called only when the refresh settles as NotLoading; a loading or error
                // refresh leaves the progress bar untouched.
                adapter.loadStateFlow.collectLatest { loadState ->
                    if (loadState.refresh is LoadState.NotLoading) {
                        binding!!.contentLoadingProgressBar.gone()
                    }
                }
            }
        } else {
            // Visibility depends on showTitle, but the text is set in both cases.
            binding!!.lbTitle.visibility = if (showTitle) View.VISIBLE else View.GONE
            binding!!.lbTitle.text =
                requireActivity().getString(
                    R.string.s_en_s,
                    query,
                    getString(R.string.sagas).lowercase()
                )

            val adapter = SagaAdapter2(onSagaClick = null)
            binding!!.rvDatas.adapter = adapter

            // An empty result leaves the adapter unchanged, yet the progress bar is still handled
            // on every emission.
            sagasRepository.searchSagas(query).observe(viewLifecycleOwner) { sagas ->
                if (sagas.isNotEmpty()) {
                    adapter.setSagas(SagaMapper.fromDbToPresentation(sagas))
                }
                binding!!.contentLoadingProgressBar.gone()
            }
        }
    }
}
