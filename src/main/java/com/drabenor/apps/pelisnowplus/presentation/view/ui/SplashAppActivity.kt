/*
 * Acts as the launch screen and decides where the user goes next. With no Firebase user it signs
 * in and moves on after two seconds, or opens the no-internet screen if sign-in fails. With a
 * signed-in user it checks the stored showHome flag, the database version and an app-open-ad
 * counter, then either reruns setup, shows an ad or routes through the launch intent. Routing ends
 * in handleUri, which maps ACTION_VIEW deep-link paths to screens, or in navigateNext, which
 * starts Home or Intro. The lazily loaded config preferences object is shared by every path.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.google.firebase.Firebase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.auth
import com.google.gson.Gson
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.utils.CryptoUtils
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.getBooleanPref
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.getStringOrDefault
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.pelisnowplus.PelisNowPlusApp
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity
import com.drabenor.apps.pelisnowplus.utilities.startAndCloseAfterDelay
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.model2.AppPreferences

/**
 * Hilt fills moviesRepository during super.onCreate, so it is ready by the time openMovieDetail
 * runs.
 */
@AndroidEntryPoint
class SplashAppActivity : Hilt_SplashAppActivity() {

    companion object {

        fun start(context: Context) {
            context.startActivity(
                Intent(context, SplashAppActivity::class.java).apply {
                    // The flags start a new task and clear the old one, so the splash becomes the
                    // task's only activity and a non-activity context can call this.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                },
            )
        }
    }

    @Inject
    lateinit var moviesRepository: MoviesRepository

    private val auth: FirebaseAuth = Firebase.auth

    /**
     * Read once per activity instance, so every route in this launch sees the same preferences
     * snapshot.
     */
    private val config by lazy {
        getObject(AppPreferences::class.java)
    }

    private val isTablet by lazy {
        resources.getBoolean(R.bool.is_tablet)
    }

    // ==========================================================================================
    // Ciclo de vida
    // ==========================================================================================

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (isTablet) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // A missing Firebase user triggers sign-in, and any sign-in failure is treated as having
        // no connection.
        if (auth.currentUser == null) {
            // Inicio de sesión con las credenciales cifradas de la app
            auth.signInWithEmailAndPassword(
                CryptoUtils.decrypt("CIPHER_KEY_PLACEHOLDER", "ncwujhBjfrVMJsabGILELcZ6wS+UWKgBecHID1pek2Y="),
                CryptoUtils.decrypt("CIPHER_KEY_PLACEHOLDER", "agSgeUcXG9gMiegaJMyn2g=="),
            ).addOnCompleteListener {
                if (it.isSuccessful) {
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            navigateNext(config)
                        },
                        2000,
                    )
                } else {
                    // SIN INTERNET
                    openNoInternet()
                }
            }
        } else {
            // When showHome is false this is still the first-run flow, so it waits two seconds and
            // navigateNext sends the user to Intro.
            if (getBooleanPref("showHome", false)) {
                val currentVersionDBContent =
                    getStringOrDefault("versionDatabaseContent", "0000000000")

                // Setup reruns only when the config version is not the "0000000000" default,
                // differs from the stored content version and validation is enabled. For example,
                // a stored default with any other config value leads to setup.
                if (config.versionDatabaseMovies != "0000000000" && currentVersionDBContent != config.versionDatabaseMovies && config.validateVersionDB) {
                    SettingUpAppActivity.start(this, config)
                } else {
                    // The counter defaults to 1 and is raised by one on each launch that does not
                    // show an ad.
                    val counterAppOpenAds = getIntPref("counterShowAppOpenAd", 1)

                    // Cada quinto inicio se muestra el anuncio de apertura
                    if ((counterAppOpenAds + 1) % 5 == 0) {
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                showAppOpenAd()
                            },
                            5000,
                        )
                    } else {
                        putIntPref("counterShowAppOpenAd", (counterAppOpenAds + 1))

                        dispatchIntent(intent)
                    }
                }
            } else {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        navigateNext(config)
                    },
                    2000,
                )
            }
        }
    }

    /**
     * Only the Intro intent carries config as an extra, and showHome is read again here rather
     * than reused from onCreate.
     */
    private fun navigateNext(config: AppPreferences) {
        val intentAction =
            Intent(this@SplashAppActivity, IntroActivity::class.java).apply {
                GsonUtils.putObjectExtra(this, config)
            }

        val nextActivity = if (getBooleanPref("showHome", false)) {
            Intent(this@SplashAppActivity, HomeActivity::class.java)
        } else {
            intentAction
        }
        nextActivity.startAndCloseAfterDelay(this@SplashAppActivity)
    }

    private fun openNoInternet() {
        Intent(
            this@SplashAppActivity,
            NoInternetAccessActivity::class.java,
        ).startAndCloseAfterDelay(this@SplashAppActivity)
    }

    /**
     * A null launch intent gives a null action and data, which handleUri sends to navigateNext.
     */
    private fun dispatchIntent(intent: Intent?) {
        handleUri(intent?.action, intent?.data)
    }

    private fun showAppOpenAd() {
        // If the application is not a PelisNowPlusApp, the ad is skipped and navigation continues
        // at once.
        val app = application as? PelisNowPlusApp
        if (app == null) {
            navigateNext(config)
            return
        }
        app.showAppOpenAd(
            this@SplashAppActivity,
            object : PelisNowPlusApp.OnShowAdCompleteListener {
                // The counter returns to 1 only after the ad completes, which starts the count for
                // the next ad over. Routing then uses the original launch intent.
                override fun onComplete() {
                    putIntPref("counterShowAppOpenAd", 1)
                    dispatchIntent(this@SplashAppActivity.intent)
                }
            },
        )
    }

    private fun handleUri(action: String?, uri: Uri?) {
        // Only ACTION_VIEW intents with a data URI route by path, and any other path falls back to
        // navigateNext.
        if (action == Intent.ACTION_VIEW && uri != null) {
            when (uri.path) {
                "/new-content" -> {
                    val contentId = uri.getQueryParameter("cId")
                    val contentType = uri.getQueryParameter("tp")
                    // "t" is optional and can be passed on as null, but cId and tp are required.
                    val scheduledDate = uri.getQueryParameter("t")

                    if (contentId.isNullOrBlank() || contentType.isNullOrBlank()) {
                        navigateNext(config)
                        return
                    }
                    DownloadNewContentActivity.start(
                        this,
                        contentId,
                        contentType,
                        scheduledDate,
                    )
                    // Finishing here removes the splash from the back stack.
                    finish()
                }
                "/show-content" -> {
                    val contentId = uri.getQueryParameter("cId")
                    val contentType = uri.getQueryParameter("tp")

                    if (contentId.isNullOrBlank() || contentType.isNullOrBlank()) {
                        navigateNext(config)
                        return
                    }
                    // A non-numeric id such as "abc" falls back to navigateNext, while "42" opens
                    // movie 42.
                    contentId.toLongOrNull()?.let { openMovieDetail(it) } ?: navigateNext(config)
                }
                "/repair-content" -> {
                    val contentId = uri.getQueryParameter("cId")
                    val contentType = uri.getQueryParameter("tp")
                    val contentName = uri.getQueryParameter("t")

                    if (contentId.isNullOrBlank() || contentType.isNullOrBlank()) {
                        navigateNext(config)
                        return
                    }
                    RepairOneContentActivity.start(this, contentId, contentType, contentName)
                    finish()
                }
                "/enable-players_with-ads" -> {
                    // The flag is saved before navigating, and the one-second delay comes after
                    // the write.
                    putBooleanPref("enableConfigPlayersWithAds", true)
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            navigateNext(config)
                        },
                        1000,
                    )
                }
                "/repair-all-content" -> {
                    Toast.makeText(
                        applicationContext,
                        "Analizando contenido dañado...",
                        Toast.LENGTH_SHORT,
                    ).show()
                    // This sets the repairContentNow flag, and routing then continues as usual
                    // after one second.
                    putBooleanPref("repairContentNow", true)
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            navigateNext(config)
                        },
                        1000,
                    )
                }
                else -> navigateNext(config)
            }
        } else {
            navigateNext(config)
        }
    }

    private fun openMovieDetail(contentId: Long) {
        // The observer is tied to this activity's lifecycle, so every emission while it is active
        // runs this block again. A null movie falls back to navigateNext.
        moviesRepository.getMovieLiveData(contentId).observe(this) {
            if (it != null) {
                val intent =
                    Intent(this@SplashAppActivity, MovieDetailActivity::class.java).apply {
                        // The movie goes as JSON from a new Gson instance, and goSplashScreen is
                        // set to true on the detail intent.
                        putExtra("movie", Gson().toJson(it))
                        putExtra("goSplashScreen", true)
                    }
                intent.startAndCloseAfterDelay(this@SplashAppActivity)
            } else {
                navigateNext(config)
            }
        }
    }
}
