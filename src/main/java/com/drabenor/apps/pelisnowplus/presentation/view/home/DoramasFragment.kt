/*
 * Shows the doramas home tab as four rows: a continue-watching strip, a premium-only new-content
 * banner strip, a new-chapters strip and a grid of featured series. The inflated binding is kept
 * for the fragment's lifetime. Adapters and layout managers are therefore attached once, on first
 * inflation, while LiveData observers are registered again on every view creation against the view
 * lifecycle. Filter changes arrive through the activity-scoped SharedViewModel and are forwarded
 * to loadDoramas, whose results reach the rows through the observed LiveData.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.NewContentHighBannerAdapter
import app.adapters.SeriesAdapter
import app.adapters.WatchingSerieAdapter as WatchingSeriesAdapter
import app.binding2.DoramasFragmentBinding
import app.model.UserPreferences
import app.model2.Content
import app.model2.SerieUtility
import app.model.SeriePresentation
import androidx.paging.PagingData
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.RemoveContentFragment
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.DoramasFragmentViewModel
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoramasFragment: HiltFragmentBaseH() {
    companion object{const val TAG="DoramasFragment"}

    /**
     * Set only when a new binding is inflated and cleared once onViewCreated has done the one-time
     * setup, so a reused view is not given new, empty adapters.
     */
    private var needsSetup=false

    /**
     * Never cleared, so every onCreateView after the first returns the same view hierarchy;
     * getBinding throws if called before the first inflation.
     */
    private var binding: DoramasFragmentBinding? = null
    private fun getBinding(): DoramasFragmentBinding = binding!!

    private val sharedViewModel: SharedViewModel by activityViewModels()

    /**
     * A ViewModelProvider scoped to this fragment returns the same instance on each call, so the
     * observers, the remove callback and the filter handler all share one ViewModel.
     */
    private fun createViewModel(): DoramasFragmentViewModel = ViewModelProvider(this)[DoramasFragmentViewModel::class.java]

    private val isTablet by lazy { resources.getBoolean(R.bool.is_tablet) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = DoramasFragmentBinding.inflate(inflater, container, false)
            needsSetup = true
        }
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (needsSetup) {
            needsSetup = false
            setupAdapters()
            setupLayoutManagers()
        }

        // Observers are added after every view creation; because they are tied to
        // viewLifecycleOwner, those of a destroyed view are removed and do not pile up.
        observeViewModel()
        observeSelectedFilter()
    }

    private fun observeViewModel() {
        // Read once per view creation, so a change to the premium flag only affects the banner row
        // the next time the view is created.
        val userPreferences: UserPreferences = requireActivity().getObject(UserPreferences::class.java)

        createViewModel().doramas.observe(viewLifecycleOwner, this::showSeries)
        createViewModel().repository.getSeriesLiveByType("doramas").observe(viewLifecycleOwner, this::showWatchingSeries)
        // Non-premium users never observe rawDoramas, so the banner strip stays empty and
        // lbLoNuevo keeps its layout visibility.
        if (userPreferences.isPremium) {
            createViewModel().rawDoramas.observe(viewLifecycleOwner, this::showPremiumBanners)
        }
        createViewModel().featuredDoramas.observe(viewLifecycleOwner, this::showTopSeries)
    }

    private fun showSeries(series: List<SeriePresentation>) {
        // An empty list is ignored: the strip keeps its previous items and the label stays as it
        // was, since it is only ever turned on here.
        if (series.isNotEmpty() == true) {
            getBinding().lbNewChapters.isVisible = true
            (getBinding().rvNewchapters.adapter as SeriesAdapter).submitData(viewLifecycleOwner.lifecycle, PagingData.from(series))
        }
    }

    private fun showWatchingSeries(series: List<SerieUtility>) {
        // An empty list, after the last item is removed, empties the row and hides its label.
        getBinding().lbContinuaViendo.isVisible = series.isNotEmpty()
        (getBinding().rvContinua.adapter as WatchingSeriesAdapter).setItems(series)
    }

    private fun showPremiumBanners(doramas: List<Content>) {
        // As in the watching row, an empty result still reaches the adapter; the label is only
        // ever switched on here.
        if (doramas.isNotEmpty() == true) {
            getBinding().lbLoNuevo.isVisible = true
        }
        val adapter = getBinding().rvLoNuevo.adapter as NewContentHighBannerAdapter
        adapter.setItems(doramas)
    }

    /**
     * Unlike the new-chapters strip, this has no empty check or label. An empty result clears the
     * grid, and PagingData.from wraps the whole list as one static page.
     */
    private fun showTopSeries(series: List<SeriePresentation>) {
        val adapter = getBinding().rvSeries.adapter as SeriesAdapter
        adapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(series))
    }

    private fun setupAdapters() {
        // The callback receives a click type and the clicked item; any type other than 2 opens the
        // series detail screen with the item's serieId as contentId.
        getBinding().rvContinua.adapter = WatchingSeriesAdapter{ clickType, serieUtility ->
            // Click type 2 asks to remove the item from the watching list
            if (clickType == 2) {
                val fragment = RemoveContentFragment.newInstance(serieUtility.title, serieUtility.cover)
                // Runs only on confirmation: it passes the item to toggleFavorite, then shows a
                // long toast using the removal fragment's own context.
                fragment.onRemoveConfirmed = {
                    createViewModel().toggleFavorite(serieUtility)
                    Toast.makeText(
                        fragment.requireContext(),
                        "Contenido removido de la lista",
                        Toast.LENGTH_LONG
                    ).show()
                }
                fragment.show(parentFragmentManager, "RemoveContentFragment")
            } else {
                getBinding().root.context.startActivity(
                    Intent(
                        getBinding().root.context,
                        TrailerSeDetailActivity::class.java
                    ).putExtra("contentId",serieUtility.serieId)
                )
            }
        }
        getBinding().rvLoNuevo.adapter = NewContentHighBannerAdapter{
            getBinding().root.context.startActivity(
                Intent(
                    getBinding().root.context,
                    TrailerSeDetailActivity::class.java
                ).putExtra("contentId",it.id)
            )
        }
        getBinding().rvNewchapters.adapter = SeriesAdapter()
        getBinding().rvSeries.adapter = SeriesAdapter()
    }

    private fun observeSelectedFilter() {
        sharedViewModel.selectedFilter.observe(viewLifecycleOwner){ type->
            applyFilter(type)
        }
    }

    /**
     * Each filter value delivered by selectedFilter, including one delivered to a newly registered
     * observer, triggers a loadDoramas call.
     */
    private fun applyFilter(type: Int) {
        val viewModel = createViewModel()
        viewModel.loadDoramas(type)
    }

    private fun setupLayoutManagers() {
        // Four columns on tablets, two otherwise; e.g. 9 featured series fill 3 rows on a tablet
        // (4, 4, 1) and 5 on a phone.
        val spanCount = if (isTablet) 4 else 2
        getBinding().rvContinua.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        getBinding().rvLoNuevo.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        getBinding().rvNewchapters.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        getBinding().rvSeries.layoutManager = GridLayoutManager(context, spanCount)
    }
}
