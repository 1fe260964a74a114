package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.gone as loadingGone
import com.drabenor.apps.pelisnowplus.R
import app.adapters.ComingSoonAdapter
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.ComingSoonFragmentViewModel
import com.drabenor.apps.pelisnowplus.utilities.openUrl
import com.drabenor.apps.pelisnowplus.utilities.randomInt
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.FragmentComingsoonListBinding
import app.model.Result
import app.model.UserPreferences
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * A fragment representing a list of Items.
 */
@AndroidEntryPoint
class ComingSoonFragment : Hilt_ComingSoonFragment() {

    /**
     * Holds the loaded data with AdView entries inserted among it; the lifecycle callbacks below walk
     * it, so it is replaced only in observeComingSoon.
     */
    private var items: MutableList<Any> = mutableListOf()
    private var _binding: FragmentComingsoonListBinding? = null
    private val viewModel: ComingSoonFragmentViewModel by viewModels()
    /**
     * Filled in onCreateView, which runs before the observer that reads it is registered in
     * onViewCreated.
     */
    private lateinit var bannersID: Array<String>
    private val app: UserPreferences by lazy {
        activity?.getObject(UserPreferences::class.java) ?: UserPreferences()
    }
    private val isTablet: Boolean by lazy {
        resources.getBoolean(R.bool.is_tablet)
    }

    companion object {
        /**
         * Used both to place the AdView entries and to step the loader between them, so the two
         * always line up.
         */
        const val AD_INTERVAL = 2
        const val TAG = "ComingSoonListFragment"
    }

    /**
     * Inserts an AdView at every even index, including one past the end. With 3 data items the list
     * becomes AdView,d0,AdView,d1,AdView,d2,AdView (7 entries); an empty list still gets one.
     */
    private fun addBannerAds() {
        // Loop through the items array and place a new banner ad in every ith position in
        // the items List. The size is re-read on every pass, as each insertion grows the list.
        var offset = 0
        // The condition uses <= so that the last insertion can append at the end.
        while (offset <= items.size) {
            val bannerAdView = AdView(requireActivity())
            bannerAdView.setAdSize(AdSize.BANNER)
            bannerAdView.setAdUnitId(bannersID[randomInt(0, bannersID.size - 1)])

            items.add(offset, bannerAdView)
            offset += AD_INTERVAL
        }
    }

    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Loads one AdView at a time: each success or failure starts the next, AD_INTERVAL entries later,
     * until the index passes the end of the list.
     */
    private fun loadBannerAd(index: Int) {
        if (index >= items.size) {
            return
        }
        val item = items.get(index)
        // Only even indexes are passed in, and addBannerAds puts an AdView at each of them.
        if (item !is AdView) {
            throw ClassCastException("Expected item at index $index to be a banner ad ad.")
        }

        item.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: com.google.android.gms.ads.LoadAdError) {
                // The previous banner ad failed to load. Call this method again to load the
                // next ad in the items list.
                val error = String.format(
                    "domain: %s, code: %d, message: %s",
                    loadAdError.domain,
                    loadAdError.code,
                    loadAdError.message
                )
                Log.e(
                    "MainActivity", "The previous banner ad failed to load with error: $error"
                            + ". Attempting to"
                            + " load the next banner ad in the items list."
                )
                loadBannerAd(index + AD_INTERVAL)
            }

            override fun onAdLoaded() {
                // The previous banner ad loaded successfully, call this method again to
                // load the next ad in the items list.
                super.onAdLoaded()
                loadBannerAd(index + AD_INTERVAL)
            }
        })

        // Load the banner ad.
        item.loadAd(AdRequest.Builder().build())
    }

    private fun loadFirstBannerAd() {
        loadBannerAd(0)
    }

    private fun observeComingSoon(){
        viewModel.state.observe(viewLifecycleOwner) { state ->
            state.apply {
                when (this) {
                    is Result.Success -> {
                        // The cast is unchecked; addBannerAds then inserts into a copy of this list.
                        items = (this.data as List<Any>).toMutableList()
                        // Tablets get a three-column grid with no AdView entries.
                        if (isTablet.not()) {
                            addBannerAds()
                            loadFirstBannerAd()
                        }
                        (binding.rvDatas.adapter as ComingSoonAdapter).setItems(items)
                    }
                    else -> {}
                }
            }
            // Runs for every state, not only Success, so the progress bar is hidden even when no
            // list is shown.
            binding.contentLoadingProgressBar.loadingGone()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        _binding = FragmentComingsoonListBinding.inflate(inflater, container, false)
        bannersID = arrayOf(
            getString(R.string.ad_unit_id_item_post1),
            getString(R.string.ad_unit_id_item_post2),
            getString(R.string.ad_unit_id_item_post3),
            getString(R.string.ad_unit_id_item_post4),
            getString(R.string.ad_unit_id_item_post5),
            getString(R.string.ad_unit_id_item_post6)
        )
        return binding.root
    }

    override fun onDestroyView() {
        // Calls destroy() on each AdView while the view still exists, before the binding is cleared.
        items.forEach {
            (it as? AdView)?.destroy()
        }
        _binding = null
        super.onDestroyView()
    }

    override fun onPause() {
        items.forEach() {
            // This call lets the adView know that the app is paused.
            (it as? AdView)?.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        items.forEach() {
            // This call lets the adView know that the app has resumed.
            (it as? AdView)?.resume()
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvDatas.setHasFixedSize(true)
        binding.rvDatas.layoutManager = if (isTablet) GridLayoutManager(requireContext(), 3) else LinearLayoutManager(requireContext())
        binding.rvDatas.adapter = ComingSoonAdapter(isTablet) {
            Toast.makeText(requireContext(), R.string.loading, Toast.LENGTH_LONG).show()
            requireActivity().openUrl("https://www.youtube.com/watch?v=${it.youtubeId}")
        }
        binding.fab.setOnClickListener {
            it.context.openUrl(
                "https://www.youtube.com/channel/UCqtRNiDcEGBsD1If5sHZ5Pg"
            )
        }
        observeComingSoon()
    }

}
