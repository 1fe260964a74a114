/*
 * Keeps one FragmentMoviesBinding for the fragment's whole life. setupRows gives each list its
 * horizontal layout and adapter only once per binding. observeData then re-registers observers on
 * every new view and feeds those adapters from the view model and the repository. It casts each
 * list's adapter, so it must run after setupRows. Every filter value from the activity-scoped
 * SharedViewModel goes to viewModel.loadMovies, which fills the observed rows. Five AdViews are
 * created for each view and follow the fragment's pause, resume and view destruction.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MovieListAdapter
import app.adapters.NewContentHighBannerAdapter
import app.adapters.SagaAdapter2
import app.adapters.SpecialContentAdapter
import app.adapters.WatchingAdapter
import app.binding2.FragmentMoviesBinding
import app.model.MoviePresentation
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MovieDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.RemoveContentFragment
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerNovDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.MoviesFragmentViewModel
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SharedViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The movies tab of the home screen (filter 20): special category, recently added, new, sagas,
 * continue watching and one row per genre, with five banner slots between them. The shared
 * state (31 observe, 32 read once) tells the view model how to load the rows.
 */
@AndroidEntryPoint
class MoviesFragment : MoviesFragmentBase() {

    /**
     * Injected by Hilt. It is read for the continue-watching row and written when a movie is
     * removed from that row.
     */
    @Inject
    lateinit var moviesRepository: MoviesRepository

    private var _binding: FragmentMoviesBinding? = null
    /**
     * Throws if read before onCreateView. _binding is never reset to null here, so binding stays
     * usable after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Set only when a new binding was inflated, so setupRows runs once per binding even though
     * onViewCreated runs for every view.
     */
    private var needsSetup = false

    private val viewModel: MoviesFragmentViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Holds every AdView made by loadBanner so the lifecycle callbacks can reach them. It is
     * cleared in onDestroyView and refilled by setupAds on the next view.
     */
    private val adViews = mutableListOf<AdView>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Kept across view recreation, like the series tab, so the rows keep their adapters.
        if (_binding == null) {
            _binding = FragmentMoviesBinding.inflate(inflater, container, false)
            needsSetup = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (needsSetup) {
            needsSetup = false
            setupRows()
        }
        // The observers are bound to viewLifecycleOwner, so they end with each view and don't pile
        // up across recreations.
        observeData()
        // A LiveData hands its latest value to a new observer, so the current filter reloads the
        // rows on every new view as well as on each change.
        sharedViewModel.selectedFilter.observe(viewLifecycleOwner) { state -> viewModel.loadMovies(state) }
        setupAds()
    }

    override fun onPause() {
        adViews.forEach { it.pause() }
        super.onPause()
    }

    override fun onResume() {
        adViews.forEach { it.resume() }
        super.onResume()
    }

    override fun onDestroyView() {
        // The binding, and with it the ad containers, outlives this view. So the AdViews are
        // destroyed and removed here, and setupAds adds fresh ones on the next onViewCreated.
        adViews.forEach { it.destroy() }
        adViews.clear()
        listOf(binding.adViewContainerMain, binding.adViewContainer1, binding.adViewContainer2,
            binding.adViewContainer3, binding.adViewContainer4).forEach { it.removeAllViews() }
        super.onDestroyView()
    }

    /**
     * Lists each genre row with the category its "more" button selects and its LiveData. An empty
     * category gives MovieListAdapter false, so that row has no button. setupRows and observeData
     * both call this, so they see the same rows in the same order.
     */
    private fun genreRows(): List<Triple<RecyclerView, String, LiveData<List<MoviePresentation>>>> = listOf(
        Triple(binding.rvLoNuevo, "", viewModel.getNewThisYearMovies()),
        Triple(binding.rvAccion, "Acción", viewModel.getActionMovies()),
        Triple(binding.rvCienciaficcion, "Ciencia ficción", viewModel.getScienceFictionMovies()),
        Triple(binding.rvTerror, "Terror", viewModel.getHorrorMovies()),
        Triple(binding.rvSuspenso, "Suspenso", viewModel.getSuspenseMovies()),
        Triple(binding.rvAnimacion, "Animación", viewModel.getAnimationMovies()),
        Triple(binding.rvComedias, "Comedia", viewModel.getComedyMovies()),
        Triple(binding.rvDrama, "Drama", viewModel.getDramaMovies()),
        Triple(binding.rvRomance, "Romance", viewModel.getRomanceMovies()),
        Triple(binding.rvAventura, "Aventura", viewModel.getAdventureMovies()),
        Triple(binding.rvClasicas, "Clásicas", viewModel.getClassicsMovies()),
        Triple(binding.rvDocumental, "Documental", viewModel.getDocumentaryMovies()),
    )

    /**
     * Matches lists by equality with the binding's views. Any list not named here gets
     * lbDocumental, so a row added to genreRows needs its own case here.
     */
    private fun labelOf(list: RecyclerView): TextView = when (list) {
        binding.rvLoNuevo -> binding.lbLoNuevo
        binding.rvAccion -> binding.lbAccion
        binding.rvCienciaficcion -> binding.lbCienciaficcion
        binding.rvTerror -> binding.lbTerror
        binding.rvSuspenso -> binding.lbSuspenso
        binding.rvAnimacion -> binding.lbAnimacion
        binding.rvComedias -> binding.lbComedias
        binding.rvDrama -> binding.lbDrama
        binding.rvRomance -> binding.lbRomance
        binding.rvAventura -> binding.lbAventura
        binding.rvClasicas -> binding.lbClasicas
        else -> binding.lbDocumental
    }

    private fun horizontal(list: RecyclerView) {
        list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
    }

    private fun setupRows() {
        // A genre row's "more" button opens that category in the home screen (HomeActivity
        // listens to navMenu); the new-this-year row has none.
        genreRows().forEach { (list, category, _) ->
            horizontal(list)
            // The callback captures this row's category, so each row's button selects its own
            // category.
            list.adapter = MovieListAdapter(category.isNotEmpty()) {
                sharedViewModel.selection().selectCategory(category)
            }
        }
        horizontal(binding.rvSpecialCategory)
        binding.rvSpecialCategory.adapter = SpecialContentAdapter { content ->
            openDetail(content.typeContent, content.id)
        }
        horizontal(binding.rvRecientementeAgregado)
        binding.rvRecientementeAgregado.adapter = NewContentHighBannerAdapter { content ->
            openDetail(content.typeContent ?: "", content.id)
        }
        horizontal(binding.rvSagas)
        binding.rvSagas.adapter = SagaAdapter2(true) { category ->
            sharedViewModel.selection().selectCategory(category)
        }
        horizontal(binding.rvContinua)
        // Any action other than 2 opens the movie detail, whatever type the stored movie has.
        binding.rvContinua.adapter = WatchingAdapter { action, movie ->
            if (action != 2) {
                openDetail("pelicula", movie.movieId)
                return@WatchingAdapter
            }
            // 2: take the movie off the "continue watching" row after the user confirms, by
            // clearing its watched position (the row lists movies with a position).
            val removeFragment = RemoveContentFragment.newInstance(movie.title, movie.cover)
            // Runs only on confirmation. With timeDisplayed at 0, the movie fails the filter in
            // observeData once the repository's LiveData emits again.
            removeFragment.onRemoveConfirmed = {
                movie.timeDisplayed = 0
                moviesRepository.insertMovie(movie)
                Toast.makeText(removeFragment.requireContext(), "Contenido removido de la lista", Toast.LENGTH_LONG).show()
            }
            removeFragment.show(childFragmentManager, "RemoveContentFragment")
        }
    }

    /** "pelicula" opens the movie detail, "novela" the novela detail, any other type the series detail. */
    private fun openDetail(typeContent: String, contentId: Long) {
        // The type is lower-cased first, so "Peliculas" opens the movie detail as well. An empty
        // or unknown type opens the series detail.
        val screen = when (typeContent.lowercase()) {
            "pelicula", "peliculas" -> MovieDetailActivity::class.java
            "novela", "novelas" -> TrailerNovDetailActivity::class.java
            else -> TrailerSeDetailActivity::class.java
        }
        startActivity(Intent(requireContext(), screen).putExtra("contentId", contentId))
    }

    private fun observeData() {
        // An empty list is ignored, leaving the label and the row's current items as they were.
        genreRows().forEach { (list, _, live) ->
            live.observe(viewLifecycleOwner) { movies ->
                if (movies.isNotEmpty()) {
                    labelOf(list).visibility = View.VISIBLE
                    (list.adapter as MovieListAdapter).setItems(movies)
                }
            }
        }
        // The title and description are read from the view model when the list arrives, so they go
        // with the newest list.
        viewModel.getSpecialList().observe(viewLifecycleOwner) { contents ->
            if (contents.isNotEmpty()) {
                binding.lbSpecialCategory.text = viewModel.getSpecialCategoryTitle()
                binding.lbDescriptionSpecialCategory.text = viewModel.getSpecialCategoryDescription()
                binding.lbSpecialCategory.visibility = View.VISIBLE
                binding.lbDescriptionSpecialCategory.visibility = View.VISIBLE
                (binding.rvSpecialCategory.adapter as SpecialContentAdapter).submitContents(contents)
            }
        }
        viewModel.getRecentlyAddedMovies().observe(viewLifecycleOwner) { contents ->
            if (contents.isNotEmpty()) {
                binding.lbRecientementeAgregado.visibility = View.VISIBLE
                (binding.rvRecientementeAgregado.adapter as NewContentHighBannerAdapter).setItems(contents)
            }
        }
        viewModel.getSagas().observe(viewLifecycleOwner) { sagas ->
            if (sagas.isNotEmpty()) {
                binding.lbSagas.visibility = View.VISIBLE
                (binding.rvSagas.adapter as SagaAdapter2).setSagas(sagas)
            }
        }
        // Keeps only stored movies with a positive timeDisplayed. For example, positions 0, 1500
        // and 0 leave one movie. Unlike the other rows, an empty result sets the label and list to
        // GONE and still hands the empty list to the adapter.
        moviesRepository.getMovies2Live().observe(viewLifecycleOwner) { all ->
            val movies = all.filter { it.timeDisplayed > 0 }
            // The row stays as it was laid out until something has been watched.
            binding.lbContinuaViendo.visibility = if (movies.isNotEmpty()) View.VISIBLE else View.GONE
            binding.rvContinua.visibility = binding.lbContinuaViendo.visibility
            (binding.rvContinua.adapter as WatchingAdapter).setItems(movies)
        }
    }

    private fun setupAds() {
        // Units pair with containers by index, with unit i going to container i. Both lists must
        // keep the same length and order.
        val units = listOf(
            R.string.ad_unit_id_banner_fragment_movies, R.string.ad_unit_id_banner_fragment_movies_1,
            R.string.ad_unit_id_banner_fragment_movies_2, R.string.ad_unit_id_banner_fragment_movies_3,
            R.string.ad_unit_id_banner_fragment_movies_4,
        )
        listOf(binding.adViewContainerMain, binding.adViewContainer1, binding.adViewContainer2,
            binding.adViewContainer3, binding.adViewContainer4).forEachIndexed { i, container ->
            loadBanner(container, getString(units[i]))
        }
    }

    /**
     * Builds a new AdView on every call. removeAllViews drops the one a container held before, so
     * each container shows only the newest. The view joins adViews before its request, so the
     * lifecycle callbacks reach it even while it loads.
     */
    private fun loadBanner(container: FrameLayout, unitId: String) {
        val adView = AdView(requireContext())
        adView.setAdSize(AdSize.BANNER)
        adView.setAdUnitId(unitId)
        container.removeAllViews()
        container.addView(adView)
        adViews.add(adView)
        adView.loadAd(AdRequest.Builder().build())
    }
}
