/*
 * Shows a loading screen for one piece of content, then swaps in that content's resume view once
 * the repository emits it. start packs the id, type and title into the intent. onCreate places a
 * ContentSyncFragment for the type and requests an interstitial ad. After 3.5 seconds it either
 * goes home, when there is no id, or starts collecting the repository flow. ContentCollector
 * handles each emission: null sends the user home and closes the screen, while a model gets the
 * activity's type stamped on it, replaces the fragment and shows the interstitial if one has
 * loaded. onDestroy cancels the pending delayed task.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.binding2.ActivityDownloadNewContentBinding
import app.model.ResumeContentModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.ui.ContentSyncFragment
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DownloadNewContentActivity : HiltAppCompatActivity() {

    companion object {

        /**
         * The extra keys are private, so start is the only helper here that builds an intent this
         * activity can read; all three values travel as strings.
         */
        private const val KEY_CONTENT_ID: String = "cId"
        private const val KEY_CONTENT_TYPE: String = "tp"

        private const val KEY_CONTENT_TITLE: String = "t"

        /**
         * title may be null; it is read back as null and becomes an empty string only when it is
         * passed to the repository.
         */
        fun start(context: Context, cId: String, tp: String, title: String?) {
            Intent(context, DownloadNewContentActivity::class.java).apply {
                putExtra(KEY_CONTENT_ID, cId)
                putExtra(KEY_CONTENT_TYPE, tp)

                putExtra(KEY_CONTENT_TITLE, title)
            }.also {
                context.startActivity(it)
            }
        }

    }

    private lateinit var binding: ActivityDownloadNewContentBinding
    /**
     * This main-looper handler runs the delayed fetch; it is kept as a field so onDestroy can drop
     * the pending task.
     */
    private val delayHandler = Handler(Looper.getMainLooper())

    /**
     * A missing id becomes empty, which the delayed task in onCreate treats as nothing to fetch,
     * so the user is sent home.
     */
    private val contentId: String by lazy { intent.getStringExtra(KEY_CONTENT_ID) ?: "" }
    /**
     * The type arrives as a string and is parsed on first access: "2" gives 2, and a missing extra
     * gives 0. The value picks the sync fragment and is copied onto each emitted model.
     */
    private val contentType: Int
            by lazy { (intent.getStringExtra(KEY_CONTENT_TYPE) ?: "0").toInt() }

    private val contentTitle: String?
            by lazy { intent.getStringExtra(KEY_CONTENT_TITLE) }

    @Inject
    lateinit var moviesRepository: MoviesRepository

    /**
     * interstitialCallback sets this once the ad loads; it stays null if loading fails or has not
     * finished, and showInterstitialAd then shows nothing.
     */
    private var interstitialAd: InterstitialAd? = null

    private fun fetchNewContent() {
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed; each
        // emission is handed to ContentCollector.
        lifecycleScope.launch {
            moviesRepository
                .observeContent(contentId, contentTitle.orEmpty())
                .collect(ContentCollector(this@DownloadNewContentActivity))
        }
    }

    /**
     * Shows the interstitialVideoPlayerMovie placement as soon as it has loaded; load failures are
     * only recorded to Crashlytics with the SDK message.
     */
    private val unityLoadListener: IUnityAdsLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(placementId: String) {
            UnityAds.show(
                this@DownloadNewContentActivity,
                "interstitialVideoPlayerMovie",
                unityShowListener
            )
        }

        override fun onUnityAdsFailedToLoad(
            placementId: String,
            error: UnityAds.UnityAdsLoadError,
            message: String
        ) {
            FirebaseCrashlytics.getInstance().recordException(Exception(message))
        }
    }

    private val unityShowListener: AdShowListener = AdShowListener()

    /**
     * Initializes Unity Ads with test mode off. On success it loads the placement that
     * unityLoadListener then shows; on failure it only records the message.
     */
    private fun initUnityAds() {
        UnityAds.initialize(applicationContext,
            "YOUR_UNITY_GAME_ID",
            false, object : IUnityAdsInitializationListener {
                override fun onInitializationComplete() {
                    UnityAds.load("interstitialVideoPlayerMovie", unityLoadListener)
                }

                override fun onInitializationFailed(
                    error: UnityAds.UnityAdsInitializationError,
                    message: String
                ) {
                    FirebaseCrashlytics.getInstance().recordException(Exception(message))
                }
            })
    }

    /**
     * Fills the container with a ContentSyncFragment for the parsed type; ContentCollector later
     * replaces it in the same container.
     */
    private fun showContentFragment() {
        ViewUtils.replaceFragment(
            this,
            R.id.container_fragment,
            ContentSyncFragment.newInstance(contentType)
        )
    }

    private val interstitialCallback: InterstitialAdLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) {
            interstitialAd = ad
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {
            // No hacer nada
        }
    }

    /**
     * The load is asynchronous and reaches interstitialAd only through interstitialCallback, so
     * the ad is shown only if loading finished before ContentCollector receives a model.
     */
    private fun loadInterstitialAd() {
        InterstitialAd.load(
            this,
            getString(R.string.ad_unit_id_intersticial_activity_details_movie),
            AdRequest.Builder().build(),
            interstitialCallback
        )
    }

    private fun showInterstitialAd() {
        interstitialAd?.show(this)
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set as the content view before showContentFragment, because the
        // fragment goes into R.id.container_fragment inside this layout.
        binding = ActivityDownloadNewContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showContentFragment()
        // Without a content id there is nothing to fetch, so go back home
        delayHandler.postDelayed({
            if (contentId.isEmpty()) {
                HomeActivity.start(applicationContext)
                finish()
            } else {
                fetchNewContent()
            }
        }, 3500)
        // The ad is requested after the delay is posted, so it loads while the sync fragment is on
        // screen.
        loadInterstitialAd()
    }

    override fun onDestroy() {
        // Passing null removes every pending callback on this handler, so neither the delayed
        // fetch nor the home navigation runs after destruction.
        delayHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Overridden without calling super, so the back key does nothing; the screen closes only
     * through finish on the empty-id or null-content paths.
     */
    override fun onBackPressed() {
        // No hacer nada
    }

    /**
     * Only show failures are acted on, and they are recorded to Crashlytics with the SDK message;
     * start, click and completion are ignored.
     */
    private class AdShowListener : IUnityAdsShowListener {
        override fun onUnityAdsShowFailure(
            placementId: String?,
            error: UnityAds.UnityAdsShowError?,
            message: String?
        ) {
            FirebaseCrashlytics.getInstance().recordException(Exception(message))
        }

        override fun onUnityAdsShowStart(placementId: String?) {
            // No hacer nada
        }

        override fun onUnityAdsShowClick(placementId: String?) {
            // No hacer nada
        }

        override fun onUnityAdsShowComplete(
            placementId: String?,
            state: UnityAds.UnityAdsShowCompletionState?
        ) {
            // No hacer nada
        }

    }

    /**
     * Holds the activity so it can reach the private contentType and showInterstitialAd; it is
     * collected in lifecycleScope, so emit runs on the main thread.
     */
    private class ContentCollector(
        private val activity: DownloadNewContentActivity
    ) : FlowCollector<ResumeContentModel?> {

        /**
         * A null value means there is no content, so the user goes home and the activity finishes.
         * Otherwise the model is given the activity's type before ResumeContentFragment receives
         * it, and then the interstitial is shown over it. Each later emission repeats the fragment
         * replacement and the show call.
         */
        override suspend fun emit(value: ResumeContentModel?) {
            if (value == null) {
                HomeActivity.start(activity)
                activity.finish()
            } else {
                value.typeContent = activity.contentType
                ViewUtils.replaceFragment(
                    activity,
                    R.id.container_fragment,
                    ResumeContentFragment.newInstance(value)
                )
                activity.showInterstitialAd()
            }
        }

    }

}
