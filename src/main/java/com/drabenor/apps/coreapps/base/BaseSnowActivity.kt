/*
 * Base activity that loads Remote Config values into fields, shows welcome texts on the home
 * screen and drives a snowfall animation. onCreate sets the Firebase defaults and records whether
 * the concrete class is HomeActivity. It then starts an asynchronous fetchAndActivate and
 * immediately reads the values already active. When the fetch completes, the values are read
 * again, the texts are updated, and the snow layout is configured and started. Callers read the
 * parsed settings through the getters and can override them with the setters. onStart and onStop
 * resume and pause the snowfall once a layout has been found.
 */
package com.drabenor.apps.coreapps.base

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.SnowFlakesLayout
import com.drabenor.apps.coreapps.utils.getObject
import app.model.ConditionGetTimelinePlayer
import app.model.SettingWebViewPlayer
import app.model.SettingsWebViewGetUrlVideo
import app.model2.AppPreferences
import com.drabenor.apps.pelisnowplus.R

abstract class BaseSnowActivity : AppCompatActivity() {
    private var snowFlakesLayout: SnowFlakesLayout? = null
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Renames the JVM getter of this delegated property so it does not clash with the public
     * getRepository() below; the value is created on first access.
     */
    @get:JvmName("repositoryLazy")
    private val repository: AppPreferences by lazy {
        getObject(AppPreferences::class.java)
    }
    private var welcomeTextView: TextView? = null
    private var welcomeSubTextView: TextView? = null

    /**
     * Gates initSnowFlakesLayout, so no layout is looked up while it is false, which is the case
     * until Remote Config has been read.
     */
    private var snowAnimationEnabled = false
    private var animationId = 0
    private var welcomeMessage = ""
    private var welcomeSubmessage = "Trailers Now"

    private var isHomeActivity = false
    private var unityAdsEnabled = true  // Default value, will be updated by Remote Config
    private var adFrequency = 1  // Default value, will be updated by Remote Config
    /**
     * Both button flags are kept as raw Remote Config strings, not parsed to booleans.
     */
    private var sorteosButtonEnabled: String = ""
    private var contactButtonEnabled: String = ""
    private var canPlayContent: Boolean = false
    private var adsCondition: Long = 0L
    private var settingsPlayers: List<SettingWebViewPlayer> = emptyList()
    private var videoUrlInfo: SettingsWebViewGetUrlVideo? = null
    private var timelinePlayers: List<ConditionGetTimelinePlayer> = emptyList()

    fun getRepository(): AppPreferences = repository
    fun getSorteosButtonEnabled(): String = sorteosButtonEnabled
    fun getContactButtonEnabled(): String = contactButtonEnabled
    fun getCanPlayContent(): Boolean = canPlayContent
    fun getAdsCondition(): Long = adsCondition
    fun getUnityAdsEnabled(): Boolean = unityAdsEnabled
    fun getAdFrequency(): Int = adFrequency
    fun getVideoUrlInfo(): SettingsWebViewGetUrlVideo? = videoUrlInfo
    fun getSettingsPlayers(): List<SettingWebViewPlayer> = settingsPlayers
    fun getTimelinePlayers(): List<ConditionGetTimelinePlayer> = timelinePlayers

    fun setAdsCondition(value: Long) {
        adsCondition = value
    }
    fun setTimelinePlayers(value: List<ConditionGetTimelinePlayer>) {
        timelinePlayers = value
    }
    fun setContactButtonEnabled(value: String) {
        contactButtonEnabled = value
    }

    fun setCanPlayContent(value: Boolean) {
        canPlayContent = value
    }

    /**
     * Reads the playback gate again from Remote Config (HomeActivity calls this once its toolbar is
     * set up).
     */
    fun setCanPlayContent() {
        // remoteConfig is lateinit, so this must not run before onCreate has called
        // initRemoteConfig.
        canPlayContent = remoteConfig["enable_can_play_content_pelisnow_plus"].asBoolean()
    }

    fun setSorteosButtonEnabled(value: String) {
        sorteosButtonEnabled = value
    }

    fun setUnityAdsEnabled(value: Boolean) {
        unityAdsEnabled = value
    }

    fun setAdFrequency(value: Int) {
        adFrequency = value
    }

    fun setVideoUrlInfo(value: SettingsWebViewGetUrlVideo?) {
        videoUrlInfo = value
    }

    fun setSettingsPlayers(value: List<SettingWebViewPlayer>) {
        settingsPlayers = value
    }

    /**
     * Read once and cached, while isTablet queries its resource on every call.
     */
    private val largeScreen: Boolean by lazy {
        resources.getBoolean(R.bool.is_large_screen)
    }

    fun isLargeScreen(): Boolean = largeScreen

    fun isTablet(): Boolean = resources.getBoolean(R.bool.is_tablet)

    /**
     * Reads the Remote Config values again and puts the welcome texts back on screen.
     */
    fun refreshContent() {
        // Reads only the values already activated locally and starts no network fetch.
        fetchRemoteConfig()
        updateWelcomeTexts()
    }

    fun setWelcomeViews(welcomeTextView: TextView, welcomeSubTextView: TextView? ) {
        this.welcomeTextView = welcomeTextView
        this.welcomeSubTextView = welcomeSubTextView
    }

    private fun initRemoteConfig() {
        remoteConfig = Firebase.remoteConfig.apply {
            // The XML defaults supply values for the keys they list until fetched values are
            // activated.
            setDefaultsAsync(R.xml.remote_config_defaults)
        }
    }

    private fun configureSnowFlakes(forceInit: Boolean = false) {
        snowFlakesLayout?.let {
            // Nothing is configured while animationId is 0, the value an empty show_animation_id
            // produces.
            if (animationId != 0) {
                it.init()
                it.setTotalAnimationTime(3000000)
                it.setAnimateDuration(10000)
                it.setSpawnInterval(300)
                it.setSizeRange(40, 1)
                // Example: id 3 uses snow_animation_3, while id 7 falls to the default drawable.
                when (animationId) {
                    1 -> {
                        it.setImageResource(R.drawable.snow_animation_1)
                    }

                    2 -> {
                        it.setImageResource(R.drawable.snow_animation_2)
                    }

                    3 -> {
                        it.setImageResource(R.drawable.snow_animation_3)
                    }
                    4 -> {
                        it.setImageResource(R.drawable.snow_animation_4)
                    }
                    5 -> {
                        it.setImageResource(R.drawable.snow_animation_5)
                    }

                    else -> {
                        it.setImageResource(R.drawable.snow_animation_default)
                    }
                }
                it.setRandomCurving(false)
                it.setAlphaFade(true)
                // Only a forced call starts the snowfall, and only when it is not already running;
                // otherwise the layout is just configured and is started by a later onStart.
                if (!it.isSnowing() && forceInit) { // Check if already started
                    it.startSnowing()
                }
            }
        }
    }

     private fun fetchRemoteConfig() {
        welcomeMessage = remoteConfig["welcome_message"].asString()
        welcomeSubmessage = remoteConfig["welcome_submessage"].asString()
        sorteosButtonEnabled = remoteConfig["enable_show_btn_sorteos"].asString()
        contactButtonEnabled = remoteConfig["enable_btn_contact_asesor"].asString()
        val animationIdString = remoteConfig["show_animation_id"].asString()
        // An empty string maps to 0, the no-animation id; any other value is parsed with toInt.
        animationId = if (animationIdString.isEmpty()) {
            0 // Valor predeterminado
        } else {
            animationIdString.toInt()
        }

        snowAnimationEnabled = remoteConfig["enable_snow_animation"].asBoolean()
        unityAdsEnabled = remoteConfig["enable_unity_ads_pelisnow_plus"].asBoolean()

        val settingsWebviewPlayer = remoteConfig["settings_webview_player"].asString()
        // The JSON and URL settings are parsed only when their key holds text, so an empty value
        // keeps whatever was parsed or set before.
        if (settingsWebviewPlayer.isNotEmpty()) {
            settingsPlayers = GsonUtils.listFromJson(settingsWebviewPlayer, Array<SettingWebViewPlayer>::class.java)
        }

        val settingsVideoUrl = remoteConfig["settings_webview_get_url_video"].asString()
        if (settingsVideoUrl.isNotEmpty()) {
            videoUrlInfo = GsonUtils.fromJson2(settingsVideoUrl, SettingsWebViewGetUrlVideo::class.java)
        }

         val settingsWebviewGetTimelinePlayer = remoteConfig["settings_webview_get_timeline_player"].asString()
         if (settingsWebviewGetTimelinePlayer.isNotEmpty()) {
             timelinePlayers = GsonUtils.listFromJson(settingsWebviewGetTimelinePlayer, Array<ConditionGetTimelinePlayer>::class.java)
         }

        canPlayContent = remoteConfig["enable_can_play_content_pelisnow_plus"].asBoolean()
        adsCondition = remoteConfig["condition_for_show_ads_in_players"].asLong()
        adFrequency = remoteConfig["frequency_show_ads_content_detail"].asLong().toInt()
    }

    private fun updateWelcomeTexts() {
        // Only the home activity writes the welcome texts; other subclasses leave registered views
        // unchanged.
        if (isHomeActivity) {
            welcomeTextView?.text = welcomeMessage
            welcomeSubTextView?.text = welcomeSubmessage
        }
    }

    /**
     * Runs whether or not the fetch succeeded, re-reading the activated or default values, then
     * forces the snowfall to start.
     */
    private fun onRemoteConfigFetched(task: Task<*>) {
        fetchRemoteConfig()
        updateWelcomeTexts()
        initSnowFlakesLayout(true)
    }

    private fun observeRemoteConfig() {
        // Passing this scopes the listener to the activity, so it is removed when the activity
        // stops; the synchronous read below fills the fields right away instead of waiting for the
        // network.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this) { task -> onRemoteConfigFetched(task) }
        fetchRemoteConfig()
        updateWelcomeTexts()
    }

    fun initSnowFlakesLayout(forceInit: Boolean = false) {
        if (snowAnimationEnabled) {
            // The lookup happens only while the animation is enabled, so a layout that was never
            // found stays null and onStart and onStop skip it.
            snowFlakesLayout = findViewById(R.id.snow_flakes_layout)
            configureSnowFlakes(forceInit)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set isHomeActivity if this is the HomeActivity
        if (this.javaClass.simpleName == "HomeActivity") {
            isHomeActivity = true
        }
        initRemoteConfig()
        // The string resource is the welcome text until a Remote Config value is read.
        welcomeMessage = getString(R.string.bienvenido)
        observeRemoteConfig()
    }

    override fun onStart() {
        super.onStart()
        // Reactivar la animación si fue pausada


        snowFlakesLayout?.let {
            if (!it.isSnowing()) { // Check if already started
                it.startSnowing()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        snowFlakesLayout?.stopSnowing() // Pause the animation
    }
}
