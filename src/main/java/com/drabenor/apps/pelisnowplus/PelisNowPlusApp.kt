/*
 * Application entry point that sets up Firebase, App Check, network observation, Mobile Ads and
 * database sync, then stores core module settings in preferences. It records the most recently
 * started activity and, whenever the process comes to the foreground, passes it to the inner ad
 * manager. The manager caches at most one app open ad, treats it as stale after four hours, and
 * shows it only when a counter read from preferences lands on a multiple of five. The shared flag
 * showingAd links the two: it stops activity tracking and repeat shows while an ad is on screen.
 */
package com.drabenor.apps.pelisnowplus

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ktx.database
import com.google.firebase.ktx.Firebase
import com.drabenor.apps.coreapps.utils.getBooleanPref
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.putObject
import com.drabenor.apps.coreapps.utils.putStringPref
import com.drabenor.apps.pelisnowplus.utilities.observeNetworkConnectivity
import app.appcheck.safetynet.SafetyNetProviderFactory
import app.model.CoreModuleSettingsModel as CoreModuleSettings
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class PelisNowPlusApp : Hilt_PelisNowPlusApp(), Application.ActivityLifecycleCallbacks,
    LifecycleObserver,
    Configuration.Provider {
    /**
     * Filled by Hilt and handed to WorkManager through getWorkManagerConfiguration.
     */
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    private lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * Last activity started while no ad was showing; null until the first activity starts.
     */
    private var currentActivity: Activity? = null
    private var shouldShowAd: Boolean = true

    override fun onCreate() {
        super.onCreate()
        // Set first so the companion reference works for any code run later in startup.
        app = this

        // Must run before the App Check and database calls below, which use the default
        // FirebaseApp.
        FirebaseApp.initializeApp(this)

        val firebaseAppCheck = FirebaseAppCheck.getInstance()
        firebaseAppCheck.installAppCheckProviderFactory(
            SafetyNetProviderFactory.getInstance()
        )

        observeNetworkConnectivity(this)

        // Lets onActivityStarted keep currentActivity up to date.
        this.registerActivityLifecycleCallbacks(this)

        MobileAds.initialize(this)
        // Devices listed here receive test ads instead of live ones.
        val configuration = RequestConfiguration.Builder()
            .setTestDeviceIds(
                listOf(
                    getString(R.string.test_device_xiaomi_note_8),
                    getString(R.string.test_device_samsung_j7)
                )
            ).build()
        MobileAds.setRequestConfiguration(configuration)

        initFirebasePreferences()

        // Makes onMoveToForeground run on each process-level ON_START.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        appOpenAdManager = AppOpenAdManager()

        putStringPref("preferencesServerPath", "preferences-server")
        putObject(
            CoreModuleSettings(
                versionNameApp = "1.4.0",
                versionCodeApp = 101020,
                versionApp = "1.4.0(101020)",
                appName = getString(R.string.app_name),
                unityAdUnitId = "video",
                preferencesServerPath = "preferences-server",
                firebaseAppPath = "core-app",
                firebaseUserPath = "pelis-videos-plus/users",
                preferenceFileName = "data_core_app",
                firebaseBackupPath = "pelis-videos-plus/backups"
            )
        )
    }

    private fun initFirebasePreferences() {
        val isUserSignedIn = getBooleanPref("isSignIn", false)
        // Persistence has to be set before any other use of this database instance, so it comes
        // before the reference calls; it is on only when the stored isSignIn flag is true.
        Firebase.database.setPersistenceEnabled(isUserSignedIn)
        // With no signed-in user the path uses "none" as the uid, and the favorites node is kept
        // synced only when isSignIn is true.
        Firebase.database.reference
            .child("users")
            .child(Firebase.auth.currentUser?.uid ?: "none")
            .child("favorites").keepSynced(isUserSignedIn)
        // The config nodes are read fresh from the server rather than kept synced offline.
        Firebase.database.reference.child("app-preferences").keepSynced(false)
        Firebase.database.reference.child("app-preferences-testing").keepSynced(false)
        Firebase.database.reference.child("preferences-server").keepSynced(false)
        Firebase.database.reference.child("video-provider-settings").keepSynced(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    /**
     * While an ad is on screen, activities that start are ignored, so the stored activity stays
     * the app's own one.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!appOpenAdManager.showingAd) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // Does nothing until an activity has started; otherwise it uses showAd, whose listener is
        // a no-op.
        currentActivity?.let {
            appOpenAdManager.showAd(it)
        }
    }

    /**
     * Entry point for callers that must wait for the ad flow to end before going on.
     */
    fun showAppOpenAd(activity: Activity, listener: OnShowAdCompleteListener) {
        appOpenAdManager.showAdIfAvailable(activity, listener)
    }

    /**
     * Inner so it can set the app's shouldShowAd and read the app's preferences.
     */
    inner class AppOpenAdManager {
        /**
         * Cached ad; cleared after it is dismissed or fails to show.
         */
        private var appOpenAd: AppOpenAd? = null
        /**
         * Guards against starting a second load while one is in flight.
         */
        private var loadingAd = false
        /**
         * True from the show call until dismissal or a show failure.
         */
        var showingAd = false
        private var loadTime: Long = 0

        /**
         * Example: an ad loaded five hours ago gives 18,000,000 ms, which is not below 14,400,000,
         * so it counts as unavailable and the next show attempt reloads.
         */
        private val isAdAvailable: Boolean
            get() = appOpenAd != null && wasLoadedWithin(4)

        /**
         * For numHours = 4 the limit is 3600000 * 4 = 14,400,000; loadTime holds the time in ms taken
         * when the ad loaded.
         */
        private fun wasLoadedWithin(numHours: Long) =
            (System.currentTimeMillis() - loadTime) < 3600000 * numHours // numHours * 60 mins * 60 seconds * 1000 millis

        /**
         * Returns early while a load is running or a fresh ad is cached; a failed load only clears
         * loadingAd, so the next call retries.
         */
        fun loadAd(context: Context) {
            if (loadingAd || isAdAvailable) {
                return
            }

            loadingAd = true
            val request = AdRequest.Builder().build()

            AppOpenAd.load(
                context,
                "ca-app-pub-3940256099942544/3419835294",
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                        loadingAd = false
                        // Timestamp that wasLoadedWithin measures the ad's age against.
                        loadTime = System.currentTimeMillis()
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        loadingAd = false

                        Log.d(
                            "AppOpenAdManager",
                            "onAdFailedToLoad: ${loadAdError.message}"
                        )
                    }
                }
            )
        }

        fun showAd(activity: Activity) {
            showAdIfAvailable(activity, object : OnShowAdCompleteListener {
                override fun onComplete() {
                }
            })
        }

        fun showAdIfAvailable(
            activity: Activity,
            onShowAdCompleteListener: OnShowAdCompleteListener
        ) {
            // Returns without calling the listener, so a caller waiting on it gets no callback
            // here.
            if (showingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.")
                return
            }

            // The listener is told right away so the caller is not blocked, and a load starts so a
            // later call can show an ad.
            if (!isAdAvailable) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.")
                onShowAdCompleteListener.onComplete()
                loadAd(activity)
                return
            }

            // Set before show; both dismissal and show failure clear the ad, reset showingAd,
            // notify the listener once and preload the next ad.
            appOpenAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    showingAd = false

                    Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.")

                    onShowAdCompleteListener.onComplete()
                    loadAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    showingAd = false

                    Log.d("AppOpenAdManager",
                        "onAdFailedToShowFullScreenContent: ${adError.message}")

                    onShowAdCompleteListener.onComplete()
                    loadAd(activity)
                }

                override fun onAdShowedFullScreenContent() {
                    shouldShowAd = false
                    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.")
                }
            }

            // The ad is only shown when the stored counter, plus one, is a multiple of five
            var counter = this@PelisNowPlusApp.getIntPref("counterShowAppOpenAd", 1)
            // Example: a stored value of 4 becomes 5 and the ad shows; the default 1 becomes 2 and
            // the listener is called without showing.
            counter++
            shouldShowAd = (counter % 5 == 0)

            if (shouldShowAd) {
                // Set before show so onActivityStarted ignores the ad's activity and repeat calls
                // return early.
                showingAd = true
                appOpenAd?.show(activity)
            } else {
                // The cached ad is kept and can be shown on a later call.
                onShowAdCompleteListener.onComplete()
            }
        }
    }

    /**
     * Called when the flow ends: ad unavailable, skipped by the counter, dismissed or failed to
     * show.
     */
    interface OnShowAdCompleteListener {
        fun onComplete()
    }

    /**
     * Supplies WorkManager with the Hilt worker factory and logs only errors.
     */
    override fun getWorkManagerConfiguration(): Configuration =
        Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.ERROR)
            .build()

    companion object {
        // Assigned at the start of onCreate; reading it earlier throws.
        lateinit var app: PelisNowPlusApp
    }
}
