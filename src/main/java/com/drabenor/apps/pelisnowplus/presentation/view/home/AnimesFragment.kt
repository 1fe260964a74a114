/*
 * Builds the anime home screen from one binding that is inflated only while none exists and is
 * reused after that. Five rows get their adapters and layout managers only on a fresh inflation.
 * Each onViewCreated then subscribes them to LiveData from a fragment-scoped view model and its
 * repository. A filter chosen in the activity-scoped shared view model makes the fragment view
 * model load that category, and the movies row's load-more tap selects "Anime" there. Taps open a
 * detail activity by content id, while option 2 on a watched item asks for confirmation first, and
 * premium preferences gate two rows.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.paging.PagingData
import app.adapters.MovieListAdapter as MoviesAdapter
import app.adapters.NewContentHighBannerAdapter
import app.adapters.SeriesAdapter
import app.adapters.WatchingSerieAdapter as WatchingSeriesAdapter
import app.binding2.AnimesBinding
import app.model.MoviePresentation
import app.model.UserPreferences
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.RemoveContentFragment
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.AnimesFragmentViewModel
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AnimesFragment : HiltFragmentBaseG() {

    /**
     * Set in onCreateView and never cleared in this class, so a recreated view reuses the same
     * layout and adapters.
     */
    private var binding: AnimesBinding? = null
    private val viewModel: SharedViewModel by activityViewModels()

    // Set when the binding was just inflated, so adapters and layout managers are created once
    private var needsSetup = false

    /**
     * Throws NullPointerException if called before onCreateView has inflated the binding.
     */
    private fun bindingOf(): AnimesBinding = binding!!
    private fun sharedViewModelOf(): SharedViewModel = viewModel
    /**
     * ViewModelProvider(this) returns the same fragment-scoped instance on each call, so every
     * call site shares its LiveData and state.
     */
    private fun animesViewModelOf(): AnimesFragmentViewModel = ViewModelProvider(this)[AnimesFragmentViewModel::class.java]

    /**
     * Lazy because resources need an attached fragment; it is first read in setupLayoutManagers.
     */
    private val isTablet: Boolean by lazy { resources.getBoolean(R.bool.is_tablet) }

    private fun setupAdapters() {
        // Option 2 starts the removal flow; any other option opens the detail screen for that
        // item.
        bindingOf().rvContinua.adapter = WatchingSeriesAdapter() { option, serieUtility ->
            if (option == 2) {
                val removeFragment = RemoveContentFragment.newInstance(
                    serieUtility.title,
                    serieUtility.cover
                )

                // Runs only after the user confirms in the dialog, and it calls saveSerie with the
                // tapped item.
                removeFragment.onRemoveConfirmed = {
                    animesViewModelOf().saveSerie(serieUtility)
                    Toast.makeText(removeFragment.requireContext(), "Contenido removido de la lista", Toast.LENGTH_LONG).show()
                }

                removeFragment.show(childFragmentManager, "RemoveContentFragment")
            } else {
                val appContext = bindingOf().root.context
                val intent = Intent(bindingOf().root.context, TrailerSeDetailActivity::class.java).apply {
                    putExtra("contentId", serieUtility.serieId)
                }
                appContext.startActivity(intent)
            }
        }

        // A tap on a banner opens the same detail activity, keyed by the banner's series id.
        bindingOf().rvLoNuevo.adapter = NewContentHighBannerAdapter {
                series ->
            val appContext = bindingOf().root.context
            val intent = Intent(bindingOf().root.context, TrailerSeDetailActivity::class.java).apply {
                putExtra("contentId", series.id)
            }
            appContext.startActivity(intent)
        }
        // The load-more tap does not open a screen; it selects the "Anime" category through the
        // shared view model.
        bindingOf().rvPelisAnime.adapter = MoviesAdapter(showLoadMore = true) {
            sharedViewModelOf().selection().selectCategory("Anime")
        }
        bindingOf().rvNewchapters.adapter = SeriesAdapter()
        bindingOf().rvSeries.adapter = SeriesAdapter()
    }

    private fun observePageChanges() {
        // Every emitted filter value triggers a new loadCategory, including the current value that
        // LiveData replays to each new view's observer.
        viewModel.selectedFilter.observe(viewLifecycleOwner) { page ->
            animesViewModelOf().loadCategory(page)
        }
    }

    private fun setupLayoutManagers() {
        // For example, 10 series fill 3 rows (4+4+2) on a tablet and 5 rows on a phone.
        val spanCount = if (isTablet) 4 else 2

        bindingOf().rvContinua.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )

        bindingOf().rvLoNuevo.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )

        bindingOf().rvNewchapters.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )

        bindingOf().rvPelisAnime.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )

        bindingOf().rvSeries.layoutManager = GridLayoutManager(context, spanCount)
    }

    private fun observeViewModels() {
        val context = requireActivity()
        // Read once per onViewCreated, so a change to isPremium shows only when the view is next
        // created.
        val preferences = context.getObject(UserPreferences::class.java)

        animesViewModelOf().animesLiveData.observe(viewLifecycleOwner) { series ->
            if (series.isNotEmpty()) {
                // The label is shown here but never hidden, and PagingData.from wraps the plain
                // list as one fixed page.
                bindingOf().lbNewChapters.visibility = View.VISIBLE
                (bindingOf().rvNewchapters.adapter as SeriesAdapter).submitData(viewLifecycleOwner.lifecycle, PagingData.from(series))
            }
        }

        // An empty list, after the last item is removed, empties the row and hides its label.
        animesViewModelOf().animesRepository.getSeriesLiveByType("animes").observe(viewLifecycleOwner) { series ->
            bindingOf().lbContinuaViendo.visibility = if (series.isNotEmpty()) View.VISIBLE else View.GONE
            (bindingOf().rvContinua.adapter as WatchingSeriesAdapter).setItems(series)
        }

        // For non-premium users, rvLoNuevo and rvPelisAnime keep their adapters but never receive
        // items.
        if (preferences.isPremium) {
            animesViewModelOf().seriesLiveData.observe(viewLifecycleOwner) { series ->
                if (series.isNotEmpty()) bindingOf().lbLoNuevo.visibility = View.VISIBLE
                (bindingOf().rvLoNuevo.adapter as NewContentHighBannerAdapter).setItems(series)
            }

            // An empty list is ignored, so any previously set movies stay in the row.
            animesViewModelOf().genresLiveData.observe(viewLifecycleOwner) { movies ->
                if (movies.isNotEmpty()) {
                    // Extra entry tagged "Anime" appended after the movies
                    val items = movies.plus(MoviePresentation(genres = "Anime"))
                    (bindingOf().rvPelisAnime.adapter as MoviesAdapter).setItems(items)
                }
            }
        }

        // No emptiness check here, so an empty list submits an empty page and clears the grid.
        animesViewModelOf().moviesLiveData.observe(viewLifecycleOwner) { series ->
            (bindingOf().rvSeries.adapter as SeriesAdapter).submitData(viewLifecycleOwner.lifecycle, PagingData.from(series))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // needsSetup becomes true only when a new binding is inflated, not when an existing one is
        // reused.
        if (binding == null) {
            binding = AnimesBinding.inflate(inflater, container, false)
            needsSetup = true
        }
        return bindingOf().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Skipped for a reused binding, because new adapters would replace the ones that already
        // hold the rows' items.
        if (needsSetup) {
            needsSetup = false
            setupAdapters()
            setupLayoutManagers()
        }

        // Observers are added on every view creation and are bound to viewLifecycleOwner, so those
        // from a destroyed view stop receiving updates.
        observeViewModels()
        observePageChanges()
    }

    companion object {
        const val TAG = "AnimesFragment"
    }
}
