/*
 * Collects a content request (type, title and YouTube trailer URL), stores it in the Firebase
 * Realtime Database under requests-content, then posts a Slack block message and starts a
 * three-hour cooldown per content type kept in preferences. On creation it loads an ad: Unity Ads
 * when enabled, otherwise an AdMob interstitial, with Unity load or show failures falling back to
 * AdMob, and any ad is shown as soon as it loads. A tap runs onClickRequest, which validates and
 * checks the cooldown, then submitRequest signs in if needed, saveRequestToDatabase writes, and
 * the webhook response triggers the form reset and result dialog. The form values live in fields
 * shared by validation, the database write, the Slack payload and the dialogs.
 */
package com.drabenor.apps.coreapps.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import com.bumptech.glide.Glide
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.ServerValue
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import io.reactivex.disposables.CompositeDisposable
import com.google.firebase.ktx.Firebase
import com.drabenor.apps.coreapps.base.BaseSnowActivity
import com.drabenor.apps.coreapps.playeractual.api.BloggerApiClient
import com.drabenor.apps.coreapps.utils.CryptoUtils
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.getDatabaseReference
import com.drabenor.apps.coreapps.utils.getLongPref
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.hoursFromNow
import com.drabenor.apps.coreapps.utils.putLongPref
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsShowOptions
import databinding.RequestContentBinding
import java.util.Date
import app.model.CoreModuleSettingsModel as CoreModuleSettings
import app.model.ParamsForDialog
import app.model.SlackNotifiyRequest as SlackNotifyRequest
import app.model.UserPreferences
import com.drabenor.apps.pelisnowplus.R

/**
 * Pantalla para solicitar nuevo contenido
 */
class RequestContentActivity : BaseSnowActivity() {
    private lateinit var binding: RequestContentBinding
    private val auth = Firebase.auth
    /**
     * Entry of typecontentids for the chosen spinner position; it also suffixes the cooldown
     * preference key, and stays empty until a type is picked.
     */
    private var typeContentId = ""
    /**
     * Spinner label of the chosen type; empty means nothing was chosen, which onClickRequest
     * rejects, and it is also inserted into the cooldown message.
     */
    private var contentType = ""
    private var title = ""
    private var trailerUrl = ""
    private lateinit var typecontentids: Array<String>
    /**
     * Holds the loaded AdMob interstitial only until it is shown, fails to show or is dismissed;
     * each full-screen callback sets it back to null.
     */
    private var rewardedAd: InterstitialAd? = null
    /**
     * Selects the branch of showResultDialog; set to true only after the webhook call emits, and
     * to false when the cooldown blocks a request.
     */
    private var requested: Boolean = false

    private val disposables = CompositeDisposable()

    /**
     * Only tokenUser is read, and it goes into both the database record and the Slack message.
     */
    private val messagingService: UserPreferences by lazy {
        getObject(UserPreferences::class.java)
    }

    /**
     * Unity placement id from the settings object, used for both loading and showing.
     */
    private val adUnitId: String by lazy { getObject(CoreModuleSettings::class.java).unityAdUnitId }

    private val rewardedAdCallback: InterstitialAdLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: InterstitialAd) {
            rewardedAd = ad
            rewardedAd?.setFullScreenContentCallback(interstitialCallback)
            // Shown right after loading, with no separate trigger; a load failure is ignored, so
            // no ad appears in that case.
            rewardedAd?.show(this@RequestContentActivity)
        }

        override fun onAdFailedToLoad(adError: LoadAdError) {}
    }
    private val interstitialCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdShowedFullScreenContent() {
            rewardedAd = null
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            rewardedAd = null
        }

        override fun onAdDismissedFullScreenContent() {
            rewardedAd = null
        }
    }

    private val unityLoadListener: IUnityAdsLoadListener = object : IUnityAdsLoadListener {
        override fun onUnityAdsAdLoaded(unityPlacementId: String) {
            // Shows right after loading; a failure at either the load or the show step falls back
            // to AdMob.
            UnityAds.show(this@RequestContentActivity, adUnitId, UnityAdsShowOptions(), unityShowListener)
        }

        override fun onUnityAdsFailedToLoad(
            unityPlacementId: String,
            unityLoadError: UnityAds.UnityAdsLoadError,
            unityLoadErrorMessage: String
        ) {
            loadAdmobRewarded()
        }
    }

    private val unityShowListener: IUnityAdsShowListener = object : IUnityAdsShowListener {
        override fun onUnityAdsShowStart(unityPlacementId: String) {}
        override fun onUnityAdsShowClick(unityPlacementId: String) {}
        override fun onUnityAdsShowFailure(
            unityPlacementId: String,
            unityShowError: UnityAds.UnityAdsShowError,
            unityShowErrorMessage: String
        ) {
            loadAdmobRewarded()
        }

        override fun onUnityAdsShowComplete(
            unityPlacementId: String,
            unityShowCompletionState: UnityAds.UnityAdsShowCompletionState
        ) {

        }
    }

    /**
     * Proceso de creación de la actividad
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RequestContentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // Position 0 of the spinner is a placeholder, so spinner position n maps to
        // typecontentids[n - 1].
        typecontentids = resources.getStringArray(R.array.typecontentids)
        setupViews()
        // The ad starts loading together with the form and is not tied to submitting a request.
        loadAd()
    }

    override fun onDestroy() {
        // Disposing a pending webhook subscription keeps its callback from touching views after
        // the activity is destroyed.
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Builds a Slack Block Kit message: a header, dividers and mrkdwn sections, with the request
     * details in one section and the trailer in Slack's <url|label> link syntax.
     */
    private fun buildSlackPayload(): SlackNotifyRequest {
        val blocks: MutableList<Map<String, Any>> = ArrayList()
        val content = StringBuilder()
            .append("_________________________________________\n")
            .append("_________________________________________\n")
            .append("`Titulo del contenido:` ").append(title).append("\n")
            .append("`Tipo de contenido:` ").append(contentType).append("\n")
            .append("`Trailer:` *<").append(trailerUrl).append("|Ver trailer ahora>*\n")
            .append("`Token para notificar al usuario:` ").append(messagingService.tokenUser)
            .append("\n_________________________________________\n")
            .append("_________________________________________\n")
            .toString()
        blocks.add(mapOf("type" to "header", "text" to mapOf("type" to "plain_text", "text" to "\n\n\n\n\n\nNuevo Contenido Solicitado", "emoji" to true)))
        blocks.add(mapOf("type" to "divider"))
        blocks.add(mapOf("type" to "section", "text" to mapOf("type" to "mrkdwn", "text" to "\n.\n.\n.")))
        blocks.add(mapOf("type" to "section", "text" to mapOf("type" to "mrkdwn", "text" to "*Datos del contenido: \uD83D\uDC47")))
        blocks.add(mapOf("type" to "divider"))
        blocks.add(mapOf("type" to "section", "text" to mapOf("type" to "mrkdwn", "text" to content)))
        blocks.add(mapOf("type" to "divider"))
        blocks.add(mapOf("type" to "divider"))
        blocks.add(mapOf("type" to "divider"))
        blocks.add(mapOf("type" to "divider"))
        blocks.add(mapOf("type" to "divider"))
        blocks.add(mapOf("type" to "divider"))
        blocks.add(mapOf("type" to "divider"))

        // Each block is copied into a HashMap inside an ArrayList, the shape the request model
        // takes.
        return SlackNotifyRequest(ArrayList(blocks.map { HashMap(it) }))
    }

    private fun resetForm() {
        // The spinner listener ignores position 0, so resetting the spinner does not clear
        // typeContentId or contentType.
        binding.typeSpinner.setSelection(0)
        binding.titleInput.setText("")
        binding.trailerInput.setText("")
    }


    /**
     * Configura la actividad con las opciones correspondientes
     */
    private fun setupViews() {
        Glide.with(this)
            .load("https://images.example/request-content-poster.jpg")
            .placeholder(R.drawable.movie_place_holder)
            .into(binding.posterView)

        binding.typeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                // Example: position 2 stores typecontentids[1] and the label at position 2.
                if (position == 0) return
                typeContentId = typecontentids[position - 1]
                contentType = parent.getItemAtPosition(position).toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }


    /**
     * Muestra al usuario el resultado de su solicitud
     */
    private fun showResultDialog() {
        // Hides the progress bar shown by onClickRequest before either dialog appears.
        ViewUtils.hideView(binding.contentLoadingProgressBar)
        val dialog: InfoDialogFragment
        if (requested) {
            val icon = R.raw.success
            val msg = "Tu solicitud(-$title) se ha enviado exitosamente, muchas gracias por sugerir nuevo contenido \uD83E\uDD17"
            dialog = InfoDialogFragment.FACTORY.create(ParamsForDialog(description = msg, animationId = icon))
            // Only the success dialog closes the activity on dismiss; the cooldown dialog leaves
            // the form open so another type can be requested.
            dialog.onDismiss = { finish() }
            dialog.show(supportFragmentManager, "ShowGenericInfoFragment")
        } else {
            val icon = R.raw.error
            val msg = "Para evitar el SPAM, solo puedes solicitar $contentType cada 3 horas :("
            dialog = InfoDialogFragment.FACTORY.create(ParamsForDialog(description = msg, animationId = icon))
            dialog.show(supportFragmentManager, "ShowGenericInfoFragment")
        }

    }

    private fun loadAdmobRewarded() {
        val adRequest = AdRequest.Builder().build()
        // The ad unit id comes from string resources, and the result goes to rewardedAdCallback.
        InterstitialAd.load(this, getString(R.string.adMobInterstitial), adRequest, rewardedAdCallback)
    }

    private fun loadUnityRewarded() {
        UnityAds.load(adUnitId, unityLoadListener)
    }

    private fun loadAd() {
        if (getUnityAdsEnabled()) {
            loadUnityRewarded()
        } else {
            loadAdmobRewarded()
        }
    }

    private fun isYoutubeUrl(url: String): Boolean {
        if (url.startsWith("https://www.youtube.com/watch?v=") || url.startsWith("https://youtube.com/watch?v=")
            || url.startsWith("https://youtu.be/")
        ) return true
        return false
    }

    /**
     * Se inicia sesion porque para la base de datos se necesita estar autenticado
     */
    private fun signInAnonymously() {
        // Signs in with the email and password returned by CryptoUtils.decrypt. On success it
        // continues with the save; on failure it hides the progress bar and shows a generic error.
        Firebase.auth.signInWithEmailAndPassword(
            CryptoUtils.decrypt("DECRYPTION_KEY_PLACEHOLDER", "ncwujhBjfrVMJsabGILELcZ6wS+UWKgBecHID1pek2Y="),
            CryptoUtils.decrypt("DECRYPTION_KEY_PLACEHOLDER", "agSgeUcXG9gMiegaJMyn2g==")
        ).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                saveRequestToDatabase()
            } else {
                ViewUtils.hideView(binding.contentLoadingProgressBar)
                Toast.makeText(applicationContext, R.string.generic_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun submitRequest() {
        // An existing Firebase session is reused without signing in again.
        if (auth.currentUser == null) {
            signInAnonymously()
        } else {
            saveRequestToDatabase()
        }
    }

    private fun saveRequestToDatabase() {
        // push() creates a child with a generated unique key, so every request is stored as its
        // own record.
        val database = getDatabaseReference().child("requests-content").push()
        val data: MutableMap<String?, Any> = HashMap()
        // The server replaces this placeholder with its own time when it writes.
        data["date"] = ServerValue.TIMESTAMP
        data["title"] = title
        data["token"] = messagingService.tokenUser
        data["typeContentID"] = typeContentId
        data["trailer"] = trailerUrl
        // The Slack webhook is called only after the database write succeeds.
        database.setValue(data).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                disposables.add(BloggerApiClient()
                    .postToUrl(url = "https://hooks.slack.com/services/SLACK_WEBHOOK_PATH",
                        body = buildSlackPayload())
                    .subscribe {
                        resetForm()
                        // Stores now plus three hours in milliseconds under a per-type key, so
                        // typeContentId "x" becomes "canRequestx".
                        this.putLongPref("canRequest$typeContentId", hoursFromNow(3).time)
                        requested = true
                        showResultDialog()
                    })
            } else {
                ViewUtils.hideView(binding.contentLoadingProgressBar)
                Toast.makeText(applicationContext, R.string.generic_error, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Validaciones para permitir solicitar el contenido
     * @param view la vista pertenenciente a la activity en la que se está
     */
    fun onClickRequest(view: View) {
        // Checks run in order, and the first failure shows a toast and returns before the progress
        // bar appears.
        if (contentType.isEmpty()) {
            Toast.makeText(applicationContext, "Debes seleccionar el tipo de contenido", Toast.LENGTH_LONG).show()
            return
        }
        title = binding.titleInput.text.toString()
        if (title.isEmpty()) {
            Toast.makeText(applicationContext, "Debes ingresar el nombre de la peli", Toast.LENGTH_LONG).show()
            return
        }
        trailerUrl = binding.trailerInput.text.toString()
        if (trailerUrl.isEmpty()) {
            Toast.makeText(applicationContext, "Debes la url del Trailer", Toast.LENGTH_LONG).show()
            return
        }
        if (!isYoutubeUrl(trailerUrl)) {
            Toast.makeText(applicationContext, "Url del Trailer incorrecto", Toast.LENGTH_LONG).show()
            return
        }
        ViewUtils.showView(binding.contentLoadingProgressBar)
        // With no stored value the default is the current time, which passes; a stored time three
        // hours ahead blocks this type until that time has passed.
        if (getLongPref("canRequest$typeContentId", Date().time) <= System.currentTimeMillis()) {
            submitRequest()
        } else {
            resetForm()
            requested = false
            showResultDialog()
        }
    }

}
