/*
 * Shows the detail screen for one movie, taken either from the view model by the "contentId" extra
 * or parsed from a "movie" JSON extra. Once the movie is known, setupContent builds the adapters
 * and views, observeViewModel attaches observers that fill those adapters, and the TMDB, cast,
 * similar-movie and favorite requests start. Playing goes through onWatchClick: a legal warning
 * comes first, then either a source picker (native or web player) or only the trailer. An
 * interstitial is loaded when a visit counter kept in SessionManager reaches the ad frequency, and
 * an adaptive banner is sized after its container's first layout.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import app.adapters.CastAdapter2
import app.adapters.GenreAdapter
import app.adapters.MovieSimpleAdapter
import android.animation.LayoutTransition
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.gson.Gson
import app.model.CastTMDBModel
import app.model.Result
import app.model.UserPreferences
import app.model.VideoSource
import app.model2.Movie
import com.drabenor.apps.coreapps.players.VideoPlayerForMovieActivity
import com.drabenor.apps.coreapps.players.WebPlayerMovieActivity
import com.drabenor.apps.coreapps.selectsources.SelectSourceDialogLauncher
import com.drabenor.apps.coreapps.utils.CryptoUtils
import com.drabenor.apps.coreapps.utils.SessionManager
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.fromJson
import com.drabenor.apps.coreapps.utils.logEvent
import com.drabenor.apps.coreapps.utils.logEventWithArgs
import com.drabenor.apps.coreapps.utils.logScreenView
import com.drabenor.apps.coreapps.utils.putObjectExtra
import com.drabenor.apps.pelisnowplus.R
import app.model3.SimilarMovie
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.MovieDetailActivityViewModel
import com.drabenor.apps.pelisnowplus.utilities.openUrl
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.MovieDetailBinding
import app.model3.ExtraDataContentModel

@AndroidEntryPoint
class MovieDetailActivity : MovieDetailActivityBase() {
    private lateinit var binding: MovieDetailBinding

    /**
     * Read from the "canLegalWarning" preference in onCreate and cleared in memory on the first
     * watch click, so the second click goes on to playback.
     */
    private var showLegalWarning = true

    @Suppress("unused")
    private var interstitialAd: InterstitialAd? = null

    @Suppress("unused")
    private var bannerAdView: AdView? = null

    /**
     * Mirrors the "counterMDShowAd" preference, which counts visits to this screen since the last
     * dismissed interstitial.
     */
    private var adShowCounter = 0

    private lateinit var castsAdapter: CastAdapter2
    private lateinit var similarMoviesAdapter: MovieSimpleAdapter

    private val viewModel: MovieDetailActivityViewModel by viewModels()

    /**
     * Holds an empty default Movie until loading ends, so handlers that run earlier read default
     * fields.
     */
    private var movie: Movie = Movie()
    /**
     * Guards onFirstLayout, because the global layout listener added in initBannerAd is never
     * removed and fires on every layout pass.
     */
    private var layoutDone: Boolean = false

    private val user: UserPreferences by lazy {
        SessionManager.getObject(this, UserPreferences::class.java)
    }

    /**
     * Zero means no id was passed; onCreate then falls back to the "movie" JSON extra.
     */
    private val contentId: Long by lazy {
        intent.getLongExtra("contentId", 0)
    }

    private var genres = listOf<String>()

    private val genresCount: Int
        get() = genres.size

    private var synopsisCollapsed = true

    /**
     * Kept as a field so that removeLayoutListener can remove this same instance; loadTmdbDetails
     * registers it only when a TMDB id exists.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        collapseSynopsisIfLong()
    }

    /**
     * Line counts are only known after layout, so this runs from the layout listener; text over 4
     * lines is clamped to 4, matching synopsisCollapsed starting true. The listener is removed
     * either way, so this check runs once.
     */
    private fun collapseSynopsisIfLong() {
        if (binding.description.lineCount > 4) {
            binding.description.maxLines = 4
            binding.seeMoreButton.visibility = View.VISIBLE
        }
        removeLayoutListener()
    }

    // BANNERS
    private fun initBannerAd() {
        // The AdView is added before the container has a width; its size and ad request wait for
        // onFirstLayout.
        bannerAdView = AdView(this)
        binding.adViewContainerMain.addView(bannerAdView)
        binding.adViewContainerMain.viewTreeObserver.addOnGlobalLayoutListener { onFirstLayout() }
    }

    private fun setupBannerAd() {
        val adView = bannerAdView ?: return
        adView.adUnitId = getString(R.string.ad_unit_id_banner_adaptative_activity_news_detail_movie)
        // The adaptive size is computed from the laid-out container, which is why this runs only
        // after the first layout.
        val adSize = ViewUtils.getAdaptiveBannerSize(binding.adViewContainerMain, this, 160)
        adView.setAdSize(adSize)
        adView.loadAd(AdRequest.Builder().build())
    }

    // The banner is loaded once, after the container has been laid out
    private fun onFirstLayout() {
        if (layoutDone) return
        layoutDone = true
        setupBannerAd()
    }

    @Suppress("UNCHECKED_CAST")
    private fun setupContent() {
        val movieAdapter = GenreAdapter(::showMovies)
        // A tapped cast member is attached whole to the intent with putObjectExtra for
        // CastDetailsActivity.
        castsAdapter = CastAdapter2 { cast ->
            val intent = Intent(this, CastDetailsActivity::class.java)
            intent.putObjectExtra(cast)
            startActivity(intent)
        }
        similarMoviesAdapter = MovieSimpleAdapter()

        binding.moviesList.adapter = similarMoviesAdapter
        binding.castsList.adapter = castsAdapter

        // A trailer value of "." is treated like an empty one, so the preview button stays hidden.
        if (movie.trailers.isNotEmpty() && movie.trailers != ".") {
            binding.playPreviewButton.visibility = View.VISIBLE
        }

        binding.title.text = movie.title
        // E.g. releaseDate "2020" and runningTime 120 give "2020 • 120 min"; a running time of
        // zero or less shows the date alone.
        binding.releaseDate.text = if (movie.runningTime > 0) {
            "${movie.releaseDate} \u2022 ${movie.runningTime} min"
        } else {
            movie.releaseDate
        }
        binding.description.text = movie.synopsis

        // The literal "none" means no genres, and the genre list then gets no adapter.
        if (movie.genres != "none") {
            binding.genresList.adapter = movieAdapter
            movieAdapter.setItems(genres)
        }

        ViewUtils.loadImage(
            binding.cover,
            movie.poster,
            targetWidthPx = 500,
            targetHeightPx = 800
        )

        // Scrolling can show or hide the play button, and each layout pass shows it when the
        // content cannot scroll further down.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener { updateScrollFab() }
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener { showFabAtBottom() }

        binding.description.setOnClickListener { onSynopsisTextClick() }
        binding.seeMoreButton.setOnClickListener { onReadMoreClick() }
        binding.floatingActionButton.setOnClickListener { onPlayButtonClick() }

        setupLayoutTransition()

        if (movie.sagaId != 0L) {
            binding.seeSagaButton.visibility = View.VISIBLE
        }

        if (user.isPremium) {
            binding.contactAsesorButton.visibility = View.VISIBLE
            binding.contactAsesorButton.setOnClickListener { onHelpButtonClick() }
        }
    }

    /**
     * With content bottom 3000, viewport 1800 and the 400 margin, endOffsetScroll is 800: scrollY
     * 900 shows the button, 700 hides it, and exactly 800 leaves it as it is. Each branch acts
     * only when the button is in the opposite state.
     */
    private fun updateScrollFab() {
        val paddingBottomExtra = 400

        val mContentHeight = binding.scrollView.getChildAt(0).bottom

        val endOffsetScroll = mContentHeight - binding.scrollView.height - paddingBottomExtra

        val currentScrollPosition = binding.scrollView.scrollY

        if (currentScrollPosition > endOffsetScroll) {
            if (binding.floatingActionButton.visibility == View.GONE) {
                binding.floatingActionButton.show()
            }
        } else if (currentScrollPosition < endOffsetScroll) {
            if (binding.floatingActionButton.visibility == View.VISIBLE) {
                binding.floatingActionButton.hide()
            }
        }
    }

    /**
     * Short content never fires scroll events, so this layout check is what reveals the button
     * when everything already fits on screen.
     */
    private fun showFabAtBottom() {
        if (!binding.scrollView.canScrollVertically(1)) {
            if (!binding.floatingActionButton.isShown) {
                binding.floatingActionButton.show()
            }
        }
    }

    private fun onSynopsisTextClick() {
        toggleSynopsis()
    }

    private fun onReadMoreClick() {
        toggleSynopsis()
    }

    private fun onPlayButtonClick() {
        onWatchClick()
    }

    private fun onHelpButtonClick() {
        showHelpDialog()
    }

    // ADS
    private fun incrementAdCounter() {
        // The stored count plus one is compared with getAdFrequency. With a frequency of 3, visits
        // store 1, 2, then 3 and load an ad. The count is reset only when an ad is dismissed, so
        // after a failed load the next visit stores 4 and tries again.
        adShowCounter = SessionManager.getIntPref(this, "counterMDShowAd", 0) + 1
        if (adShowCounter >= getAdFrequency()) {
            val adRequest = AdRequest.Builder().build()
            InterstitialAd.load(this, getString(R.string.ad_unit_id_intersticial_activity_details_movie), adRequest, adLoadListener)
        }
        SessionManager.putIntPref(this, "counterMDShowAd", adShowCounter)
    }

    /**
     * Both outcomes hide the progress bar. A loaded ad is shown at once, with interstitialListener
     * attached before show so that its dismissal is caught.
     */
    private val adLoadListener = object : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            ViewUtils.hide(binding.contentLoadingProgressBar)
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            ViewUtils.hide(binding.contentLoadingProgressBar)
            interstitialAd = ad
            interstitialAd!!.fullScreenContentCallback = interstitialListener
            interstitialAd!!.show(this@MovieDetailActivity)
        }
    }

    /**
     * On dismissal the ad reference is dropped and the visit count goes back to 0, both in memory
     * and in the preference.
     */
    private val interstitialListener = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null
            adShowCounter = 0
            SessionManager.putIntPref(this@MovieDetailActivity, "counterMDShowAd", adShowCounter)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            ViewUtils.hide(binding.contentLoadingProgressBar)
        }
    }

    // VIEW MODEL OBSERVERS
    private fun observeViewModel() {
        // Only a Success result fills an adapter; any other result hides the matching label.
        // setupContent must already have created the adapters.
        viewModel.similarMovies.observe(this) { result ->
            if (result is Result.Success) {
                binding.moviesLabel.visibility = View.VISIBLE
                similarMoviesAdapter.setItems(result.data as List<SimilarMovie>)
            } else {
                binding.moviesLabel.visibility = View.GONE
            }
        }

        viewModel.casts.observe(this) { result ->
            if (result is Result.Success) {
                binding.castsLabel.visibility = View.VISIBLE
                castsAdapter.submitCasts(result.data as List<CastTMDBModel>)
            } else {
                binding.castsLabel.visibility = View.GONE
            }
        }

        // Codes 1 and 3 show the filled heart, and all others the outlined one. Code 3 also toasts
        // "added to favorites" and 4 toasts "removed". Loading disables the button until the next
        // Success enables and shows it.
        viewModel.favoriteState.observe(this) { result ->
            if (result is Result.Success) {
                val type = result.data as Int
                val icon = when (type) {
                    1 -> R.drawable.ic_baseline_favorite_24
                    2 -> R.drawable.ic_baseline_favorite_border_24
                    3 -> R.drawable.ic_baseline_favorite_24
                    else -> R.drawable.ic_baseline_favorite_border_24
                }
                if (type == 3) {
                    Toast.makeText(this, "Agregado a tus \u2764 favoritos \u2764", Toast.LENGTH_SHORT).show()
                } else if (type == 4) {
                    Toast.makeText(this, "Eliminado de tus favoritos", Toast.LENGTH_SHORT).show()
                }
                binding.addFavoriteButton.isEnabled = true
                binding.addFavoriteButton.visibility = View.VISIBLE
                binding.addFavoriteButton.setImageDrawable(ContextCompat.getDrawable(this, icon))
            } else if (result is Result.Loading) {
                binding.addFavoriteButton.isEnabled = false
            }
        }
    }

    private fun finishActivity() {
        finish()
    }

    @Suppress("UNCHECKED_CAST")
    private fun onMovieLoaded(result: Result) {
        if (result is Result.Success) {
            ViewUtils.hide(binding.contentLoadingProgressBar)
            movie = result.data as Movie
            loadTmdbDetails(movie.extraData)
            genres = movie.genres.split(",")
            setupContent()
            observeViewModel()
            viewModel.checkFavorite(movie.id)
        } else if (result is Result.Failed) {
            if (result.failure.code == 41) {
                finish()
            } else {
                Toast.makeText(applicationContext, "Estamos actualizando el contenido, espere por favor", Toast.LENGTH_LONG).show()
            }
        }
    }

    // VIDEO PLAYER
    private fun showVideoSources() {
        // Logs the play event with type, genres and title, then builds the source list from the
        // resolved URL, keeping only the sources ViewUtils.filterInstalledSources lets through.
        val params = Bundle()
        params.putString("type", movie.typeContent)
        params.putString("genres", movie.genres)
        params.putString("content", movie.title)
        logEventWithArgs(R.string.bt_play_movie, params)

        // Every source is resolved the same way: a resolved source opens the native player at its
        // list position, and a direct link opens the web player.
        SelectSourceDialogLauncher.show(
            activity = this,
            videoSources = ViewUtils.filterInstalledSources(ViewUtils.parseSources(resolveVideoUrl(movie.videoUrl)), this),
            onSourceClick = { position, source ->
                Toast.makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG).show()
                ViewUtils.resolveVideoSource(
                    videoSource = source,
                    onResolved = { launchPlayer(position) },
                    onDirectLink = { openWebPlayer(source) }
                )
            },
            onExteralPlayerClick = { position, source ->
                val adCounter = SessionManager.getIntPref(this, "counterShowAlertWebPlayerAds", 0)
                if (adCounter <= 4) {
                    // A warning dialog is shown while the "counterShowAlertWebPlayerAds"
                    // preference is 4 or less, so values 0 to 4 give five dialogs. Playback starts
                    // only if the dialog is confirmed.
                    val message = getString(R.string.source_warning, "peli", movie.title, source.playerName)
                    ViewUtils.showWarningDialog(this, message, canCancel = true) {
                        Toast.makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG).show()
                        ViewUtils.resolveVideoSource(
                            videoSource = source,
                            onResolved = { launchPlayer(position) },
                            onDirectLink = { openWebPlayer(source) }
                        )
                    }
                    // The count goes up when the dialog is shown, whether or not the user confirms
                    // it.
                    SessionManager.putIntPref(this, "counterShowAlertWebPlayerAds", adCounter + 1)
                } else {
                    // From the sixth external-player click on, the source is resolved without a
                    // warning.
                    Toast.makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG).show()
                    ViewUtils.resolveVideoSource(
                        videoSource = source,
                        onResolved = { launchPlayer(position) },
                        onDirectLink = { openWebPlayer(source) }
                    )
                }
            }
        )
    }

    private fun launchPlayer(position: Int) {
        val intent = Intent(this, VideoPlayerForMovieActivity::class.java)
        intent.putExtra("videoSelectedPosi", position)
        // The player gets the whole movie as JSON plus the chosen source position.
        intent.putExtra("movie", Gson().toJson(movie))
        startActivity(intent)
    }

    private fun openWebPlayer(videoSource: VideoSource) {
        // The URL is matched against getSettingsPlayers; with no match, nothing opens.
        val settingsPlayer = ViewUtils.findSettingsPlayer(videoSource.url, getSettingsPlayers()) ?: return
        WebPlayerMovieActivity.launch(this, movie.title, ViewUtils.getDomain(videoSource.url), settingsPlayer.playerName, movie, settingsPlayer)
    }

    // HELPERS
    private fun removeLayoutListener() {
        binding.description.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * Reachable only through contactAsesorButton, which setupContent wires up only for premium
     * users.
     */
    private fun showHelpDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Solicitar ayuda")
        builder.setMessage("Si tienes problemas con el contenido, puedes contactarnos ahora mismo, te ayudaremos lo mas pronto posible")
        builder.setPositiveButton(R.string.contactar_asesor, ::openWhatsAppHelp)
        builder.show()
    }

    private fun openWhatsAppHelp(dialog: DialogInterface, which: Int) {
        // The message is passed through Uri.encode so that spaces, asterisks and title characters
        // survive as a single query parameter.
        val rawMsg = "Hola, tengo problemas con esta pelicula --> *${movie.title}*"
        val url = "https://api.whatsapp.com/send?phone=15550000000&text=${Uri.encode(rawMsg)}"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Switches between unlimited lines and the 4-line clamp used by collapseSynopsisIfLong,
     * updating the button label to match.
     */
    private fun toggleSynopsis() {
        if (synopsisCollapsed) {
            binding.description.maxLines = Int.MAX_VALUE
            binding.seeMoreButton.text = getString(R.string.leer_menos)
        } else {
            binding.description.maxLines = 4
            binding.seeMoreButton.text = getString(R.string.leer_mas)
        }
        synopsisCollapsed = !synopsisCollapsed
    }

    /**
     * An empty TMDB id skips the TMDB and cast requests, the TMDB button, the cast-label click and
     * the synopsis collapse listener. The id is stored as a string and converted with toInt for
     * both requests.
     */
    private fun loadTmdbDetails(extraJson: String) {
        val extra = extraJson.fromJson(ExtraDataContentModel::class.java)
        if (extra.movieIDTMDB.isNotEmpty()) {
            binding.showTmdbButton.visibility = View.VISIBLE
            viewModel.loadMovieTmdb(extra.movieIDTMDB.toInt())
            viewModel.loadCastsTmdb(extra.movieIDTMDB.toInt())
            // The cast label opens the whole cast of this TMDB title.
            binding.castsLabel.setOnClickListener { showMovieDialog(this, movie.title, extra.movieIDTMDB) }
            binding.description.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    private fun showMovies(title: String) {}

    private fun setupLayoutTransition() {
        // Animates container size changes over 300 ms, so expanding or collapsing the synopsis
        // resizes smoothly.
        val lt = LayoutTransition().apply { setDuration(300); enableTransitionType(LayoutTransition.CHANGING) }
        binding.container.layoutTransition = lt
    }

    // Video URLs without an http scheme are stored encrypted
    private fun resolveVideoUrl(videoUrl: String): String {
        // Empty, "none" and http-prefixed values are returned unchanged, and any other value goes
        // through CryptoUtils.decrypt before parsing.
        var url = videoUrl
        if (url.isNotEmpty() && url != "none" && !url.startsWith("http")) {
            url = CryptoUtils.decrypt("Sa*832*?.H893l8wGv", url)
        }
        return url
    }

    /**
     * Only the in-memory flag is cleared, so the warning returns on the next onCreate if the
     * preference is still true. Afterwards, getCanPlayContent chooses between the source picker
     * and the trailer dialog.
     */
    fun onWatchClick() {
        if (showLegalWarning) {
            showLegalWarning = false
            LegalWarningActivity.start(this)
        } else if (getCanPlayContent()) {
            showVideoSources()
        } else {
            showYoutubeDialog(this, movie.trailers)
        }
    }

    fun onAddFavorite(view: View) {
        viewModel.addFavorite(movie)
    }

    /**
     * When opened with "goSplashScreen", this starts the splash screen and finishes this screen
     * after a 1000 ms delay. Otherwise it goes to onBackPressed, where the flag is false and the
     * default back action runs.
     */
    fun onBack(view: View) {
        logEvent(R.string.bt_movie_back)
        if (intent.getBooleanExtra("goSplashScreen", false)) {
            startActivity(Intent(applicationContext, SplashAppActivity::class.java))
            Handler(Looper.getMainLooper()).postDelayed(::finishActivity, 1000)
        } else {
            onBackPressed()
        }
    }

    /**
     * System back with "goSplashScreen" restarts the app instead of returning to the previous
     * screen.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("goSplashScreen", false)) {
            ViewUtils.restartApp(this)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The saga button is visible only for a nonzero sagaId.
     */
    fun onClickShowSaga(view: View) {
        val intent = Intent(this, SagaDetailActivity::class.java)
        intent.putExtra("contentId", movie.sagaId)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.pt_movie_detail)
        // The binding must exist before incrementAdCounter, because the ad callbacks touch
        // contentLoadingProgressBar.
        binding = MovieDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSnowFlakesLayout()

        showLegalWarning = SessionManager.getBooleanPref(this, "canLegalWarning", true)
        incrementAdCounter()
        if (contentId != 0L) {
            ViewUtils.show(binding.contentLoadingProgressBar)
            viewModel.loadMovie(contentId)
            // LiveData hands the latest value to a new observer, so registering after loadMovie
            // still delivers the result.
            viewModel.movieDetail.observe(this) { result -> onMovieLoaded(result) }
        } else {
            // A missing extra parses "{}", which leaves the Movie with Gson defaults.
            val json = intent.getStringExtra("movie") ?: "{}"
            movie = Gson().fromJson(json, Movie::class.java)
            loadTmdbDetails(movie.extraData)
            genres = movie.genres.split(",")
            setupContent()
            observeViewModel()
            viewModel.checkFavorite(movie.id)
        }
        initBannerAd()
    }

    override fun onDestroy() {
        // Destroy, pause and resume forward the activity lifecycle to the banner, which may still
        // be null before initBannerAd.
        bannerAdView?.destroy()
        super.onDestroy()
    }

    fun onMoviePreview(view: View) {
        logEvent(R.string.bt_movie_preview)
        showYoutubeDialog(this, movie.trailers)
    }

    override fun onPause() {
        bannerAdView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        bannerAdView?.resume()
    }

    fun onShowTMDB(view: View) {
        // Opens the TMDB home page, not the page of this title.
        val url = "https://www.themoviedb.org/"
        openUrl(url)
    }

    fun onConnectedTV(view: View) {}
}
