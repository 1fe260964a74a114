/*
 * Runs the one-time or incremental content setup shown to the user before the home screen opens.
 * The preference flag "agregarTodaData" picks the path: a full insert of all content, or a repair
 * of existing content followed by a database version sync. Both paths report through observed
 * results that start HomeActivity and finish this activity on success. While they run, a
 * main-thread ticker scrolls a preview list fed by the view model, and a failed sync swaps that
 * list for a retry button that reruns the same setup.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.messaging.FirebaseMessaging
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.repositories.RepairContentRepository
import com.drabenor.apps.coreapps.utils.fromActivityIntent
import com.drabenor.apps.coreapps.utils.getBooleanPref
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.observeData
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.putObject
import com.drabenor.apps.coreapps.utils.putStringPref
import com.drabenor.apps.coreapps.utils.putObjectExtra
import com.drabenor.apps.pelisnowplus.R
import app.binding2.ActivitySettingUpAppBinding
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SettingUpAppActivityViewModel
import app.adapters.NewContentSimpleAdapter
import app.model.UserPreferences
import app.model2.AppPreferences
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class SettingUpAppActivity : SettingUpAppActivityBase() {

    private lateinit var binding: ActivitySettingUpAppBinding
    @Inject
    lateinit var moviesRepository: MoviesRepository

    @Inject
    lateinit var repairContentRepository: RepairContentRepository

    private var adapter: NewContentSimpleAdapter? = null
    private val viewModel: SettingUpAppActivityViewModel by viewModels()
    /**
     * List position the ticker scrolls to; it only grows and is never reset.
     */
    private var progress = 0

    private val handler = Handler(Looper.getMainLooper())
    // Avanza la lista una posición cada 1200 ms
    private val progressTicker: Runnable = Runnable {
        progress += 1
        binding.newContentList.scrollToPosition(progress)
        // Reposting itself keeps the loop alive after the single run() in onCreate; onStop removes
        // it.
        handler.postDelayed(progressTicker, 1200)
    }

    /**
     * Read once from the extra that start() puts on the intent; its versionDatabaseMovies is the
     * version stored or synced on success.
     */
    private val appPreferences: AppPreferences by lazy {
        fromActivityIntent(AppPreferences::class.java)
    }
    private val userPreferences: UserPreferences by lazy {
        this.getObject(UserPreferences::class.java)
    }
    /**
     * Kept so onRefresh can put the loading text back after showError replaced it.
     */
    private var message = ""

    companion object {
        fun start(context: Context, appPreferences: AppPreferences) {
            Intent(context, SettingUpAppActivity::class.java).also {
                // Clearing the task makes this activity the only one on the back stack, so Back
                // cannot return to the caller.
                it.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }.also {
                it.putObjectExtra(appPreferences)
            }.also {
                context.startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingUpAppBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Defaults to true, so a first launch takes the full setup; both success paths set it to
        // false.
        if (getBooleanPref("agregarTodaData", true)) {
            // Agregar toda la data
            if (userPreferences.isPremium) {
                subscribeToTopic()
            }
            message = getString(R.string.estamos_configurando_tu_experiencia_para_que_disfrutes_la_app_la_maximo)
        } else {
            // Solo agregar nuevo contenido
            viewModel.loadNewContent()
            message = getString (R.string.estamos_agregando_nuevo_contenido_para_que_disfrutes_al_maximo)
        }
        // The adapter must be attached before observeContent so the first emitted items have
        // somewhere to go.
        adapter = NewContentSimpleAdapter()
        binding.newContentList.adapter = adapter
        binding.loadingText.text = message
        startDataSetup()
        observeContent()
        progressTicker.run()
    }

    override fun onDestroy() {
        if (binding.animationView.isAnimating) {
            binding.animationView.cancelAnimation()
        }
        super.onDestroy()
    }

    /**
     * Undoes what showError changed on screen, then runs the setup again.
     */
    fun onRefresh(view: View) {
        binding.loadingText.text = message
        binding.refreshButton.visibility = View.GONE
        binding.newContentList.visibility = View.VISIBLE
        startDataSetup()
    }

    private fun startDataSetup() {
        // The flag is read again here, so a retry follows whatever the last success wrote.
        if (getBooleanPref("agregarTodaData", true)) {
            // Crear o asignar el identificador único del dispositivo
            CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                val adId = try {
                    // This call blocks, which is why it runs on the IO dispatcher; any failure
                    // becomes null and falls back to tokenUser.
                    AdvertisingIdClient.getAdvertisingIdInfo(this@SettingUpAppActivity).id
                } catch (e: Exception) {
                    null
                }
                // Verifica si se obtuvo el AdvertisingID (si no, usar el tokenUser como respaldo)
                userPreferences.userAdversingID = adId ?: userPreferences.tokenUser
                // Guarda el identificador del anuncio en tus preferencias
                this@SettingUpAppActivity.putObject(userPreferences)
            }
            // The full insert and the ad-ID coroutine run independently; neither waits for the
            // other.
            moviesRepository.insertAllContent(this).observe(this) {
                // Recording the inserted version and clearing "agregarTodaData" makes the next
                // launch take the repair-and-sync path.
                putStringPref("versionDatabaseContent", appPreferences.versionDatabaseMovies)
                putBooleanPref("showHome", true)
                putBooleanPref("agregarTodaData", false)
                putBooleanPref("fetchContentFromAPI", true)
                HomeActivity.start(this)
                // Finishing one second after starting HomeActivity keeps this screen up while the
                // next one opens.
                Handler(Looper.getMainLooper()).postDelayed({ finish() }, 1000)
            }
        } else {
            repairContentRepository.repairContent().observeData(this) {
                // Only a true result clears "repairContentNow"; the version check runs in either
                // case.
                if (it) {
                    putBooleanPref("repairContentNow", false)
                }
                checkDatabaseVersion()
            }
        }
    }

    private fun checkDatabaseVersion() {
        // A true result opens home; false shows the retry state instead of closing.
        moviesRepository.syncDatabaseVersion(appPreferences.versionDatabaseMovies).observe(this) {
            if (it) {
                HomeActivity.start(this)
                putBooleanPref("agregarTodaData", false)
                finish()
            } else {
                showError()
            }
        }
    }

    override fun onResume() {
        if (!binding.animationView.isAnimating) {
            binding.animationView.resumeAnimation()
        }
        super.onResume()
    }

    override fun onStop() {
        if (binding.animationView.isAnimating) {
            binding.animationView.pauseAnimation()
        }
        // Stops the ticker so it no longer scrolls the list after the activity is hidden.
        handler.removeCallbacks(progressTicker)
        super.onStop()
    }

    /**
     * Each emission replaces the adapter's items.
     */
    private fun observeContent() = viewModel.getNewContent().observe(this) {
        adapter?.setItems(it)
    }

    private fun subscribeToTopic() {
        // Only premium users reach this, from the full-setup branch in onCreate.
        FirebaseMessaging.getInstance().subscribeToTopic("pelisnow_plus")
    }

    private fun showError() {
        // The same warning string is shown both on screen and as a long toast.
        binding.loadingText.text =
            getString(R.string.message_warning_4)
        binding.refreshButton.visibility = View.VISIBLE
        binding.newContentList.visibility = View.GONE
        Toast.makeText(
            applicationContext,
            R.string.message_warning_4,
            Toast.LENGTH_LONG
        ).show()
    }

}
