/*
 * Shows a series screen with four rows fed by SeriesFragmentViewModel: continue watching, new
 * chapters, a premium-only new-content row and a grid catalog, plus two banner ads. The binding is
 * inflated once and kept across view recreations. Adapters and layout managers are therefore
 * attached only after a fresh inflate. Observers, the filter link and the ads are set up again on
 * every onViewCreated. The filter chosen in the activity-scoped SharedViewModel is passed on to
 * this fragment's view model. Each ad view is created in setupAds, loaded after its container's
 * first layout pass, and paused, resumed and destroyed with the fragment lifecycle.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.paging.PagingData
import com.google.android.gms.ads.AdRequest as BannerAdRequest
import com.google.android.gms.ads.AdView as BannerAdView
import com.drabenor.apps.coreapps.utils.getAdSize
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.RemoveContentFragment
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SeriesFragmentViewModel
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.adapters.NewContentHighBannerAdapter
import app.adapters.SeriesAdapter
import app.adapters.WatchingSerieAdapter as WatchingSeriesAdapter
import app.binding2.FragmentSeriesBinding
import app.model.UserPreferences

@AndroidEntryPoint
class SeriesFragment : ExploreFragmentBase() {
    /**
     * Throws if read before onCreateView. The shown code never sets _binding back to null, so
     * later views reuse the same hierarchy.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentSeriesBinding? = null
    /**
     * Set to true only when a new binding is inflated, and cleared in onViewCreated once adapters
     * and layout managers are attached.
     */
    private var needsSetup = false

    private val viewModel: SeriesFragmentViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()
    /**
     * These two flags stop a second load for the same ad view. destroyAds resets them so that the
     * next view's ads load again.
     */
    private var bannerAdLoaded = false
    private var mainAdLoaded = false
    private var mainAdView: BannerAdView? = null
    private var secondaryAdView: BannerAdView? = null
    /**
     * Lazy because resources can only be read once the fragment is attached. It is first read in
     * setupLayoutManagers.
     */
    private val isTablet by lazy { resources.getBoolean(R.bool.is_tablet) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // On a later onCreateView the existing root is returned as is, so scroll state and
        // adapters carry over.
        if (_binding == null) {
            _binding = FragmentSeriesBinding.inflate(inflater, container, false)
            needsSetup = true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner and must be registered again for every view.
        // Adapters and layout managers live on the retained binding and are set up only once.
        if (needsSetup) {
            needsSetup = false
            setupAdapters()
            setupLayoutManagers()
        }
        observeData()
        observeFilter()
        // Adds new ad views every time. The earlier ones were removed from the containers in
        // destroyAds.
        setupAds()
    }

    override fun onDestroyView() {
        // Runs before super, while the containers still hold the ad views that must be detached.
        destroyAds()
        super.onDestroyView()
    }

    override fun onPause() {
        pauseAds()
        super.onPause()
    }

    override fun onResume() {
        resumeAds()
        super.onResume()
    }

    /**
     * Destroys ad views to free up resources when the fragment's view is destroyed.
     */
    private fun destroyAds() {
        mainAdView?.destroy()
        secondaryAdView?.destroy()
        // The containers persist with the retained binding. Without these removals the next
        // setupAds would leave an old ad view beside the new one.
        mainAdView?.let { binding.adViewContainerMain.removeView(it) }
        secondaryAdView?.let { binding.adViewContainer1.removeView(it) }
        // A reset is needed because the next setupAds registers new layout listeners that check
        // these flags.
        mainAdLoaded = false
        bannerAdLoaded = false
    }

    /**
     * Pauses ads to save resources when the fragment is not in the foreground.
     */
    private fun pauseAds() {
        mainAdView?.pause()
        secondaryAdView?.pause()
    }

    /**
     * Resumes ads when the fragment returns to the foreground.
     */
    private fun resumeAds() {
        mainAdView?.resume()
        secondaryAdView?.resume()
    }

    private fun observeData() {
        // Read once per view creation, so a change in premium status only takes effect when the
        // view is next created.
        val userPreferences = requireActivity().getObject(UserPreferences::class.java)

        // An empty list leaves the label and the current rows untouched. A non-empty list is
        // wrapped as a fixed PagingData with no further pages.
        viewModel.popularSeriesLive.observe(viewLifecycleOwner) { content ->
            if (content.isNotEmpty()) {
                binding.lbNewChapters.visibility = View.VISIBLE
                (binding.rvNewchapters.adapter as SeriesAdapter).submitData(viewLifecycleOwner.lifecycle, PagingData.from(content))
            }
        }

        // An empty list, after the last item is removed, empties the row and hides its label.
        viewModel.seriesRepository.getSerieUtilitiesLive().observe(viewLifecycleOwner) { content ->
            binding.lbContinuaViendo.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
            (binding.rvContinua.adapter as WatchingSeriesAdapter).setItems(content)
        }

        // Show premium-only "LO NUEVO" section if user is premium and content is available
        if (userPreferences.isPremium) {
            // The label is only ever made visible here, while setItems also runs on an empty list
            // and clears the row.
            viewModel.newSeriesLive.observe(viewLifecycleOwner) { content ->
                if (content.isNotEmpty()) {
                    binding.lbLoNuevo.visibility = View.VISIBLE
                }
                (binding.rvLoNuevo.adapter as NewContentHighBannerAdapter).setItems(content)

            }
        }

        // Load series catalog
        viewModel.topSeriesLive.observe(viewLifecycleOwner) { pagingData ->
            (binding.rvSeries.adapter as SeriesAdapter).submitData(viewLifecycleOwner.lifecycle, PagingData.from(pagingData))
        }
    }

    private fun setupAdapters() {
        // Setup adapter for continuing-watching series section
        binding.rvContinua.adapter =
            WatchingSeriesAdapter { action, serie ->
                if (action != 2) { // Any action other than 2: open series detail
                    val context = binding.root.context
                    val intent = Intent(binding.root.context, TrailerSeDetailActivity::class.java)
                    // The detail screen receives serieId under "contentId", the same key the
                    // new-content row uses with content.id.
                    intent.putExtra("contentId", serie.serieId)
                    context.startActivity(intent)
                    return@WatchingSeriesAdapter
                }

                // Case 2: Remove series from "watching" list
                val removeSerieFragment =
                    RemoveContentFragment.newInstance(
                        serie.title,
                        serie.cover,
                    )
                // Deletion runs only when the dialog confirms. The toast uses the dialog's own
                // context.
                removeSerieFragment.onRemoveConfirmed = {
                    viewModel.deleteSerieUtility(serie)
                    Toast
                        .makeText(
                            removeSerieFragment.requireContext(),
                            "Contenido removido de la lista",
                            Toast.LENGTH_LONG,
                        ).show()
                }

                // Show dialog
                removeSerieFragment.show(childFragmentManager, "RemoveContentFragment")
            }

        // Setup adapter for premium "LO NUEVO" section
        binding.rvLoNuevo.adapter =
            NewContentHighBannerAdapter { content ->
                val context = binding.root.context
                // This row's click also opens TrailerSeDetailActivity, passing the item's id under
                // "contentId".
                val intent = Intent(binding.root.context, TrailerSeDetailActivity::class.java)
                intent.putExtra("contentId", content.id)
                context.startActivity(intent)
            }

        // Setup adapter for new chapters section
        binding.rvNewchapters.adapter = SeriesAdapter()

        // Setup adapter for available series catalog
        binding.rvSeries.adapter = SeriesAdapter()
    }

    /**
     * The ad views are attached to their containers now, but loading waits for the first layout
     * pass so that getAdSize reads a container that has been laid out.
     */
    private fun setupAds() {
        // Set up the main ad view
        mainAdView = BannerAdView(requireContext())
        binding.adViewContainerMain.addView(mainAdView)

        binding.adViewContainerMain.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself on its first layout pass, and this flag keeps the
                // load to a single call.
                binding.adViewContainerMain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (!mainAdLoaded) {
                    mainAdLoaded = true
                    loadMainAd()
                }
            }
        })

        // Set up the secondary ad view (banner)
        secondaryAdView = BannerAdView(requireContext())
        binding.adViewContainer1.addView(secondaryAdView)

        // This listener does the same as the main one, guarded by bannerAdLoaded.
        binding.adViewContainer1.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.adViewContainer1.viewTreeObserver.removeOnGlobalLayoutListener(this)
                if (!bannerAdLoaded) {
                    bannerAdLoaded = true
                    loadSecondaryAd()
                }
            }
        })
    }

    /**
     * Does nothing if the view is null. The ad unit and size are set before loadAd, in the order
     * the banner view needs.
     */
    private fun loadSecondaryAd() {
        secondaryAdView?.let { adView ->
            adView.setAdUnitId(getString(R.string.ad_unit_id_banner_adaptative_fragment_seri_1))
            adView.setAdSize(binding.adViewContainer1.getAdSize(requireActivity()))
            adView.loadAd(BannerAdRequest.Builder().build())
        }
    }

    /**
     * This uses the same order as loadSecondaryAd, with the main ad unit and the main container's
     * size.
     */
    private fun loadMainAd() {
        mainAdView?.let { adView ->
            adView.setAdUnitId(getString(R.string.ad_unit_id_banner_adaptative_fragment_seri))
            adView.setAdSize(binding.adViewContainerMain.getAdSize(requireActivity()))
            adView.loadAd(BannerAdRequest.Builder().build())
        }
    }

    /**
     * Observes the selected filter from [SharedViewModel] and updates the [SeriesFragmentViewModel].
     */
    private fun observeFilter() {
        // LiveData delivers its current value when observation starts, so each new view also
        // pushes the current filter to the view model.
        sharedViewModel.selectedFilter.observe(viewLifecycleOwner) { filter ->
            viewModel.updateFilter(filter)
        }
    }

    /**
     * With the tablet flag set, the grid has 4 columns and 12 items fill three rows. Without it,
     * there are 2 columns and the same 12 items fill six rows.
     */
    private fun setupLayoutManagers() {
        // 2 columns on phones, 4 on tablets (only for rvSeries)
        val gridSpanCount = if (isTablet) 4 else 2

        // Horizontal LayoutManagers
        binding.rvContinua.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        binding.rvLoNuevo.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )
        // All three rows scroll horizontally, left to right, which is why reverseLayout is false.
        binding.rvNewchapters.layoutManager =
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false,
            )

        // Grid Vertical (column count)
        binding.rvSeries.layoutManager = GridLayoutManager(requireContext(), gridSpanCount)
    }

    companion object {
        /**
         * A constant tag that other code can use to name this fragment.
         */
        const val TAG = "SeriesFragment"
    }
}
