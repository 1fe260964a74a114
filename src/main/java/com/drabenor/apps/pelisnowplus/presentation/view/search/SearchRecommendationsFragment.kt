/*
 * Shows the search landing screen: a list of recommended contents, a search button and, once a
 * stored time has passed, a grid of producers. onCreateView inflates the binding and flags it for
 * setup. onViewCreated then picks the layouts, attaches the adapters, observes the view model's
 * recommendations and asks it to load them. Producer taps and the search button navigate within
 * the navigation graph, while recommendation taps start a detail activity.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ProducerModel
import com.drabenor.apps.coreapps.playeractual.models.NewContent
import com.drabenor.apps.coreapps.utils.getLongPref
import com.drabenor.apps.coreapps.utils.putLongPref
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MovieDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SagaDetailActivity
import com.drabenor.apps.pelisnowplus.utilities.addHours
import app.adapters.ContentAdapter
import app.adapters.ProducerAdapter
import app.binding2.SearchRecommendationsBinding
import dagger.hilt.android.AndroidEntryPoint

// The binding names its views after their ids; this screen reads them under these names.
private val SearchRecommendationsBinding.seriesLabel get() = lbSeries
private val SearchRecommendationsBinding.searchButton get() = btnSearch

@AndroidEntryPoint
class SearchRecommendationsFragment: HiltSearchRecommendationsFragment() {

    private val viewModel by viewModels<SearchRecommendationsFragmentViewModel>()
    /**
     * Read from a boolean resource, so it follows the device configuration; it decides the grid
     * column count.
     */
    private val isTablet: Boolean by lazy {
        resources.getBoolean(R.bool.is_tablet)
    }

    /**
     * Read from preferences once per fragment instance. The default -9999 marks that nothing is
     * stored yet, and a time written by this instance is not seen until a new fragment is created.
     */
    private val producersEnableTime: Long by lazy {
        requireContext().getLongPref("timeEnableProducerMenus", -9999)
    }

    private var _binding: SearchRecommendationsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Set only when a fresh binding is inflated, so onViewCreated sets up each new view once.
     */
    private var needsLayout = false


    private fun onClickProducer(view: View, producer: ProducerModel) {
        // A producer with an empty tag is searched by name: tag "" and name "Drama" give query
        // "Drama"; otherwise the tag is the query.
        val query = if(producer.tag.isEmpty()) producer.name else producer.tag

        val bundle = bundleOf(
                "producer" to producer.name,
                "query" to query,
                "producerColorId" to producer.colorId
        )
        view.findNavController()
                .navigate(
                        R.id.action_searchRecommendationsFragment_to_filterProducersFragment,
                        bundle
                )
    }

    private fun onClickRecommendation(content: NewContent) {
        // Only an exact "Saga" type opens the saga screen; any other type, including an empty one,
        // opens the movie screen. Both screens receive the id under the same extra key.
        if(content.typeContent == "Saga") {
            Intent(binding.root.context, SagaDetailActivity::class.java).also {
                it.putExtra("contentId", content.id)
                binding.root.context.startActivity(it)
            }
            return
        }

        Intent(binding.root.context, MovieDetailActivity::class.java).also {
            it.putExtra("contentId", content.id)
            binding.root.context.startActivity(it)
        }
    }

    private fun openSearchContent(view: View) {
        view.findNavController().navigate(
                R.id.action_searchRecommendationsFragment_to_searchContentFragment
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        if(_binding == null) {
            _binding = SearchRecommendationsBinding.inflate(inflater, container, false)
            needsLayout = true
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding a destroyed view hierarchy;
        // the next onCreateView inflates a new one.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no newly inflated binding, adapters and listeners are not attached a second time.
        if(!needsLayout) {
            return
        }

        needsLayout = false

        // Tablets get three columns and other devices two.
        val spans = if(isTablet) 3 else 2
        binding.recommendedsList.layoutManager = GridLayoutManager(requireContext(), spans)

        //La primera vez se guarda cuándo se habilitan los productores; pasado ese momento se muestran.
        if(producersEnableTime == (-9999).toLong()) {
            // On a first run only the time is stored, so producers stay hidden and the
            // recommendations keep the grid.
            requireContext().putLongPref("timeEnableProducerMenus", addHours(16).time)
        } else if(producersEnableTime < System.currentTimeMillis()) {
            // Once the stored time is in the past, producers take the grid and the recommendations
            // move to one horizontal row.
            binding.seriesLabel.visibility = View.VISIBLE
            val producers = ProducerAdapter { view, producer -> onClickProducer(view, producer) }
            binding.contentsList.setHasFixedSize(true)
            binding.contentsList.layoutManager = GridLayoutManager(requireContext(), spans)
            binding.contentsList.adapter = producers

            binding.recommendedsList.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        binding.recommendedsList.setHasFixedSize(true)

        val adapterRecommendeds = ContentAdapter { content -> onClickRecommendation(content) }
        binding.recommendedsList.adapter = adapterRecommendeds

        //Configuramos el botón de búsqueda.
        binding.searchButton.setOnClickListener { view -> openSearchContent(view) }

        //Registramos el evento de load
        viewModel.getRecommendations().observe(viewLifecycleOwner) { contents ->
            adapterRecommendeds.setContents(contents)
        }

        //Cargamos las recomendaciones.
        viewModel.loadRecommendations()
    }
}
