/*
 * Runs the home screen: at creation it decides whether the catalogue can be used as stored or must
 * be checked against Firebase Realtime Database first, then shows the home list, category lists
 * and filter buttons. If the legal warning is accepted and the stored login time has passed, it
 * reads the node named by preferencesServerPath, then app-preferences-data, and routes to the
 * new-app, maintenance, new-version or setup screens, or to a full content download. Results come
 * back through LiveData on HomeActivityViewModel and SharedViewModel and are handled by the
 * handle* and onWorkInfoChanged methods. Preference keys such as fetchFullContentJson,
 * repairContentNow and canCallDownloadVideosWorker carry state between launches.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.home

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.tasks.Task
import com.google.android.material.button.MaterialButton
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.drabenor.apps.coreapps.repositories.PreferencesServerTypeIndicator
import com.drabenor.apps.coreapps.repositories.RepairContentRepository
import com.drabenor.apps.coreapps.ui.BottomSheetInfoDialogFragment
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.decrypt
import com.drabenor.apps.coreapps.utils.getBooleanPref
import com.drabenor.apps.coreapps.utils.getDatabaseReference
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.getStringOrDefault
import com.drabenor.apps.coreapps.utils.getStringPref
import com.drabenor.apps.coreapps.utils.logEvent
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.coreapps.utils.putObject
import com.drabenor.apps.coreapps.utils.putStringPref
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.search.SearchContentActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AllMoviesFragment
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSagasFragment
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AllSeriesFragment
import com.drabenor.apps.pelisnowplus.presentation.view.ui.AppInMaintenanceActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.FavoritesContentActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.LegalWarningActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MoreOptionsActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.NewAppActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.NewVersionActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.NoInternetAccessActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SettingUpAppActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.ShowRateAppDialogFragment
import com.drabenor.apps.pelisnowplus.presentation.view.ui.WhatsNewFragment
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.HomeActivityViewModel
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SharedViewModel
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SharedViewModelFactory
import com.drabenor.apps.pelisnowplus.utilities.Backup
import com.drabenor.apps.pelisnowplus.utilities.addHours
import com.drabenor.apps.pelisnowplus.utilities.startAndCloseAfterDelay
import app.binding2.HomeActivityBinding
import app.model.ParamsForDialog
import app.model.UserPreferences
import app.model2.AppPreferences
import app.model2.PreferencesServer
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class HomeActivity : HomeActivityBase() {

    companion object {
        /**
         * FLAG_ACTIVITY_CLEAR_TOP makes an existing HomeActivity in the task come to the front,
         * with the activities above it closed, instead of a second copy being stacked.
         */
        fun start(context: Context) {
            Intent(context, HomeActivity::class.java)
                .apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    context.startActivity(this)
                }
        }
    }

    private lateinit var binding: HomeActivityBinding
    private var isInCategory: Boolean = false
    private var pendingFlag = false
    private val homeViewModel by viewModels<HomeActivityViewModel>()
    /**
     * One HomeFragment instance is kept for the activity's life and put back into the container by
     * setupToolbar and by onBackPressed.
     */
    private val fragmentStack: HomeFragment = HomeFragment()
    /**
     * Loaded from counterShowRateApp in loadPreferences and raised by maybeShowRateApp each time
     * content becomes ready.
     */
    private var rateAppCounter = 1
    /**
     * Starts true, so the first back press on the home list restores the toolbar and re-inserts
     * fragmentStack; only a press while it is false reaches the default back handling.
     */
    private var isShowingSubFragment = true
    private var defaultFilter: Int = 1
    /**
     * Gates search and the search fab; it turns false only while a premium user's full content
     * download runs and turns true again when handleCoreContentResult gets a success.
     */
    private var isContentReady = true
    private var defaultFilterCategory = 20
    /**
     * Read once per activity instance, so clearing the preference in onWorkInfoChanged stops the
     * worker observation only from the next creation of this activity.
     */
    private val canCallDownloadVideosWorker by lazy { getBooleanPref("canCallDownloadVideosWorker", true) }

    /*-----------Injections-----------*/
    private fun getContentViewModel() = ViewModelProvider(this, SharedViewModelFactory.obtain()).get(SharedViewModel::class.java)

    @Inject
    lateinit var repairContentRepository: RepairContentRepository
    /**
     * Loaded lazily and then mutated and saved again by the advertising-ID coroutine in onCreate.
     */
    private val userPreferences by lazy { getObject(UserPreferences::class.java) }
    @Inject
    lateinit var backup: Backup

    /*-----------Inicio del Init() -----------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Large screens are locked to landscape before the layout is inflated.
        isLargeScreen().also { isLargeScreen ->
            if (isLargeScreen) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        binding = HomeActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()
        loadPreferences()
        putIntPref("brightness", -1)
        // Startup routing: without an accepted legal warning, the warning screen opens and this
        // task is removed. Otherwise a passed timeRequestLogin triggers the remote checks, with
        // state 32 when no full content fetch has been recorded (1111 is the default, and
        // handleCoreContentResult writes 0) and 31 when one has. While the login time has not
        // passed, no remote check is made. For example, if content was loaded at 10:00, that
        // stores 18:00, so an opening at 15:00 takes the else branch.
        if (getBooleanPref("legalWarningIsDone", false)) {
            if (getRepository().timeRequestLogin < System.currentTimeMillis()) {
                if (getIntPref("fetchFullContentJson", 1111) == 1111) {
                    getContentViewModel().handleState(32)
                } else {
                    getContentViewModel().handleState(31)
                }
                checkAppVersionDatabase()
            } else {
                if (getIntPref("fetchFullContentJson", 1111) == 1111) {
                    fetchFullContentJsonFromCloud()
                } else {
                    onContentReady()
                }
            }
        } else {
            LegalWarningActivity.start(this@HomeActivity)
            finishAndRemoveTask()
        }

        // The advertising ID is fetched once, only while none is stored. The lookup blocks, so it
        // runs on the IO dispatcher; any exception is logged and ends the coroutine, and a null id
        // falls back to tokenUser.
        if (userPreferences.userAdversingID.isEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                val adInfo = try {
                    AdvertisingIdClient.getAdvertisingIdInfo(this@HomeActivity)
                } catch (e: Exception) {
                    Timber.tag("Timber").e(e)
                    return@launch
                }
                userPreferences.userAdversingID = adInfo?.id ?: userPreferences.tokenUser
                this@HomeActivity.putObject(userPreferences)
            }
        }
        // Observers are attached after the startup branch has started its calls; LiveData hands an
        // already-set value to an observer as soon as it attaches.
        observeViewModels()
        initUnityAds()
    }

    private fun initUnityAds() {
        // Both initialization callbacks are empty, so success and failure of the ad SDK change
        // nothing on this screen.
        UnityAds.initialize(applicationContext,
            "YOUR_UNITY_GAME_ID", false,
            object : IUnityAdsInitializationListener {
                override fun onInitializationComplete() {
                }

                override fun onInitializationFailed(
                    error: UnityAds.UnityAdsInitializationError,
                    message: String,
                ) {
                }
            })
    }

    /**
     * Runs before loadPreferences in onCreate. When showNewContentFragment is set, the search fab
     * is hidden and the what's-new button shown in its place.
     */
    private fun setupToolbar() = with(binding) {
        setWelcomeViews(tvTitleToolbar, tvSubtitleToolbar)
        setCanPlayContent()
        if (getBooleanPref("showNewContentFragment", false)) {
            fab.hide()
            btnWhatNew.visibility = View.VISIBLE
        }
        setupClickListeners()
        ViewUtils.replaceFragment(this@HomeActivity, R.id.container_fragment, fragmentStack)
        // The safe call means this view is absent from some layout variants of the binding.
        btnFavorites?.setOnClickListener { openFavorites(it) }
    }

    private fun openFavorites(it: View) {
        startActivity(Intent(this@HomeActivity, FavoritesContentActivity::class.java))
    }

    private fun observeViewModels() {
        with(homeViewModel) {
            stateDownload.observe(this@HomeActivity) { state -> handleDownloadState(state) }
            getContentViewModel().stateContent.observe(this@HomeActivity) { content ->
                handleContentState(content)
            }
            getContentViewModel().navMenu.observe(this@HomeActivity) { tag ->
                handleNavTag(tag)
            }
            stateGetRemotJson.observe(this@HomeActivity) { success ->
                handleCoreContentResult(
                    success
                )
            }
            // The download worker is watched only until a successful download clears
            // canCallDownloadVideosWorker.
            if (canCallDownloadVideosWorker){
                workInfoFlow.observe(this@HomeActivity) { listOfWorkInfo ->
                    onWorkInfoChanged(listOfWorkInfo)
                }
            }
        }
    }

    /**
     * Only the first WorkInfo in the list is considered. States other than succeeded, failed or
     * cancelled (such as enqueued or running) show the downloading banner, and an empty list
     * changes nothing.
     */
    private fun onWorkInfoChanged(workInfo: List<WorkInfo>){
        if (workInfo.isNotEmpty()) {
            val currentWorkInfo = workInfo.first()
            val status = currentWorkInfo.state
            val wasDownloadSuccessful = currentWorkInfo.outputData.getBoolean("isSuccessfull", false)
            when (status) {
                // SUCCEEDED alone is not enough: the worker's output flag must be set as well
                WorkInfo.State.SUCCEEDED -> {
                    if (wasDownloadSuccessful) {
                        homeViewModel.getVideosFromDB()
                        // After this, the next creation of the activity no longer observes the
                        // worker.
                        putBooleanPref("canCallDownloadVideosWorker", false)
                        binding.lbMessageFetchContent.visibility = View.GONE
                        Toast.makeText(
                            applicationContext,
                            "Nuevo contenido disponible",
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                WorkInfo.State.FAILED, WorkInfo.State.CANCELLED -> {
                    binding.lbMessageFetchContent.visibility = View.GONE
                    Toast.makeText(
                        applicationContext,
                        "No se pudo descargar el nuevo contenido",
                        Toast.LENGTH_LONG
                    ).show()
                }

                else -> {
                    showDownloadingMessage()
                }
            }
        }
    }

    /**
     * Download state codes: 1 opens the no-internet screen, 2 signs in when no Firebase user
     * exists, 4 shows the fetch banner and 3 runs the content-ready path; null and any other code
     * are ignored. Codes 1 and 2 come from checkAppPreferencesData and code 4 from
     * fetchFullContentJsonFromCloud.
     */
    private fun handleDownloadState(state: Int?) {
        when (state) {
            1 -> openNoInternetScreen()
            2 -> {
                if (Firebase.auth.currentUser == null) {
                    // With a user already signed in, state 2 does nothing, so the database reads
                    // are not retried from here.
                    fetchRemoteConfig2()
                }
            }

            4 -> {
                binding.lbMessageFetchContent.visibility = View.VISIBLE
            }

            3 -> {
                onContentReady()
            }

            else -> {}
        }
    }

    private fun openNoInternetScreen() {
        Intent(this@HomeActivity, NoInternetAccessActivity::class.java).also {
            it.startAndCloseAfterDelay(this@HomeActivity)
        }
    }

    /**
     * Code 11 always hides the search fab; code 10 shows it only for premium users whose content
     * is ready, and hides it otherwise.
     */
    private fun handleContentState(state: Int?) {
        when (state) {
            11 -> binding.fab.hide()

            10 -> if (userPreferences.isPremium && isContentReady) {
                binding.fab.show()
            } else {
                binding.fab.hide()
            }

        }
    }

    /**
     * The tag is reset to empty after handling, so a later delivery of the same LiveData value, as
     * on re-observation, does not reopen the category; empty tags are skipped.
     */
    private fun handleNavTag(tag: String) {
        if (tag.isNotEmpty()) {
            showCategory(tag)
            getContentViewModel().navMenu.value = ""
        }
    }

    /**
     * repairContentNow is cleared whatever the outcome. On success, the next remote check is
     * pushed eight hours ahead, the fetch is marked done with 0, the backup file is read, the
     * content state goes to 31 and the worker lookup starts for the stored server preferences. On
     * failure only a toast appears, and for premium users isContentReady stays false.
     */
    private fun handleCoreContentResult(success: Boolean) {
        Timber.tag("Timber").d("stateGetCoreContentJson success: $success")
        putBooleanPref("repairContentNow", false)
        if (success) {
            // For example, a success at 09:00 stores 17:00, and onCreate skips the remote checks
            // until then.
            getRepository().timeRequestLogin = addHours(8).time
            this@HomeActivity.putObject(getRepository())
            putIntPref("fetchFullContentJson", 0)
            putBooleanPref("fetchContentFromAPI", false)
            backup.readJsonFile()
            getContentViewModel().handleState(31)
            isContentReady = true
            val userData = this@HomeActivity.getObject(PreferencesServer::class.java)
            homeViewModel.getWorkerInfoByTag(userData)
        } else {
            Toast.makeText(
                applicationContext,
                "Ocurrio un error, cierre la app y la vuelves abrir",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Signs in to Firebase with an email and password decrypted from constants; the completion
     * goes to onFetchComplete.
     */
    private fun fetchRemoteConfig2(){
        Firebase.auth
            .signInWithEmailAndPassword(
                decrypt("YOUR_DECRYPTION_KEY", "ncwujhBjfrVMJsabGILELcZ6wS+UWKgBecHID1pek2Y="),
                decrypt("YOUR_DECRYPTION_KEY", "agSgeUcXG9gMiegaJMyn2g=="))
            .addOnCompleteListener { task -> onFetchComplete(task) }
    }

    /**
     * A successful sign-in repeats the database reads from checkAppVersionDatabase; any failure
     * shows the no-internet screen.
     */
    private fun onFetchComplete(task: Task<*>) {
        if (task.isSuccessful) {
            checkAppVersionDatabase()
        } else {
            openNoInternetScreen()
        }
    }

    private fun checkAppVersionDatabase() {
        // The catalogue source (the node named by preferencesServerPath) is stored before the
        // app-preferences read below, whose routes fetch the content from it.
        getDatabaseReference()
            .child(getStringPref("preferencesServerPath"))
            .addListenerForSingleValueEvent(object : ValueEventListener {
                // A cancelled read still moves on to the app-preferences check, so a missing
                // server-type node does not stop startup.
                override fun onCancelled(databaseError: DatabaseError) = checkAppPreferencesData()

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    // A null value stores nothing and leaves any object saved earlier in place.
                    dataSnapshot.getValue(PreferencesServerTypeIndicator())?.let { this@HomeActivity.putObject(it) }
                    checkAppPreferencesData()
                }
            })
    }

    /**
     * Reads app-preferences-data once and decides where startup goes. Errors with codes -24 or -4
     * lead to state 1, code -3 leads to state 2, and other codes only reach Crashlytics, which
     * records every error.
     */
    private fun checkAppPreferencesData() {
        getDatabaseReference()
            .child("app-preferences-data")
            .addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onCancelled(databaseError: DatabaseError) {
                    if (databaseError.code == (-24).toInt() || databaseError.code == (-4).toInt()) {
                        homeViewModel.updateStateDownload(
                            1
                        )
                    } else if (databaseError.code == (-3).toInt()) {
                        homeViewModel.updateStateDownload(2)
                    }
                    FirebaseCrashlytics.getInstance().recordException(databaseError.toException())
                }

                override fun onDataChange(dataSnapshot: DataSnapshot) {
                    Timber.tag("Timber").d("getDatabaseReferenceApp() finish")
                    // A null snapshot leaves the screen as it is, with no routing at all.
                    if (dataSnapshot.value != null) {
                        // The default string stands for no stored content version; on the first
                        // successful read the server's versionDatabaseMovies is stored and the
                        // preferences saved with a fresh eight-hour login time.
                        var versionDatabaseContent =
                            getStringOrDefault("versionDatabaseContent", "0000000000")
                        val ppPreferences =
                            GsonUtils.fromJson(
                                dataSnapshot.value.toString(),
                                AppPreferences::class.java
                            )
                        this@HomeActivity.putObject(ppPreferences)
                        val appVersion =
                            ViewUtils.getString(this@HomeActivity, R.string.veapna)
                        if (versionDatabaseContent == "0000000000") {
                            versionDatabaseContent = ppPreferences.versionDatabaseMovies
                            ppPreferences.timeRequestLogin = addHours(8).time
                            // Aqui  va la primera que se escribre la versión
                            putStringPref(
                                "versionDatabaseContent",
                                versionDatabaseContent
                            )
                            this@HomeActivity.putObject(ppPreferences)
                        }
                        // A repair is flagged only when a local repair version exists and differs
                        // from the server's; an empty local value never flags one.
                        if (getRepository().versionRepairContent.isNotEmpty()) {
                            if (getRepository().versionRepairContent != ppPreferences.versionRepairContent
                            ) {
                                putBooleanPref("repairContentNow", true)
                            }
                        }
                        //Aqui se verifica si esta en mantenimiento
                        if (ppPreferences.appStatus == 3) {
                            finish()
                            NewAppActivity.start(this@HomeActivity)
                        } else if (ppPreferences.appStatus == 2) {
                            finish()
                            AppInMaintenanceActivity.start(
                                this@HomeActivity,
                                ppPreferences
                            )
                        } else if ((ppPreferences.appVersionName != appVersion
                                    && ppPreferences.validateVersionApp)
                        ) {
                            finish()
                            NewVersionActivity.start(this@HomeActivity)
                        } else if ((ppPreferences.versionDatabaseMovies != "0000000000"
                                    && versionDatabaseContent != ppPreferences.versionDatabaseMovies
                                    && ppPreferences.validateVersionDB)
                        ) {
                            // Unlike the branches above, this one does not finish HomeActivity, so
                            // it stays beneath the setup screen.
                            SettingUpAppActivity.start(this@HomeActivity, ppPreferences)
                        } else if (getIntPref("fetchFullContentJson", 1111) == 1111) {
                            Timber.tag("Timber")
                                .d("getDatabaseReferenceApp --> getFullContentJsonFromCloud init")
                            fetchFullContentJsonFromCloud()
                        } else {
                            Timber.tag(
                                "Timber"
                            )
                                .d("ppPreferences.timeRequestLogin = addHours(8).time")
                            // Everything is current, so the eight-hour window is restarted and
                            // saved before the content-ready path runs.
                            ppPreferences.timeRequestLogin = addHours(8).time
                            this@HomeActivity.putObject(ppPreferences)
                            onContentReady()
                        }
                        Timber.tag("Timber")
                            .d(
                                "fetchFullContentJson value: " + getIntPref(
                                    "fetchFullContentJson",
                                    1111
                                )
                            )
                    }
                }
            })
    }

    /**
     * Sets content state 31, then either starts the pending repair or, on screens that are not
     * large, counts toward the rate-app prompt.
     */
    private fun onContentReady() {
        getContentViewModel().handleState(31)
        if (getBooleanPref("repairContentNow", false)) {
            showRepairDialog()
        } else {
            if (isLargeScreen()){
                return
            }
            maybeShowRateApp()
        }
    }

    private fun maybeShowRateApp() {
        // Once the counter is 9999 it is neither raised nor saved again. Otherwise every multiple
        // of 4 shows the prompt: a stored 3 becomes 4 and shows it, then 5 to 7 do not and 8 does.
        if (rateAppCounter != 9999) {
            rateAppCounter += 1
            if (rateAppCounter % 4 == 0) {
                val show_rate = ShowRateAppDialogFragment()
                show_rate.show(supportFragmentManager, "ShowRateAppFragment")
            }
            putIntPref("counterShowRateApp", rateAppCounter)
        }
    }

    /**
     * The dialog is shown first and the repair result is observed once. On success the flag is
     * cleared, the dialog is dismissed if still attached, and a toast appears. A failure leaves
     * both the flag and the dialog, so the next content-ready pass shows the repair again.
     */
    private fun showRepairDialog() {
        val showGenericInfoNewStyleDialog = BottomSheetInfoDialogFragment.create(
            ParamsForDialog(
                titleId = R.string.reparando_contenido_danado,
                btnTitleId = R.string.ok_lo_entiendo,
                animationId = R.raw.editor_pwhroyso
            )
        )
        showGenericInfoNewStyleDialog.show(supportFragmentManager, "ShowGenericInfoNewStyleFragment")
        ViewUtils.observeOnce(
            repairContentRepository.repairContent(),
            this@HomeActivity
        ) { success: Boolean ->
            if (success) {
                putBooleanPref("repairContentNow", false)
                // isAdded guards against dismissing a dialog the user has already closed.
                if (showGenericInfoNewStyleDialog.isAdded) showGenericInfoNewStyleDialog.dismiss()
                Toast.makeText(
                    this@HomeActivity,
                    "Contenido actualizado exitosamente :)",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    private fun setupClickListeners() = with(binding) {
        // The filter buttons carry tag "1" while selectable; highlightButton gives the active one
        // "0", so tapping the current filter again does nothing.
        btnWhatNew.setOnClickListener { view -> showWhatsNew(view) }
        fab.setOnClickListener { view -> onSearchClicked(view) }
        btnShowMovies.setOnClickListener { view -> onMoviesFilterClicked(view) }
        btnShowSeries.setOnClickListener { view -> onSeriesFilterClicked(view) }
        // Animes, doramas and novelas use the codes HomeFragmentViewModel names for them.
        btnShowAnimes?.setOnClickListener { view -> onOtherFilterClicked(view as MaterialButton, 26) }
        btnShowDoramas?.setOnClickListener { view -> onOtherFilterClicked(view as MaterialButton, 25) }
        btnShowNovelas?.setOnClickListener { view -> onOtherFilterClicked(view as MaterialButton, 23) }
    }

    /**
     * Shared handler for the optional filter buttons, which pass in their own content code.
     */
    private fun onOtherFilterClicked(button: MaterialButton, type: Int) {
        if (button.tag.toString() == "1") {
            highlightButton(button)
            getContentViewModel().setFilter(type)
        }
    }

    private fun showWhatsNew(view: View) {
        WhatsNewFragment().show(supportFragmentManager, "WhatsNewContentFragment")
    }

    private fun onSearchClicked(view: View) {
        onSearch(view)
    }

    private fun onMoviesFilterClicked(view: View) {
        if (view.tag.toString() == "1") {
            highlightButton(binding.btnShowMovies)
            getContentViewModel().setFilter(20)
        }
    }

    private fun onSeriesFilterClicked(view: View) {
        if (view.tag.toString() == "1") {
            highlightButton(binding.btnShowSeries)
            getContentViewModel().setFilter(21)
        }
    }

    /**
     * Every filter button, including whichever of the optional ones exist, goes back to the
     * neutral tint, no icon, centred text and tag "1". Then only the chosen button gets the accent
     * tint, the icon, start alignment and tag "0".
     */
    private fun highlightButton(button: MaterialButton) = with(binding) {
        btnShowMovies.icon = null
        btnShowMovies.tag = "1"
        btnShowMovies.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.black_393838)
        btnShowMovies.setGravity(Gravity.CENTER)

        // Reset Series button
        btnShowSeries.icon = null
        btnShowSeries.tag = "1"
        btnShowSeries.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.black_393838)
        btnShowSeries.setGravity(Gravity.CENTER)
        listOfNotNull(btnShowAnimes, btnShowDoramas, btnShowNovelas).forEach {
            it.icon = null
            it.tag = "1"
            it.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.black_393838)
            it.setGravity(Gravity.CENTER)
        }

        // Highlight the active button
        button.icon = ContextCompat.getDrawable(applicationContext, R.drawable.movie_roll)
        button.tag = "0"
        button.backgroundTintList = ContextCompat.getColorStateList(applicationContext, R.color.colorAccent)
        button.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
    }

    /**
     * Turns the fetch banner into the orange downloading notice with a white-tinted leading icon;
     * it is hidden again when the worker ends.
     */
    private fun showDownloadingMessage() = with(binding) {
        lbMessageFetchContent.visibility = View.VISIBLE
        lbMessageFetchContent.backgroundTintList = ContextCompat.getColorStateList(binding.lbMessageFetchContent.context, R.color.orange)
        lbMessageFetchContent.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(binding.lbMessageFetchContent.context, R.drawable.new_box), null, null, null)
        TextViewCompat.setCompoundDrawableTintList(lbMessageFetchContent, ContextCompat.getColorStateList(binding.lbMessageFetchContent.context, R.color.white))
        lbMessageFetchContent.text = "Descargando nuevo contenido, por favor no cerrar la app esto puede demorar"
        Timber.tag("Timber").d("----> changeStatusLbMessageFetchContent")
    }

    fun onMoreOptions(view: View) {
        startActivity(Intent(this@HomeActivity, MoreOptionsActivity::class.java))
    }

    fun onSearch(view: View) {
        // The event is logged even when search is refused because the content is still updating.
        logEvent(R.string.bt_search)
        if (isContentReady) {
            startActivity(Intent(this@HomeActivity, SearchContentActivity::class.java))
        } else {
            Toast.makeText(this@HomeActivity, "Se esta actualizando el contenido", Toast.LENGTH_LONG).show()
        }
    }

    fun onShowAllMovies(view: View) {
        // The view's tag names the category; "Saga" opens the sagas list and any other value opens
        // the movie list for that category. Filters and subtitle are hidden until back restores
        // them.
        val category = view.tag.toString()
        isInCategory = true
        isShowingSubFragment = true
        if (category == "Saga") {
            ViewUtils.replaceFragment(this, R.id.container_fragment, AllSagasFragment())
        } else {
            val dataCategory = AllMoviesFragment.getInstance(category)
            ViewUtils.replaceFragment(this, R.id.container_fragment, dataCategory)
        }
        binding.tvTitleToolbar.text = ViewUtils.getCategoryTitle(category, this@HomeActivity)
        binding.containerHomeFilters.visibility = View.GONE
        binding.tvSubtitleToolbar?.visibility = View.GONE
    }

    fun onShowAllSeries(view: View) {
        isInCategory = true
        isShowingSubFragment = true
        // Same pattern as onShowAllMovies, with a fixed series list and title.
        val dataCategory = AllSeriesFragment.newInstance(typeContent = "series")
        ViewUtils.replaceFragment(this, R.id.container_fragment, dataCategory)
        binding.tvTitleToolbar.text = "Series disponibles:"
        binding.containerHomeFilters.visibility = View.GONE
        binding.tvSubtitleToolbar?.visibility = View.GONE
    }

    private fun loadPreferences() = with(binding) {
        // Maps the stored category code to a filter index: 20 gives 1, 23 gives 2 and any other
        // value gives 3, so a stored 21 gives 3.
        defaultFilterCategory = getIntPref("defaultFilterCategory", defaultFilterCategory)
        defaultFilter = when (defaultFilterCategory) {
            20 -> 1
            23 -> 2
            else -> 3
        }
        rateAppCounter = getIntPref("counterShowRateApp", 1)
    }

    private fun fetchFullContentJsonFromCloud() {
        // Only premium users see the banner and lose search while downloading; for everyone the
        // content state goes to 32 and the download is started.
        if (userPreferences.isPremium) {
            isContentReady = false
            homeViewModel.updateStateDownload(4)
        }
        getContentViewModel().handleState(32)
        Timber.tag("Timber").d("getFullContentJsonFromCloud init")
        homeViewModel.getFullContentJsonFromCloud()
    }

    /**
     * Opens a category like onShowAllMovies, but leaves the filters and subtitle visible.
     */
    fun showCategory(category: String) {
        isInCategory = true
        isShowingSubFragment = true
        if (category == "Saga") {
            ViewUtils.replaceFragment(this, R.id.container_fragment, AllSagasFragment())
        } else {
            val dataCategory = AllMoviesFragment.getInstance(category)
            ViewUtils.replaceFragment(this, R.id.container_fragment, dataCategory)
        }
        binding.tvTitleToolbar.text = ViewUtils.getCategoryTitle(category, this@HomeActivity)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // While a sub-list is shown, back returns to the home list and restores the title,
        // subtitle and filters instead of leaving the activity.
        if (isShowingSubFragment) {
            isInCategory = false
            isShowingSubFragment = false
            binding.tvTitleToolbar.text = getString(R.string.app_name)
            binding.tvSubtitleToolbar?.visibility = View.VISIBLE
            binding.containerHomeFilters.visibility = View.VISIBLE
            ViewUtils.replaceFragment(this, R.id.container_fragment, fragmentStack)
        } else {
            super.onBackPressed()
        }
    }
}
