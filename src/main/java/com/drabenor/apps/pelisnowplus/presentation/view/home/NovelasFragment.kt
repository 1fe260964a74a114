/*
 * Shows a novelas screen with three lists: a premium-only horizontal row of new chapters, a
 * horizontal continue-watching row fed by the repository's live data for the "novelas" type, and a
 * grid of novelas. onCreateView inflates the binding only once and raises needsSetup, so
 * onViewCreated installs adapters and layout managers only for a fresh binding but registers the
 * observers on every view creation. The bind methods cast each list's adapter to the type
 * setupAdapters installed. A change to the activity-scoped selectedFilter calls loadNovelas on the
 * fragment-scoped view model, whose LiveData then refill the grid.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.RemoveContentFragment
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelasFragmentViewModel
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.adapters.SerieAdapter as NovelasAdapter
import app.adapters.WatchingSerieAdapter as WatchingSeriesAdapter
import app.model.UserPreferences
import app.model2.SerieUtility
import app.model.SeriePresentation
import app.binding2.FragmentNovelasBinding

@AndroidEntryPoint
class NovelasFragment : WidgetFragmentBase() {

    private var _binding: FragmentNovelasBinding? = null
    private val binding get() = _binding!!

    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // _binding is not cleared here, so a later call reuses the same views with their adapters
        // and data, and needsSetup is raised only for a new inflation.
        if (_binding == null) {
            _binding = FragmentNovelasBinding.inflate(inflater, container, false)
            needsSetup = true
        }
        return binding.root
    }

    /**
     * Read once per fragment instance; a null activity or a null result from getObject falls back
     * to a default UserPreferences, so the premium check below is fixed after the first access.
     */
    private val user by lazy {
        activity?.getObject(UserPreferences::class.java) ?: UserPreferences()
    }

    private val isTablet by lazy {
        resources.getBoolean(R.bool.is_tablet)
    }

    // MVVM - This fun provides an instance of NovelasFragmentViewModel
    private fun createViewModel(): NovelasFragmentViewModel {
        // ViewModelProvider keeps one instance per owner, so every call here returns the same
        // fragment-scoped view model, shared by the observers, the filter handler and the remove
        // callback.
        return ViewModelProvider(this)[NovelasFragmentViewModel::class.java]
    }

    /**
     * Consumed and reset by onViewCreated, so adapters are built once per binding.
     */
    private var needsSetup = false
    private fun observeData() {
        // Non-premium users never subscribe, so the new chapters row is never filled for them.
        if (user.isPremium) {
            createViewModel().primaryNovelas.observe(viewLifecycleOwner) { newChapters ->
                bindPremiumList(newChapters)
            }
        }

        createViewModel().novelasRepository.getSeriesLiveByType("novelas")
            .observe(viewLifecycleOwner) { series ->
                bindWatchingSeries(series)
            }

        createViewModel().secondaryNovelas.observe(viewLifecycleOwner) { series ->
            bindNovelas(series)
        }
    }

    private fun bindPremiumList(newChapters: List<SeriePresentation>) {
        // Unlike the other two binders, an empty list is ignored: the label is not hidden and the
        // adapter keeps its previous items.
        if (newChapters.isNotEmpty()) {
            binding.newChaptersLabel.visibility = View.VISIBLE
            val newChaptersAdapter = binding.newChaptersList.adapter as NovelasAdapter
            newChaptersAdapter.setSeries(newChapters.toMutableList())
        }
    }

    private fun bindWatchingSeries(series: List<SerieUtility>) {
        // An empty list, after the last item is removed, empties the row and hides its label.
        binding.continueLabel.visibility = if (series.isNotEmpty()) View.VISIBLE else View.GONE
        val continueWatchingAdapter = binding.continueList.adapter as WatchingSeriesAdapter
        continueWatchingAdapter.setItems(series)
    }

    /**
     * As in bindWatchingSeries, an empty list is passed through and clears the grid.
     */
    private fun bindNovelas(series: List<SeriePresentation>) {
        val novelasAdapter = binding.novelasList.adapter as NovelasAdapter
        novelasAdapter.setSeries(series.toMutableList())
    }

    private fun setupAdapters() {
        val parent = this
        binding.novelasList.adapter = NovelasAdapter()
        // Action 2 asks for confirmation before removal; any other action opens the detail screen
        // with the series id under "contentId".
        binding.continueList.adapter = WatchingSeriesAdapter { action, serie ->
            if (action == 2) {
                val removeFragment = RemoveContentFragment.newInstance(serie.title, serie.cover)
                // On confirmation the series is passed to the view model's addSerie and a toast is
                // shown using the dialog's own context.
                removeFragment.onRemoveConfirmed = {
                    parent.createViewModel().addSerie(serie)
                    Toast.makeText(
                        removeFragment.requireContext(),
                        "Contenido removido de la lista",
                        Toast.LENGTH_LONG
                    ).show()
                }
                // Shown through childFragmentManager, so the dialog is owned by this fragment.
                removeFragment.show(childFragmentManager, "RemoveContentFragment")
            } else {
                val intent = Intent(binding.root.context, TrailerSeDetailActivity::class.java)
                intent.putExtra("contentId", serie.serieId)
                binding.root.context.startActivity(intent)
            }
        }
        binding.newChaptersList.adapter = NovelasAdapter()
    }

    private fun observeSelection() {
        // selectedFilter lives in the activity-scoped view model. Each change reloads the
        // novelas for that position.
        sharedViewModel.selectedFilter.observe(viewLifecycleOwner) { position ->
            onSelectionChanged(position)
        }
    }

    private fun onSelectionChanged(position: Int) {
        val viewModel = createViewModel()
        viewModel.loadNovelas(position)
    }

    private fun setupLayoutManagers() {
        // For example, a tablet gets a 4-column grid, a phone 2 columns.
        val spanCount = if (isTablet) 4 else 2
        binding.continueList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.newChaptersList.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.novelasList.layoutManager = GridLayoutManager(context, spanCount)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs before the observers because the bind methods cast the lists' adapters, which
        // would fail while they are still null.
        if (needsSetup) {
            needsSetup = false
            setupAdapters()
            setupLayoutManagers()
        }
        // Observers are registered on every view creation because they are tied to
        // viewLifecycleOwner, which is new for each view.
        observeData()
        observeSelection()
    }

    companion object {
        const val TAG = "NovelasFragment"
    }
}
