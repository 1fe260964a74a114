/*
 * Shows a search screen with a text box and three three-column grids for movies, series and sagas,
 * driven by SearchContentFragmentViewModel. Typing a non-empty query sends it to the view model.
 * Its results LiveData delivers each category as a coded pair that replaces that grid's list, and
 * its buttonState codes toggle the "more" buttons. Its loading flag calls updateVisibility once
 * three answers have arrived, and that method shows either the labels of non-empty categories or
 * an empty-state message with an animation. Each "more" button opens a full list screen carrying
 * the current query, and all view access goes through getBinding while the view exists.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search

import app.adapters.QueryAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.htmlToSpanned
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.SearchContentBinding

// The binding names its views after their ids; this screen reads them under these names.
private val SearchContentBinding.emptyText get() = tvEmpty
private val SearchContentBinding.moreMoviesButton get() = btnMoreMovies
private val SearchContentBinding.moreSeriesButton get() = btnMoreSeries
private val SearchContentBinding.moreSagasButton get() = btnMoreSagas
private val SearchContentBinding.moviesList get() = rvMovies
private val SearchContentBinding.seriesList get() = rvSeries
private val SearchContentBinding.sagasList get() = rvSagas
private val SearchContentBinding.moviesLabel get() = lbMovies
private val SearchContentBinding.seriesLabel get() = lbSeries
private val SearchContentBinding.sagasLabel get() = lbSagas

@AndroidEntryPoint
class SearchContentFragment : HiltSearchContentFragment() {
    private val viewModel: SearchContentFragmentViewModel by viewModels()

    private var binding: SearchContentBinding? = null

    /**
     * Throws when read outside the view lifecycle, because onDestroyView sets binding to null.
     * Every helper below reads views through it, so they may only run while the view exists.
     */
    private val getBinding get() = binding!!

    /**
     * Last text sent to the view model, or empty after the box is cleared. showNoResults and
     * navigateToSection read it.
     */
    private var query = "none"

    /**
     * Current items per category. onResultsChanged replaces these lists, and updateVisibility
     * decides what is shown from whether each one is empty.
     */
    private var movies = mutableListOf<Any>()
    private var series = mutableListOf<Any>()
    private var sagas = mutableListOf<Any>()

    private lateinit var adapterMovies: QueryAdapter
    private lateinit var adapterSeries: QueryAdapter
    private lateinit var adapterSagas: QueryAdapter

    /**
     * Set only when onCreateView inflates a new binding, so onViewCreated builds the grids,
     * adapters and keyboard focus once per inflation.
     */
    private var needsSetup = false
    private val tabletFlag by lazy { resources.getBoolean(R.bool.is_tablet) }

    private fun clearLists() {
        movies.clear()
        series.clear()
        sagas.clear()
    }

    /**
     * Reverse of showNoResults: hides and blanks the empty-state message and pauses the animation
     * if it is running.
     */
    private fun hideResults() {
        getBinding.emptyText.isVisible = false
        getBinding.animationView.isVisible = false
        getBinding.emptyText.text = ""
        if (getBinding.animationView.isAnimating) {
            getBinding.animationView.pauseAnimation()
        }
    }

    private fun isTablet() = tabletFlag

    private fun setupSearchInput() {
        getBinding.inputQuery.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // A non-empty text is forwarded so the repositories query again. An empty one is
            // handled here by clearing all three lists and showing the empty state at once,
            // without waiting for the view model.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    query = s.toString()
                    viewModel.setQuery(query)
                } else {
                    query = ""
                    clearLists()
                    updateVisibility()
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })

        getBinding.moreMoviesButton.setOnClickListener { onMoviesButtonClick(it) }
        getBinding.moreSeriesButton.setOnClickListener { onSeriesButtonClick(it) }
        getBinding.moreSagasButton.setOnClickListener { onSagasButtonClick(it) }
    }

    private fun navigateToSection(v: View, actionId: Int) {
        ViewUtils.hideKeyboard(v.context, getBinding.inputQuery)
        // Each destination receives the current query, and showTitle is always true.
        val bundle = bundleOf("query" to query, "showTitle" to true, "category" to "")
        v.findNavController().navigate(actionId, bundle)
    }

    private fun onMoviesButtonClick(v: View) =
        navigateToSection(v, R.id.action_searchContentFragment_to_allMoviesFragment)

    private fun onSeriesButtonClick(v: View) =
        navigateToSection(v, R.id.action_searchContentFragment_to_allSeriesFragment)

    private fun onSagasButtonClick(v: View) =
        navigateToSection(v, R.id.action_searchContentFragment_to_allSagasFragment)

    private fun observeViewModel() {
        viewModel.results.observe(viewLifecycleOwner) { pair -> onResultsChanged(pair) }
        viewModel.loading.observe(viewLifecycleOwner) { finished -> onSearchFinished(finished) }
        viewModel.buttonState.observe(viewLifecycleOwner) { flag -> onButtonStateChanged(flag) }
    }

    // Result codes: 20 = movies, 21 = series, 22 = sagas
    private fun onResultsChanged(pair: Pair<Int, List<Any>>) {
        // Codes match those the view model sends, and an unknown code is ignored. For example,
        // (21, three series) replaces series and rebinds adapterSeries.
        when (pair.first) {
            20 -> {
                movies = pair.second as MutableList<Any>
                adapterMovies.setItems(movies)
            }
            21 -> {
                series = pair.second as MutableList<Any>
                adapterSeries.setItems(series)
            }
            22 -> {
                sagas = pair.second as MutableList<Any>
                adapterSagas.setItems(sagas)
            }
        }
    }

    /**
     * After each complete round, loading becomes true and then false. Only the true value
     * refreshes visibility.
     */
    private fun onSearchFinished(finished: Boolean) {
        if (finished) {
            updateVisibility()
        }
    }

    // Button codes: 23-25 show the "more" buttons, 26-28 hide them
    private fun onButtonStateChanged(code: Int) {
        // For example, a search with 5 movie hits sends 23 and shows the movies button.
        // updateVisibility still hides it whenever movies is empty.
        when (code) {
            23 -> getBinding.moreMoviesButton.isVisible = true
            24 -> getBinding.moreSeriesButton.isVisible = true
            25 -> getBinding.moreSagasButton.isVisible = true
            26 -> getBinding.moreMoviesButton.isVisible = false
            27 -> getBinding.moreSeriesButton.isVisible = false
            28 -> getBinding.moreSagasButton.isVisible = false
        }
    }

    private fun showNoResults() {
        // Asks each grid to redraw from its adapter before the empty message appears.
        getBinding.moviesList.adapter?.notifyDataSetChanged()
        getBinding.seriesList.adapter?.notifyDataSetChanged()
        getBinding.sagasList.adapter?.notifyDataSetChanged()

        getBinding.emptyText.isVisible = true
        // With a query, the message names it through the formatted string resource. With an empty
        // query, as after the box is cleared, the generic no-results text is used.
        val message = if (query.isNotEmpty()) {
            requireActivity().getString(R.string.no_se_encontr_la_pelicula_o_serie_s, query)
        } else {
            requireActivity().getString(R.string.no_hay_resultados)
        }
        // The message is parsed as HTML, and LinkMovementMethod makes any links in it clickable.
        getBinding.emptyText.text = message.htmlToSpanned()
        getBinding.emptyText.movementMethod = LinkMovementMethod.getInstance()

        getBinding.animationView.isVisible = true
        if (!getBinding.animationView.isAnimating) {
            getBinding.animationView.playAnimation()
        }
    }

    /**
     * Runs after each complete round of results and whenever the box is cleared. The overall empty
     * state needs all three lists empty, while each label follows its own list. An empty list also
     * forces its "more" button off, overriding an earlier show code; a non-empty list leaves the
     * button to onButtonStateChanged.
     */
    private fun updateVisibility() {
        if (movies.isEmpty() && sagas.isEmpty() && series.isEmpty()) {
            showNoResults()
        } else {
            hideResults()
        }

        if (movies.isEmpty()) {
            getBinding.moviesLabel.isVisible = false
            getBinding.moreMoviesButton.isVisible = false
        } else {
            getBinding.moviesLabel.isVisible = true
        }

        if (sagas.isEmpty()) {
            getBinding.sagasLabel.isVisible = false
            getBinding.moreSagasButton.isVisible = false
        } else {
            getBinding.sagasLabel.isVisible = true
        }

        if (series.isEmpty()) {
            getBinding.seriesLabel.isVisible = false
            getBinding.moreSeriesButton.isVisible = false
        } else {
            getBinding.seriesLabel.isVisible = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An existing binding is reused, and only a fresh inflation sets needsSetup.
        if (binding == null) {
            binding = SearchContentBinding.inflate(inflater, container, false)
            needsSetup = true
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Stops the animation before the binding is dropped. After this, getBinding must not be
        // used.
        getBinding.animationView.cancelAnimation()
        binding = null
        super.onDestroyView()
    }

    /**
     * Restarts the animation on resume; onPause pauses it again.
     */
    override fun onResume() {
        if (!getBinding.animationView.isAnimating) {
            getBinding.animationView.playAnimation()
        }
        super.onResume()
    }

    override fun onPause() {
        if (getBinding.animationView.isAnimating) {
            getBinding.animationView.pauseAnimation()
        }
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (needsSetup) {
            needsSetup = false
            isTablet()
            getBinding.moviesList.setHasFixedSize(true)
            getBinding.sagasList.setHasFixedSize(true)
            getBinding.seriesList.setHasFixedSize(true)
            getBinding.moviesList.layoutManager = GridLayoutManager(requireContext(), 3)
            getBinding.sagasList.layoutManager = GridLayoutManager(requireContext(), 3)
            getBinding.seriesList.layoutManager = GridLayoutManager(requireContext(), 3)
            adapterMovies = QueryAdapter()
            adapterSagas = QueryAdapter()
            adapterSeries = QueryAdapter()
            getBinding.moviesList.adapter = adapterMovies
            getBinding.sagasList.adapter = adapterSagas
            getBinding.seriesList.adapter = adapterSeries
            getBinding.inputQuery.requestFocus()
            ViewUtils.showKeyboard(requireActivity(), getBinding.inputQuery)
        }
        // Listeners and observers are attached on every view creation, even when the setup block
        // is skipped. The observers are tied to viewLifecycleOwner, so they stop with the view.
        setupSearchInput()
        observeViewModel()
    }
}
