/*
 * Hosts the search navigation graph and a banner ad. On first creation the main layout is
 * revealed, once laid out, by a 400 ms circular animation centred 44 dp in from its bottom-right,
 * and the banner is added when that animation ends; on re-creation from saved state the banner is
 * added at once. Back press plays the reverse animation and finishes only while the
 * recommendations destination is showing, tracked by a listener attached in onResume and removed
 * in onPause. The ad request waits for the container's layout so the adaptive size can use its
 * measured width.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.search

import android.animation.Animator
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.drabenor.apps.pelisnowplus.R
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ActivitySearchContentBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView as BannerAdView
import kotlin.math.max

@AndroidEntryPoint
class SearchContentActivity : HiltSearchContentActivity() {

    private lateinit var binding: ActivitySearchContentBinding

    /**
     * Lazy, so the lookup runs after setContentView; it needs a NavHostFragment with id
     * nav_host_fragment in the layout.
     */
    private val navController: NavController by lazy {
        val host = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        host.navController
    }

    /**
     * Updated only by destinationListener, so it reflects the destination only while the activity
     * is resumed.
     */
    private var recommendationsVisible = false

    private val destinationListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            recommendationsVisible =
                destination.id == R.id.searchRecommendationsFragment
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySearchContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState == null) {
            waitForLayoutThenReveal()
        } else {
            addBannerAd()
        }
    }

    private fun waitForLayoutThenReveal() {
        val vto = binding.mainLayout.viewTreeObserver
        // The listener removes itself after the first layout pass, so the reveal starts once, with
        // real sizes; it re-reads the observer because the captured one may no longer be alive.
        if (vto.isAlive) {
            vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    startEnterAnimation()
                    binding.mainLayout.viewTreeObserver
                        ?.removeOnGlobalLayoutListener(this)
                }
            })
        }
    }

    private fun startEnterAnimation() {
        // With the default 44 dp at density 3, dpToPx() is 132, so a layout ending at x 1080 gives
        // cx 948; the radius is the larger side, e.g. 1920f for a 1080 by 1920 layout.
        val cx = (binding.mainLayout.right - dpToPx())
        val cy = (binding.mainLayout.bottom - dpToPx())
        val radius = max(
            binding.mainLayout.width,
            binding.mainLayout.height
        ).toFloat()

        val animator = ViewAnimationUtils.createCircularReveal(
            binding.mainLayout, cx, cy, 0f, radius
        )

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }

            override fun onAnimationEnd(animator: Animator) {
                addBannerAd()
            }

            override fun onAnimationCancel(animator: Animator) {
            }

            override fun onAnimationRepeat(animator: Animator) {
            }

        })
        animator.duration = 400
        binding.mainLayout.visibility = View.VISIBLE
        animator.start()
    }

    private var bannerAdView: BannerAdView? = null

    /**
     * Uses the container's width, or the full screen width in pixels if the container is not
     * measured yet, converted to dp: 1080 px at density 2.75 gives 392 dp after truncation.
     */
    private fun getAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density

        var adWidthPixels = binding.adContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            this, adWidth
        )
    }

    private fun addBannerAd() {
        val adView = BannerAdView(this)
        bannerAdView = adView
        binding.adContainer.addView(adView)

        // This listener is never removed and fires on each layout pass; onBannerLayoutReady makes
        // only the first call load the ad.
        binding.adContainer.viewTreeObserver.addOnGlobalLayoutListener {
            onBannerLayoutReady()
        }
    }

    private var adRequested = false

    // The ad is requested only once, after the container has been laid out
    private fun onBannerLayoutReady() {
        if (!adRequested) {
            adRequested = true
            loadBannerAd()
        }
    }

    private fun loadBannerAd() {
        // Unit id and size are set before loadAd, and only once thanks to adRequested.
        bannerAdView?.let { adView ->
            adView.adUnitId = getString(R.string.ad_unit_id_banner_activity_search)
            adView.adSize = getAdSize()
            adView.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Converts dp to pixels with the current density, truncating: 44 dp at density 3 is 132 px.
     */
    private fun dpToPx(dp: Int = 44): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    override fun onBackPressed() {
        // On any other destination the default back handling runs without animation.
        if (!recommendationsVisible) {
            super.onBackPressed()
            return
        }

        val cx = binding.mainLayout.width - dpToPx()
        val cy = binding.mainLayout.bottom - dpToPx()
        val radius = max(
            binding.mainLayout.width,
            binding.mainLayout.height
        ).toFloat()

        // Shrinks from the full radius to zero; only at the end is the layout hidden and the
        // activity finished.
        val animator = ViewAnimationUtils.createCircularReveal(
            binding.mainLayout, cx, cy, radius, 0f
        )
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) {
                binding.mainLayout.visibility = View.INVISIBLE
                finish()
            }

            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationRepeat(animator: Animator) {}

        })
        animator.duration = 400
        animator.start()
    }

    override fun onPause() {
        bannerAdView?.pause()

        // Detached while paused; when re-added in onResume, NavController calls the listener with
        // the current destination, so the flag catches up.
        navController.removeOnDestinationChangedListener(destinationListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bannerAdView?.resume()

        navController.addOnDestinationChangedListener(destinationListener)
    }

    override fun onDestroy() {
        // Releases the ad view with the activity.
        bannerAdView?.destroy()
        super.onDestroy()
    }
}
