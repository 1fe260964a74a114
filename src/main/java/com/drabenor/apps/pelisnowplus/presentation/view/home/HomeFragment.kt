/*
 * Hosts the home screen: a banner view above a scroll view whose child container shows one of five
 * list fragments, chosen by the filter held in the activity-scoped SharedViewModel. A filter
 * change swaps the child fragment and reloads banners for that type. For movies and series, it
 * also restores that list's stored scroll offset after a 300 ms delay. While tracking is enabled,
 * scroll offsets and scroll direction are reported back to SharedViewModel per filter. The binding
 * outlives the view, so the initial filter is set only on first inflation, while observers and the
 * scroll listener are reinstalled on every view creation.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.binding2.FragmentHomeBinding
import com.drabenor.apps.coreapps.utils.replaceFragment
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.banner.BannerAdapter
import com.drabenor.apps.pelisnowplus.banner.BannerModel
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MovieDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerNovDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeFragmentViewModel
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SharedViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment: HiltFragmentBaseD() {
    companion object{const val TAG="HomeFragment"}

    private var needsSetup=false

    private var binding: FragmentHomeBinding? = null
    private var savedScrollPosition = 0
    private fun getBinding(): FragmentHomeBinding = binding!!

    private val sharedViewModel: SharedViewModel by activityViewModels()

    private fun createViewModel(): HomeFragmentViewModel = ViewModelProvider(this)[HomeFragmentViewModel::class.java]

    /**
     * Each child is created once with this fragment and reused on every switch, so its instance
     * fields, such as a kept binding, survive switching tabs.
     */
    private val moviesFragment = MoviesFragment()
    private val seriesFragment = SeriesFragment()
    private val novelasFragment = NovelasFragment()
    private val doramasFragment = DoramasFragment()
    private val animesFragment = AnimesFragment()

    /**
     * The filter under which the listener saves scroll offsets; it starts at movies (20) and is
     * updated only at the end of onFilterChanged, after the child swap.
     */
    private var currentFilter = 20
    /**
     * When false, scroll events are neither saved nor logged; onFilterChanged clears it before a
     * nonzero restore, and the scroll listener sets it back.
     */
    private var autoScrollEnabled = true

    private fun observeViewModel() {
        createViewModel().getBanners().observe(viewLifecycleOwner, this::showBanners)
        sharedViewModel.filterSelection.observe(viewLifecycleOwner, this::onFilterChanged)
    }

    private fun showBanners(banners: List<BannerModel>) {
        getBinding().containerBanner.isVisible = true
        // A new BannerAdapter is built for every emission, replacing the previous one wholesale;
        // the container is shown on any result, even an empty one.
        val bannerAdapter = BannerAdapter(requireContext(), banners)
        bannerAdapter.setOnBannerClick(this::onBannerClick)
        getBinding().containerBanner.adapter = bannerAdapter
    }

    private fun onFilterChanged(type: Int) {
        // 20 shows the movies list, 21 the series list, 23/25/26 novelas, doramas, animes
        when (type) {
            20 -> {
                // A nonzero stored offset means a restore is coming, so tracking is switched off
                // and the next scroll event, which may come from the swap, does not overwrite that
                // offset.
                if (sharedViewModel.getMoviesScrollY() != 0) autoScrollEnabled = false
                getBinding().containerChildFragment.removeAllViews()
                replaceFragment(containerId = R.id.containerChildFragment, fragment = moviesFragment)
                // Read after the swap and before the delayed scroll; e.g. a stored offset of 850
                // makes the view smooth-scroll to y=850 about 300 ms later, while 0 leaves
                // tracking on and scrolls to the top.
                savedScrollPosition = sharedViewModel.getMoviesScrollY()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ scrollToSavedPosition() }, 300)
            }

            21 -> {
                // Same restore sequence as movies, using the series offset; restoreScrollPosition
                // performs the same smoothScrollTo as scrollToSavedPosition.
                if (sharedViewModel.getSeriesScrollY() != 0) autoScrollEnabled = false
                getBinding().containerChildFragment.removeAllViews()
                replaceFragment(containerId = R.id.containerChildFragment, fragment = seriesFragment, tag = "seriesFragment")
                savedScrollPosition = sharedViewModel.getSeriesScrollY()
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ restoreScrollPosition() }, 300)
            }

            // 23 novelas, 25 doramas, 26 animes, as HomeFragmentViewModel.loadBanners names them
            23, 25, 26 -> {
                // These three children get no offset restore, and tracking is left as it was.
                getBinding().containerChildFragment.removeAllViews()
                val fragment = when (type) { 23 -> novelasFragment; 25 -> doramasFragment; else -> animesFragment }
                replaceFragment(containerId = R.id.containerChildFragment, fragment = fragment)
            }
        }

        // Set for any type; other values reload banners without changing the child.
        currentFilter = type
        // Runs for every type, so banners always follow the latest filter value.
        createViewModel().loadBanners(type)
    }

    private fun scrollToSavedPosition() {
        getBinding().scrollView.smoothScrollTo(0,savedScrollPosition)
    }

    private fun restoreScrollPosition() {
        getBinding().scrollView.smoothScrollTo(0, savedScrollPosition)
    }

    /**
     * Routing depends only on the type name: "pelicula" opens the movie detail, "novela" opens the
     * novela trailer detail, and any other name opens the series trailer detail, each receiving
     * the banner's content id as contentId.
     */
    private fun onBannerClick(position: Int, banner: BannerModel) {
        if (banner.getTypeName() == "pelicula") {
            requireContext().startActivity(Intent(context, MovieDetailActivity::class.java).putExtra("contentId",banner.getContentIdValue()))
        } else if (banner.getTypeName() == "novela") {
            requireContext().startActivity(Intent(context, TrailerNovDetailActivity::class.java).putExtra("contentId",banner.getContentIdValue()))
        } else {
            requireContext().startActivity(Intent(context, TrailerSeDetailActivity::class.java).putExtra("contentId",banner.getContentIdValue()))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (binding == null) {
            binding = FragmentHomeBinding.inflate(inflater, container, false)
            needsSetup = true
        }
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first inflation sets movies (20) as the filter; a recreated view keeps whatever
        // filter the SharedViewModel already holds.
        if (needsSetup) {
            needsSetup = false
            sharedViewModel.setFilter(20)
        }

        // Local to this view creation and captured by the listener, so direction tracking restarts
        // from 10 whenever the view is recreated. For example, a first event at y=40 logs 11 and
        // moves the reference to 40, and a later event still at y=40 logs nothing.
        var oldScroll = 10
        getBinding().scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            if (autoScrollEnabled) {
                // Saved before the direction check, so every tracked event records the offset even
                // when no direction is logged.
                sharedViewModel.saveScrollPosition(getBinding().scrollView.scrollY, currentFilter)
                // 11 reports scrolling down, 10 scrolling up
                if (getBinding().scrollView.scrollY > oldScroll) {
                    oldScroll = getBinding().scrollView.scrollY
                    sharedViewModel.logScrollEvent(11)
                } else if (getBinding().scrollView.scrollY < oldScroll) {
                    oldScroll = getBinding().scrollView.scrollY
                    sharedViewModel.logScrollEvent(10)
                }
            } else {
                // Tracking resumes on the first scroll event after a restore
                if ((savedScrollPosition >= getBinding().scrollView.scrollY)||(savedScrollPosition < getBinding().scrollView.scrollY)) {
                    // The event that re-enables tracking is not itself saved, leaving the stored
                    // offset untouched for that one event.
                    autoScrollEnabled = true
                }
            }
        })

        observeViewModel()
    }

}
