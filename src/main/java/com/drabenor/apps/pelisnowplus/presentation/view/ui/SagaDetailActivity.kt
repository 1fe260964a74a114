/*
 * Shows one saga's details and its movie list, and starts playback of a chosen movie through a
 * source-selection dialog. The saga comes either from the view model by the numeric contentId
 * extra or, when that is 0, from a JSON "saga" extra. Both paths then build the list, observe
 * favourite state and ask the view model to check the saga. Picking a movie stores it in the movie
 * field, which the dialog callbacks later read to launch a native or web player. Counters kept in
 * preferences pace the interstitial shown on opening and the source warning, and a banner ad
 * follows the activity lifecycle.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import app.adapters.SagaAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView as BannerAdView
import com.google.android.gms.ads.FullScreenContentCallback as FullScreenAdCallback
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback as AdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.Result
import app.model2.Movie
import app.model2.Saga
import com.google.gson.Gson
import com.drabenor.apps.coreapps.players.VideoPlayerForMovieActivity
import com.drabenor.apps.coreapps.players.WebPlayerMovieActivity
import com.drabenor.apps.coreapps.repositories.SagasRepository
import com.drabenor.apps.coreapps.selectsources.showSelectSourceDialog
import com.drabenor.apps.coreapps.utils.CryptoUtils
import com.drabenor.apps.coreapps.utils.getBooleanPref
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.hideView
import com.drabenor.apps.coreapps.utils.listFromJson
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.coreapps.utils.getAdSize
import com.drabenor.apps.coreapps.utils.toEmbedUrl as getSourceKey
import com.drabenor.apps.coreapps.utils.logEventWithArgs
import com.drabenor.apps.coreapps.utils.logScreenView
import com.drabenor.apps.coreapps.utils.parseVideoSources
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.coreapps.utils.findWebPlayer as resolvePlayer
import com.drabenor.apps.coreapps.utils.resolveSource
import com.drabenor.apps.coreapps.utils.showView
import com.drabenor.apps.coreapps.utils.showWarningDialog
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SagaDetailActivityViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ActivitySagaDetailBinding
import javax.inject.Inject

/**
 * Hilt injects sagasRepository before onCreate runs, so setupMovieList can use it on either
 * loading path.
 */
@AndroidEntryPoint
class SagaDetailActivity : SagaDetailActivityBase() {

    private lateinit var binding: ActivitySagaDetailBinding

    @Inject
    lateinit var sagasRepository: SagasRepository

    /**
     * Stays null until setupMovieList runs, so submitMovies silently skips any update that arrives
     * earlier.
     */
    private var sagaMoviesAdapter: SagaAdapter? = null
    /**
     * Holds the interstitial only from load until it is dismissed.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * Guards loadBannerAd, because the global layout listener is never removed and fires on every
     * layout pass.
     */
    private var layoutReady = false
    private var bannerAdView: BannerAdView? = null
    /**
     * Count of screen openings since the last interstitial was dismissed, mirrored in the
     * "counterSDShowAd" preference.
     */
    private var showAdCounter = 0

    private val viewModel by viewModels<SagaDetailActivityViewModel>()
    /**
     * An extra that is missing reads as 0, which onCreate treats as "use the saga JSON extra
     * instead".
     */
    private val contentId by lazy { intent.getLongExtra("contentId", 0) }

    /**
     * The last movie passed to onMovieSelected; every playback callback below reads this field,
     * not a captured copy.
     */
    private var movie: Movie = Movie()
    private var saga: Saga = Saga()
    /**
     * onCreate overwrites this from the "canLegalWarning" preference; true means the next movie
     * tap opens the legal screen instead of playing.
     */
    private var showLegalWarning = true

    /**
     * Dismissal resets both the in-memory and the stored counter to 0, so the pacing in
     * maybeShowInterstitial starts over.
     */
    private val fullScreenAdCallback = object : FullScreenAdCallback() {
        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null
            showAdCounter = 0
            this@SagaDetailActivity.putIntPref("counterSDShowAd", showAdCounter)
        }

        override fun onAdFailedToShowFullScreenContent(adError: com.google.android.gms.ads.AdError) {
            binding.contentLoadingProgressBar.hideView()
        }
    }

    /**
     * A loaded interstitial is shown at once, so an ad appears only when the load finishes while
     * this activity is alive.
     */
    private val interstitialLoadCallback = object : AdLoadCallback() {
        override fun onAdFailedToLoad(adError: com.google.android.gms.ads.LoadAdError) {
            binding.contentLoadingProgressBar.hideView()
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            binding.contentLoadingProgressBar.hideView()
            interstitialAd = ad
            interstitialAd!!.setFullScreenContentCallback(fullScreenAdCallback)
            interstitialAd!!.show(this@SagaDetailActivity)
        }
    }

    private fun showVideoSourceSelector() {
        // Values that are empty, "none" or contain "http" pass through unchanged; anything else is
        // decrypted first.
        val rawUrl = decryptUrl(movie.videoUrl)
        // A value containing "[" is parsed as a JSON string array of sources, and otherwise it
        // becomes a one-element list.
        val sources = if (rawUrl.contains("[")) listFromJson(rawUrl, Array<String>::class.java) else listOf(rawUrl)

        showSelectSourceDialog(
            videoSources = sources.parseVideoSources(this),
            onFuEmbed = { idx, vs ->
                Toast.makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG).show()
                vs.resolveSource(
                    onResolved = {
                        val i = Intent(this, VideoPlayerForMovieActivity::class.java)
                        i.putExtra("videoSelectedPosi", idx)
                        i.putExtra("movie", Gson().toJson(movie))
                        startActivity(i)
                    },
                    onEmbed = {
                        val player = vs.url.resolvePlayer(getSettingsPlayers()) ?: return@resolveSource
                        WebPlayerMovieActivity.launch(
                            this, movie.title, vs.url.getSourceKey(), player.playerName, movie, player
                        )
                    }
                )
            },
            onFuCastle = { idx, vs ->
                val hits = getIntPref("counterShowAlertWebPlayerAds", 0)
                if (hits <= 4) {
                    // The warning is shown on the first five castle choices, while the stored
                    // count is 0 through 4. From the sixth choice on, the else branch resolves the
                    // source directly.
                    val msg = getString(R.string.source_warning, "peli", movie.title, vs.playerName)
                    // Resolving the source runs only from the dialog's confirm callback, so a
                    // dismissed warning starts no playback.
                    showWarningDialog(this, msg, true) {
                        Toast.makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG).show()
                        vs.resolveSource(
                            onResolved = {
                                val i = Intent(this, VideoPlayerForMovieActivity::class.java)
                                i.putExtra("videoSelectedPosi", idx)
                                i.putExtra("movie", Gson().toJson(movie))
                                startActivity(i)
                            },
                            onEmbed = {
                                val player = vs.url.resolvePlayer(getSettingsPlayers()) ?: return@resolveSource
                                WebPlayerMovieActivity.launch(
                                    this, movie.title, vs.url.getSourceKey(), player.playerName, movie, player
                                )
                            }
                        )
                    }
                    // The count is stored as soon as the dialog is shown, before the user answers
                    // it, so declined warnings count too.
                    putIntPref("counterShowAlertWebPlayerAds", hits + 1)
                } else {
                    // Same resolution as in the warning path: resolved sources open the native
                    // player at index idx, and embeds open the web player that resolvePlayer
                    // finds. No player is launched when resolvePlayer returns null.
                    Toast.makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG).show()
                    vs.resolveSource(
                        onResolved = {
                            val i = Intent(this, VideoPlayerForMovieActivity::class.java)
                            i.putExtra("videoSelectedPosi", idx)
                            i.putExtra("movie", Gson().toJson(movie))
                            startActivity(i)
                        },
                        onEmbed = {
                            val player = vs.url.resolvePlayer(getSettingsPlayers()) ?: return@resolveSource
                            WebPlayerMovieActivity.launch(
                                this, movie.title, vs.url.getSourceKey(), player.playerName, movie, player
                            )
                        }
                    )
                }
            }
        )
    }

    /**
     * Decrypts with CryptoUtils using the fixed key below; the checks keep plain URLs and the
     * "none" marker away from decryption.
     */
    private fun decryptUrl(rawUrl: String): String = if (rawUrl.isNotEmpty()
        && rawUrl != "none"
        && !rawUrl.contains("http")
    ) {
        CryptoUtils.decrypt("Sa*832*?.H893l8wGv", rawUrl)
    } else rawUrl

    /**
     * The banner view is created right away, but loading waits for onLayoutReady.
     */
    private fun setupBannerAd() {
        bannerAdView = BannerAdView(this)
        binding.adViewContainerMain.addView(bannerAdView)

        binding.adViewContainerMain.viewTreeObserver.addOnGlobalLayoutListener {
            onLayoutReady()
        }
    }

    /**
     * Runs loadBannerAd at most once per activity instance, on the first layout pass of the
     * container.
     */
    private fun onLayoutReady() {
        if (!layoutReady) {
            layoutReady = true
            loadBannerAd()
        }
    }

    /**
     * saga must already be set: the adapter, title, description, cover and repository query all
     * read it here.
     */
    private fun setupMovieList() {
        sagaMoviesAdapter = SagaAdapter(saga.title) { onMovieSelected(it) }
        // Phones get a single-column list and large screens a two-column grid.
        binding.rvSagas.layoutManager = if (!isLargeScreen()) LinearLayoutManager(this) else GridLayoutManager(this, 2)

        binding.tvTitle.text = saga.title
        binding.tvDescription.text = "Recopilación de todas las películas de ${saga.title}"
        binding.cover.loadImage(saga.poster, width = 500, height = 800)

        binding.rvSagas.adapter = sagaMoviesAdapter

        // The observation is bound to this activity's lifecycle. Each emission replaces the
        // adapter content unless the list is empty.
        sagasRepository.getSagaMovies(saga.id).observe(this) { movies -> submitMovies(movies) }
        observeFavoriteState()
        setupBannerAd()
    }

    /**
     * An empty emission is ignored, so the previous movies stay on screen instead of being
     * cleared.
     */
    private fun submitMovies(movies: List<Movie>) {
        if (movies.isNotEmpty()) {
            sagaMoviesAdapter?.setSagas(movies)
        }
    }

    /**
     * Runs once per onCreate. With a frequency of 3, the first two openings store 1 and 2, and the
     * third reaches 3 and requests an ad. If the ad never shows, the stored count keeps rising and
     * later openings request again.
     */
    private fun maybeShowInterstitial() {
        showAdCounter = getIntPref("counterSDShowAd", 0) + 1
        if (showAdCounter >= getAdFrequency()) {
            InterstitialAd.load(
                this,
                getString(R.string.ad_unit_id_intersticial_activity_details_saga),
                AdRequest.Builder().build(),
                interstitialLoadCallback
            )
        }
        putIntPref("counterSDShowAd", showAdCounter)
    }

    /**
     * Does nothing if setupBannerAd has not created the view. The ad size comes from the measured
     * container, hence the wait for layout.
     */
    private fun loadBannerAd() {
        bannerAdView?.apply {
            adUnitId = getString(R.string.ad_unit_id_banner_adaptative_activity_news_detail_saga)
            setAdSize(binding.adViewContainerMain.getAdSize(this@SagaDetailActivity, 160))
            loadAd(AdRequest.Builder().build())
        }
    }

    private fun observeFavoriteState() {
        viewModel.favoriteState().observe(this) { updateFavoriteState(it) }
    }

    /**
     * State 1 or 3 gives a filled heart and any other number an outline. Only 3 and 4 also show
     * the added or removed toast.
     */
    private fun updateFavoriteState(result: Result) {
        when (result) {
            is Result.Success -> {
                // The cast assumes the view model always sends an Int for this result.
                val state = result.data as Int
                val favIcon = if (state == 1 || state == 3) {
                    R.drawable.ic_baseline_favorite_24
                } else {
                    R.drawable.ic_baseline_favorite_border_24
                }

                if (state == 3) {
                    Toast.makeText(this, "Agregado a tus ❤ favoritos ❤", Toast.LENGTH_SHORT).show()
                }
                else if (state == 4) {
                    Toast.makeText(this, "Eliminado de tus favoritos", Toast.LENGTH_SHORT).show()
                }

                binding.btnAddFavorite.isEnabled = true
                binding.btnAddFavorite.visibility = View.VISIBLE
                binding.btnAddFavorite.setImageDrawable(ContextCompat.getDrawable(this, favIcon))
            }
            is Result.Loading -> binding.btnAddFavorite.isEnabled = false
            else -> {}
        }
    }

    /**
     * A null saga is ignored, and the progress bar shown in onCreate then stays visible.
     */
    private fun onSagaLoaded(loaded: Saga?) {
        loaded?.let {
            binding.contentLoadingProgressBar.hideView()
            saga = it
            setupMovieList()
            viewModel.checkFavorite(saga.id)
        }
    }

    /**
     * Logs the genres, type and title before deciding whether to play.
     */
    fun onMovieSelected(movie: Movie) {
        this.movie = movie

        val bundle = Bundle().apply {
            putString("genres", movie.genres)
            putString("type", movie.typeContent)
            putString("content", movie.title)
        }
        logEventWithArgs(R.string.bt_play_saga, bundle)

        // Only the first tap in a session opens the legal screen, and that tap does not play.
        // Later taps go to the source dialog, or to the trailer dialog when content cannot be
        // played.
        if (showLegalWarning) {
            showLegalWarning = false
            LegalWarningActivity.start(this)
        } else {
            if (getCanPlayContent()) {
                showVideoSourceSelector()
            } else {
                showYoutubeDialog(this, movie.trailers)
            }
        }
    }

    fun onAddFavorite(view: View) {
        viewModel.toggleFavorite(saga)
    }

    fun onBack(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Orientation is locked: portrait on phones and landscape on large screens.
        requestedOrientation = if (!isLargeScreen()) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        logScreenView(R.string.pt_saga_detail)

        binding = ActivitySagaDetailBinding.inflate(layoutInflater)

        setContentView(binding.root)
        initSnowFlakesLayout()

        showLegalWarning = getBooleanPref("canLegalWarning", true)
        // Called before any content is loaded, so each opening of this screen counts toward the
        // interstitial.
        maybeShowInterstitial()

        // A non-zero id loads the saga asynchronously and sets up the list in onSagaLoaded.
        if (contentId != 0L) {
            binding.contentLoadingProgressBar.showView()
            viewModel.getSaga(contentId).observe(this) { onSagaLoaded(it) }
        } else {
            // With no extra, "{}" makes Gson return a default Saga, so setupMovieList still has an
            // object to read.
            val jsonSaga = intent.getStringExtra("saga") ?: "{}"
            saga = Gson().fromJson(jsonSaga, Saga::class.java)
            setupMovieList()
            viewModel.checkFavorite(saga.id)
        }
    }

    override fun onDestroy() {
        // Destroys the banner before the activity is torn down; pause and resume below follow the
        // same lifecycle.
        bannerAdView?.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        bannerAdView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bannerAdView?.resume()
    }
}
