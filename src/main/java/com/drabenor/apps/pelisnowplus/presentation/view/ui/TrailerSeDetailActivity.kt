/*
 * Shows the detail screen of one series: it binds a Serie to the title, synopsis, poster, season
 * selector, chapter list and cast, and wires chapter actions to playback. The Serie comes either
 * from the view model, observed by the "contentId" extra, or from a JSON "serie" extra, and
 * bindSerieDetails runs once in either path. Playback flows from a chapter click through
 * playOrPreview to playChapter, which decrypts the chapter's sources, lets the user pick one and
 * opens either the native series player with a short playlist or a web player. The fields serie,
 * chapter and selectedChapterIndex are shared state: every chapter callback sets chapter and the
 * index before playOrPreview or an interstitial load, because those paths read them. Interstitials
 * are loaded on entry when a visit counter kept in preferences reaches getAdFrequency(), and on
 * some chapter actions; a banner is requested once after the first layout.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.animation.LayoutTransition
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CastAdapter
import app.adapters.ChapterAdapter
import app.adapters.SeasonAdapter
import app.binding2.TrailerSeDetailBinding
import app.model3.ExtraDataContentModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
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
import app.model.SeasonModel
import app.model.UserPreferences
import app.model2.Chapter
import app.model2.Serie
import app.model2.SerieUtility
import com.drabenor.apps.coreapps.players.VideoPlayerForSerieActivity
import com.drabenor.apps.coreapps.players.WebPlayerSerieActivity
import com.drabenor.apps.coreapps.selectsources.SelectSourceDialogLauncher
import com.drabenor.apps.coreapps.utils.AESCrypt
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.logEvent
import com.drabenor.apps.coreapps.utils.logEventWithArgs
import com.drabenor.apps.coreapps.utils.logScreenView
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SerieDetailActivityViewModel
import com.drabenor.apps.pelisnowplus.utilities.openUrl
import com.drabenor.apps.pelisnowplus.utilities.splitCommaList
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrailerSeDetailActivity : Hilt_TrailerSeDetailActivity() {

    /**
     * Assigned in onCreate before any observer, ad callback or layout listener is registered, and
     * all of those dereference it.
     */
    private lateinit var binding: TrailerSeDetailBinding
    private val viewModel: SerieDetailActivityViewModel by viewModels()
    /**
     * Reads 0L when the extra is absent; onCreate treats 0 as "no id" and falls back to the JSON
     * extra.
     */
    private val contentId: Long by lazy { intent.getLongExtra("contentId", 0L) }

    /**
     * Holds a loaded ad only from onAdLoaded until it is dismissed.
     */
    private var interstitialAd: InterstitialAd? = null
    /**
     * The container's global layout listener fires on every layout pass and is never removed, so
     * this flag limits the banner to a single load request.
     */
    private var bannerAdRequested = false
    private var adView: AdView? = null

    /**
     * Stays null until bindSerieDetails runs; the serie observer in onCreate tests it for null to
     * tell the first emission from later ones.
     */
    private var chaptersAdapter: ChapterAdapter? = null
    private var seasonsAdapter: SeasonAdapter? = null
    /**
     * The cast observer in observeViewModel calls setCasts on this, which is safe because
     * observeViewModel is only called after this is assigned.
     */
    private lateinit var castsAdapter: CastAdapter
    /**
     * Scroll target in pixels for resuming a chapter; 0 means there is no pending scroll. The
     * episode observer uses it once and then resets it.
     */
    private var resumePosition: Int = 0
    /**
     * Index into the chapter adapter's items; getPlayableChapters starts the playlist here.
     */
    private var selectedChapterIndex: Int = 0
    /**
     * Mirrors the "counterTSDShowAd" preference, which counts visits since an interstitial was
     * last dismissed.
     */
    private var interstitialCounter: Int = 0
    /**
     * Both outcomes hide the progress bar and toast the selected chapter's description when it is
     * non-empty. Only a dismissal resets the counter to 0, so a failed show keeps the count and
     * the next visit tries again.
     */
    private val interstitialCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null
            ViewUtils.hide(binding.contentLoadingProgressBar)
            if (chapter.description.isNotEmpty()) Toast.makeText(this@TrailerSeDetailActivity.applicationContext, "Este capitulo " + chapter.description, Toast.LENGTH_LONG).show()
            interstitialCounter = 0
            this@TrailerSeDetailActivity.putIntPref("counterTSDShowAd", interstitialCounter)
        }

        override fun onAdFailedToShowFullScreenContent(error: AdError) {
            ViewUtils.hide(binding.contentLoadingProgressBar)
            if (chapter.description.isNotEmpty()) Toast.makeText(this@TrailerSeDetailActivity.applicationContext, "Este capitulo " + chapter.description, Toast.LENGTH_LONG).show()
        }
    }
    /**
     * Loaded from stored preferences on first access, which is the premium check in
     * bindSerieDetails.
     */
    private val user: UserPreferences by lazy { getObject(UserPreferences::class.java) }

    /**
     * These defaults keep the fields non-null before data arrive. chapter is replaced whenever the
     * chapter adapter or the keep-watching dialog picks one.
     */
    private var serie: Serie = Serie()
    private var chapter: Chapter = Chapter()
    /**
     * One entry per season year, used for the season-label plural and to decide whether season
     * buttons show a year.
     */
    private var seasonYears: List<String> = emptyList()
    /**
     * True while the synopsis is clipped to SYNOPSIS_LINE_COUNT lines; toggleSynopsis flips it.
     */
    private var synopsisCollapsed: Boolean = true

    /**
     * Runs after layout so that lineCount is known, and then removes itself, so the check happens
     * once. For example, a synopsis of 6 lines is clipped to 4 and the see-more button appears,
     * while 3 lines leave everything unchanged.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (binding.descriptionText.lineCount > SYNOPSIS_LINE_COUNT) {
            binding.descriptionText.maxLines = SYNOPSIS_LINE_COUNT
            binding.seeMoreButton.visibility = View.VISIBLE
        }
        removeLayoutListener()
    }

    /**
     * Shared by the entry interstitial and the chapter-action interstitial; a loaded ad is shown
     * at once rather than kept for later.
     */
    private val interstitialLoadCallback = object : InterstitialAdLoadCallback() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            ViewUtils.hide(binding.contentLoadingProgressBar)
            if (chapter.description.isNotEmpty()) Toast.makeText(this@TrailerSeDetailActivity.applicationContext, "Este capitulo " + chapter.description, Toast.LENGTH_LONG).show()
        }

        override fun onAdLoaded(ad: InterstitialAd) {
            interstitialAd = ad
            // The content callback is attached before show() so that dismissal and show failures
            // reach interstitialCallback.
            interstitialAd!!.fullScreenContentCallback = interstitialCallback
            interstitialAd!!.show(this@TrailerSeDetailActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Locks orientation: portrait unless isLargeScreen() is true, in which case landscape.
        requestedOrientation = if (!isLargeScreen()) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        logScreenView(R.string.pt_serie_detail)
        binding = TrailerSeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSnowFlakesLayout()
        // Counts this visit before any content is loaded, so the interstitial request starts
        // alongside the data load.
        showInterstitialIfDue()
        if (contentId != 0L) {
            ViewUtils.show(binding.contentLoadingProgressBar)
            // The observer can emit more than once. Details are bound only on the first non-null
            // emission, while chaptersAdapter is still null; later emissions only replace serie,
            // so the views keep the first values.
            viewModel.observeSerie(contentId).observe(this) { loadedSerie ->
                if (loadedSerie != null) {
                    ViewUtils.hide(binding.contentLoadingProgressBar)
                    val firstValue = chaptersAdapter == null
                    serie = loadedSerie
                    if (firstValue) {
                        loadTmdbInfo(loadedSerie.extraData)
                        bindSerieDetails()
                        viewModel.validateFavorite(serie.id)
                    }
                }
            }
        } else {
            val stringExtra = intent.getStringExtra("serie")
            // A missing extra parses as "{}", which yields a default Serie that is still bound.
            serie = Gson().fromJson(stringExtra ?: "{}", Serie::class.java)
            loadTmdbInfo(serie.extraData)
            bindSerieDetails()
            viewModel.validateFavorite(serie.id)
        }
        // Runs in both paths, including when the serie arrives later through the observer.
        setupBannerAd()
    }

    /**
     * Animates size changes inside the container, such as the synopsis expanding or collapsing,
     * over 300 ms.
     */
    private fun enableLayoutTransitions() {
        val transition = android.animation.LayoutTransition()
        transition.setDuration(300L)
        transition.enableTransitionType(android.animation.LayoutTransition.CHANGING)
        binding.container.layoutTransition = transition
    }

    private fun styleSeasonButton() {
        // Only a series with exactly one season gets the small circle icon on its label and
        // button, and the label's padding removed.
        if (serie.totalSeason == 1) {
            val circle: Drawable? = ContextCompat.getDrawable(this, R.drawable.circle_white_10dp)
            binding.seasonsLabel.setPadding(0, 0, 0, 0)
            binding.seasonsLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(circle, null, null, null)
            binding.selectSeasonButton.setIcon(circle)
            binding.selectSeasonButton.setIconGravity(com.google.android.material.button.MaterialButton.ICON_GRAVITY_START)
        }
    }

    /**
     * Binds serie to the views, creates the three adapters, then starts the observers. The
     * adapters must exist first because the observers push data into them. Calling this again
     * would add a second scroll listener and a second set of observers.
     */
    private fun bindSerieDetails() {
        // The preview button is shown only when trailers is neither empty nor ".".
        if (serie.trailers.isNotEmpty() && serie.trailers != ".") {
            binding.playPreviewButton.visibility = View.VISIBLE
        }
        castsAdapter = CastAdapter { cast ->
            val intent = Intent(this@TrailerSeDetailActivity, CastDetailsActivity::class.java)
            GsonUtils.putObjectExtra(intent, cast)
            startActivity(intent)
        }
        seasonsAdapter = SeasonAdapter { season ->
            this@TrailerSeDetailActivity.logEvent(R.string.bt_serie_select_season)
            showSeason(season.season)
        }
        // The adapter passes an action code. 1 plays or previews the chapter, 2 only logs a
        // preview event, and any other value shows the progress bar and loads an interstitial
        // whose callbacks toast the chapter description. The index and chapter are stored before
        // branching because every path reads them.
        chaptersAdapter = ChapterAdapter { action, index, chapter ->
            selectedChapterIndex = index
            this@TrailerSeDetailActivity.chapter = chapter
            when (action) {
                1 -> playOrPreview()
                2 -> this@TrailerSeDetailActivity.logEvent(R.string.bt_serie_preview)
                else -> {
                    ViewUtils.show(binding.contentLoadingProgressBar)
                    InterstitialAd.load(this@TrailerSeDetailActivity, getString(R.string.ad_unit_id_intersticial_activity_details_serie), AdRequest.Builder().build(), interstitialLoadCallback)
                }
            }
        }
        chaptersAdapter!!.millisTime = true
        // Uses two columns on large screens and a single column otherwise.
        binding.chaptersList.layoutManager = if (isLargeScreen()) GridLayoutManager(this, 2) else LinearLayoutManager(this)
        binding.seasonsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // When yearsOfSeasons contains ".", the list is just the release date; otherwise it comes
        // from splitCommaList, one year per season.
        seasonYears = if (serie.yearsOfSeasons.contains(".")) {
            listOf(serie.releaseDate)
        } else {
            serie.yearsOfSeasons.splitCommaList()
        }
        binding.titleText.text = serie.title
        binding.releaseDateText?.text = serie.releaseDate
        binding.descriptionText.text = serie.synopsis
        // Loads the poster without disk caching, sized to 500 by 800, centre-cropped with rounded
        // corners, and shows the app icon until it loads.
        Glide.with(this).load(serie.poster).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ic_app).apply(RequestOptions().override(500, 800).transform(com.bumptech.glide.load.resource.bitmap.CenterCrop(), com.bumptech.glide.load.resource.bitmap.RoundedCorners(16))).into(binding.cover)
        // A year is shown only when more than one year is listed; the button starts on the view
        // model's season number together with the first year.
        if (seasonYears.size > 1) {
            val year = seasonYears[0]
            binding.selectSeasonButton.text = getString(R.string.year_season_s, viewModel.getSeasonNumber(), year)
        } else {
            binding.selectSeasonButton.text = getString(R.string.temporada_s, viewModel.getSeasonNumber())
        }
        // The plural follows the number of listed years, not totalSeason.
        val seasons = resources.getQuantityString(R.plurals.temporadas_disponible, seasonYears.size)
        binding.seasonsLabel.text = seasons
        styleSeasonButton()
        binding.chaptersList.adapter = chaptersAdapter
        binding.castsList.adapter = castsAdapter
        binding.seasonsList.adapter = seasonsAdapter

        // When saved progress exists, it selects the saved season and estimates a scroll target of
        // 420 px per chapter number below the list top. For example, a top of 1200 and chapter 3
        // give 2460. The keep-watching dialog is offered only when timeDisplayed exceeds 50000;
        // otherwise the target is dropped. setSeriesId runs on every emission, including null.
        ViewUtils.observeData(viewModel.observeSeasonDetail(serie.id), this) { progress ->
            if (progress != null) {
                resumePosition = binding.chaptersList.top + 420 * progress.chapter
                showSeason(progress.season)
                if (progress.timeDisplayed > 50000L) {
                    showKeepWatchingDialog(progress)
                } else {
                    resumePosition = 0
                }
            }
            viewModel.setSeriesId(serie.id)
        }
        // With one season or fewer, the season button gets no click action.
        if (serie.totalSeason > 1) {
            binding.selectSeasonButton.setOnClickListener {
                this@TrailerSeDetailActivity.logEvent(R.string.bt_serie_scroll_select_season)
                showSeasonPicker()
            }
        }
        // Shows the floating season button once the scroll passes the chapter list's top and hides
        // it when the scroll returns above the top. At exactly the top nothing changes. For
        // example, with a top of 800, a scroll of 900 shows the button and 700 hides it.
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener {
            val scrollY = binding.scrollView.scrollY
            if (scrollY <= binding.chaptersList.top || binding.selectSeasonButton.visibility != View.GONE) {
                val scrollY = binding.scrollView.scrollY
                if (scrollY < binding.chaptersList.top && binding.selectSeasonButton.visibility == View.VISIBLE) {
                    binding.selectSeasonButton.visibility = View.GONE
                }
            } else {
                binding.selectSeasonButton.visibility = View.VISIBLE
            }
        }
        binding.descriptionText.setOnClickListener { toggleSynopsis() }
        binding.seeMoreButton.setOnClickListener { toggleSynopsis() }
        observeViewModel()
        enableLayoutTransitions()
        // Builds seasons numbered from 1 with the first one selected; a totalSeason of 0 gives an
        // empty list.
        val seasonItems = Array(serie.totalSeason) { i ->
            if (i == 0) SeasonModel(1, isSelected = true)
            else SeasonModel(i + 1, isSelected = false)
        }.toMutableList()
        seasonsAdapter?.setItems(seasonItems)
        // The help button appears only for premium users.
        if (user.isPremium) {
            binding.contactAdvisorButton.visibility = View.VISIBLE
            binding.contactAdvisorButton.setOnClickListener { showHelpDialog() }
        }
    }

    private fun observeViewModel() {
        viewModel.getFavoriteResult().observe(this) { result ->
            when (result) {
                is Result.Loading -> binding.addFavoriteButton.isEnabled = false
                is Result.Success -> {
                    // Codes 1 and 3 show a filled heart and any other code an outline. Code 3 also
                    // toasts "added" and code 4 toasts "removed". The button is disabled while
                    // loading and re-enabled and made visible on each success.
                    val rsp = result.data as Int
                    val favoriteDrawable = when {
                        rsp == 1 || rsp != 2 && rsp == 3 -> R.drawable.ic_baseline_favorite_24
                        else -> R.drawable.ic_baseline_favorite_border_24
                    }
                    when (rsp) {
                        3 -> Toast.makeText(this, "Agregado a tus ❤ favoritos ❤", Toast.LENGTH_SHORT).show()
                        4 -> Toast.makeText(this, "Eliminado de tus favoritos", Toast.LENGTH_SHORT).show()
                    }
                    binding.addFavoriteButton.isEnabled = true
                    binding.addFavoriteButton.visibility = View.VISIBLE
                    binding.addFavoriteButton.setImageDrawable(ContextCompat.getDrawable(this, favoriteDrawable))
                }
                else -> return@observe
            }
        }
        // An empty emission is ignored, so the previous chapters stay listed. A pending resume
        // scroll runs 400 ms after the new items are handed to the adapter, then clears itself so
        // it happens only once.
        viewModel.getEpisodeItems().observe(this) { chaptersSe ->
            if (chaptersSe.isNotEmpty()) {
                chaptersAdapter?.items = chaptersSe
                if (resumePosition != 0) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.scrollView.smoothScrollTo(0, resumePosition)
                        resumePosition = 0
                    }, 400L)
                }
            }
        }
        // The cast label is visible only on Success; any other state, including loading, hides it.
        viewModel.getLoadState().observe(this) { result ->
            if (result is Result.Success) {
                binding.castsLabel.visibility = View.VISIBLE
                castsAdapter.setCasts(result.data as List<CastTMDBModel>)
            } else {
                binding.castsLabel.visibility = View.GONE
            }
        }
    }

    /**
     * The AdView is attached at once, but the request waits for the container's first layout, so
     * bannerAdSize is computed from a laid-out container.
     */
    private fun setupBannerAd() {
        adView = AdView(this)
        binding.adViewContainerMain.addView(adView)
        binding.adViewContainerMain.getViewTreeObserver().addOnGlobalLayoutListener {
            if (!bannerAdRequested) {
                bannerAdRequested = true
                loadBannerAd()
            }
        }
    }

    private fun loadBannerAd() {
        adView?.let {
            it.setAdUnitId(getString(R.string.ad_unit_id_banner_adaptative_activity_news_detail_serie))
            it.setAdSize(ViewUtils.bannerAdSize(binding.adViewContainerMain, this, 160))
            it.loadAd(AdRequest.Builder().build())
        }
    }

    /**
     * Example: with a stored value of 2 and a frequency of 3, the counter becomes 3, an ad is
     * requested and 3 is stored. The count falls back to 0 only when an ad is dismissed, so a load
     * failure lets it keep growing and every later visit tries again.
     */
    private fun showInterstitialIfDue() {
        interstitialCounter = getIntPref("counterTSDShowAd", 0) + 1
        if (interstitialCounter >= getAdFrequency()) {
            InterstitialAd.load(this, getString(R.string.ad_unit_id_intersticial_activity_details_serie), AdRequest.Builder().build(), interstitialLoadCallback)
        }
        putIntPref("counterTSDShowAd", interstitialCounter)
    }

    /**
     * When getCanPlayContent() is false, the series trailer is shown instead of the chapter.
     */
    private fun playOrPreview() {
        if (getCanPlayContent()) {
            playChapter()
        } else {
            showYoutubeDialog(this, serie.trailers)
        }
    }

    /**
     * Logs the chapter, then offers its decrypted, split and filtered sources. For either
     * callback, resolveVideo either opens the native player with the series and the playlist as
     * JSON extras, or looks up player settings for the source URL and opens the web player, doing
     * nothing when no settings match.
     */
    private fun playChapter() {
        val data = Bundle()
        data.putString("type", serie.typeContent)
        data.putString("content", serie.title)
        data.putInt("season", chapter.season)
        data.putInt("chapter", chapter.chapter)
        logEventWithArgs(R.string.bt_play_chapter, data)
        SelectSourceDialogLauncher.show(
            this,
            null,
            ViewUtils.filterSources(ViewUtils.splitSources(decryptVideoUrl(chapter.videoUrl)), this),
            { sourcePosition, selectedSource ->
                Toast.makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG).show()
                // The playlist is taken when a source is picked, from the current
                // selectedChapterIndex.
                val chaptersToPlay = getPlayableChapters()
                ViewUtils.resolveVideo(selectedSource, {
                    val intent = Intent(this, VideoPlayerForSerieActivity::class.java)
                    intent.putExtra("videoSelectedPosi", sourcePosition)
                    intent.putExtra("serie", Gson().toJson(serie))
                    intent.putExtra("chapters", Gson().toJson(chaptersToPlay))
                    startActivity(intent)
                }, {
                    val settingsPlayer = ViewUtils.findSettingsPlayer(
                        selectedSource.url,
                        getSettingsPlayers()
                    ) ?: return@resolveVideo
                    WebPlayerSerieActivity.launch(this, chapter.title, ViewUtils.extractDomain(selectedSource.url), settingsPlayer.playerName, serie, chapter, settingsPlayer)
                })
            }
        ) { sourcePosition, selectedSource ->
            // The web player warning is only shown the first few times
            val warningCounter = getIntPref("counterShowAlertWebPlayerAds", 0)
            // Stored values 0 through 4 show the warning, so it appears on the first five uses;
            // playback then starts only if the user confirms.
            if (warningCounter <= 4) {
                val message = getString(R.string.source_warning, "serie", serie.title, selectedSource.playerName)
                ViewUtils.showWarningDialog(this, message, true) {
                    Toast.makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG).show()
                    val chaptersToPlay = getPlayableChapters()
                    ViewUtils.resolveVideo(selectedSource, {
                        val intent = Intent(this, VideoPlayerForSerieActivity::class.java)
                        intent.putExtra("videoSelectedPosi", sourcePosition)
                        intent.putExtra("serie", Gson().toJson(serie))
                        intent.putExtra("chapters", Gson().toJson(chaptersToPlay))
                        startActivity(intent)
                    }, {
                        val settingsPlayer = ViewUtils.findSettingsPlayer(
                            selectedSource.url,
                            getSettingsPlayers()
                        ) ?: return@resolveVideo
                        WebPlayerSerieActivity.launch(this, chapter.title, ViewUtils.extractDomain(selectedSource.url), settingsPlayer.playerName, serie, chapter, settingsPlayer)
                    })
                }
                // The count grows as soon as the dialog is shown, whether or not the user
                // confirms.
                putIntPref("counterShowAlertWebPlayerAds", warningCounter + 1)
            } else {
                Toast.makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG).show()
                val chaptersToPlay = getPlayableChapters()
                ViewUtils.resolveVideo(selectedSource, {
                    val intent = Intent(this, VideoPlayerForSerieActivity::class.java)
                    intent.putExtra("videoSelectedPosi", sourcePosition)
                    intent.putExtra("serie", Gson().toJson(serie))
                    intent.putExtra("chapters", Gson().toJson(chaptersToPlay))
                    startActivity(intent)
                }, {
                    val settingsPlayer = ViewUtils.findSettingsPlayer(
                        selectedSource.url,
                        getSettingsPlayers()
                    ) ?: return@resolveVideo
                    WebPlayerSerieActivity.launch(this, chapter.title, ViewUtils.extractDomain(selectedSource.url), settingsPlayer.playerName, serie, chapter, settingsPlayer)
                })
            }
        }
    }

    /**
     * Starts at the selected chapter and ends at clampEndIndex's limit, skipping chapters whose
     * URL is empty or "none". With 20 items and index 5 it scans 5 to 12; with 4 items and index 2
     * it scans 2 to 3; with no items last is -1 and the result is empty. Every adapter item must
     * be a Chapter, or the cast fails.
     */
    private fun getPlayableChapters(): ArrayList<Chapter> {
        val chaptersToPlay = ArrayList<Chapter>()
        val chapters: List<Any> = chaptersAdapter?.items ?: ArrayList()
        var index = selectedChapterIndex
        val last = clampEndIndex(selectedChapterIndex, chapters.size - 1)
        while (index <= last) {
            val item = chapters[index] as Chapter
            if (item.videoUrl.isNotEmpty() && item.videoUrl != "none") {
                chaptersToPlay.add(item)
            }
            if (index == last) break
            index++
        }
        return chaptersToPlay
    }

    private fun decryptVideoUrl(url: String): String {
        // URLs that are empty, equal to "none", or contain "http" pass through unchanged; anything
        // else is decrypted.
        return if (url.isNotEmpty() && url != "none" && !url.contains("http")) {
            AESCrypt.decrypt("AES_KEY_PLACEHOLDER", url)
        } else {
            url
        }
    }

    private fun showSeason(seasonNumber: Int) {
        // Sets the view model's season selection, then updates the label, button, highlighted item
        // and scroll position to match.
        viewModel.getSeasonSelection().value = seasonNumber
        val templateSeasons = resources.getQuantityString(R.plurals.temporadas_disponible, seasonYears.size)
        binding.seasonsLabel.text = templateSeasons
        // seasonNumber is 1-based; a season past the listed years gets the label without a year.
        if (seasonYears.size > 1 && seasonNumber <= seasonYears.size) {
            // Example: with years [2019, 2020], season 2 reads 2020; season 3 gets the label
            // without a year.
            val year = seasonYears[seasonNumber - 1]
            binding.selectSeasonButton.text = getString(R.string.year_season_s, seasonNumber, year)
        } else {
            binding.selectSeasonButton.text = getString(R.string.temporada_s, seasonNumber)
        }
        // The adapter and list are 0-based, so season 1 is position 0.
        seasonsAdapter?.selectSeason(seasonNumber - 1)
        binding.seasonsList.smoothScrollToPosition(seasonNumber - 1)
    }

    private fun removeLayoutListener() {
        binding.descriptionText.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    // Playlist ends at most 7 chapters after the selected one when there are at least 7
    private fun clampEndIndex(start: Int, end: Int): Int {
        // Example: start 3 and end 19 give 10; start 15 and end 19 give 19; end 5 gives 5 whatever
        // the start.
        return if (end >= 7 && (start + 7) <= end) {
            start + 7
        } else {
            end
        }
    }

    /**
     * Offered only to premium users. Its positive button opens a chat link whose message carries
     * the URL-encoded series title.
     */
    private fun showHelpDialog() {
        val dialog = android.app.AlertDialog.Builder(this)
        dialog.setTitle("Solicitar ayuda")
        dialog.setMessage("Si tienes problemas con el contenido, puedes contactarnos ahora mismo, te ayudaremos lo mas pronto posible")
        dialog.setPositiveButton(R.string.contactar_asesor) { _, _ ->
            val url = "https://api.whatsapp.com/send?phone=10000000000&text=" + Uri.encode("Hola, tengo problemas con esta serie --> *" + serie.title + "*")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        dialog.show()
    }

    private fun showSeasonPicker() {
        val dialogBuilder = AlertDialog.Builder(this)
        // Lists season labels 1 to totalSeason; the 0-based pick is turned back into a season
        // number by adding 1.
        val seasons = Array(serie.totalSeason) { i ->
            getString(R.string.temporada_s, i + 1)
        }
        dialogBuilder.setItems(seasons) { dialog, which ->
            this@TrailerSeDetailActivity.logEvent(R.string.bt_serie_selected_season)
            showSeason(which + 1)
            dialog.cancel()
        }
        val dialog = dialogBuilder.create()
        dialog.show()
    }

    private fun showKeepWatchingDialog(progress: SerieUtility) {
        val keepDialog = KeepWatchingChapterFragment.newInstance(progress)
        // Maps chapter number N to adapter index N-1, so this assumes the loaded items are ordered
        // by chapter from 1. It then follows the same play path as a chapter click.
        keepDialog.onChapterSelected = { selectedChapter ->
            selectedChapterIndex = selectedChapter.chapter - 1
            chapter = selectedChapter
            playOrPreview()
        }
        keepDialog.show(supportFragmentManager, "KeepWatchingChapterFragment")
    }

    /**
     * Switches between unlimited lines and SYNOPSIS_LINE_COUNT, and swaps the button text to
     * match.
     */
    private fun toggleSynopsis() {
        if (synopsisCollapsed) {
            binding.descriptionText.maxLines = Int.MAX_VALUE
            binding.seeMoreButton.text = getString(R.string.leer_menos)
        } else {
            binding.descriptionText.maxLines = SYNOPSIS_LINE_COUNT
            binding.seeMoreButton.text = getString(R.string.leer_mas)
        }
        synopsisCollapsed = !synopsisCollapsed
    }

    private fun loadTmdbInfo(extraData: String) {
        // Only when a TMDB id is present does this show the button, request season data and attach
        // the synopsis overflow check. toInt() throws on a non-numeric id.
        val tmdb = GsonUtils.fromJson(extraData, ExtraDataContentModel::class.java)
        if (tmdb.movieIDTMDB.isNotEmpty()) {
            binding.showTmdbButton.visibility = View.VISIBLE
            binding.showTmdbButton.setOnClickListener(::onShowTMDB)
            viewModel.downloadSeason(tmdb.movieIDTMDB.toInt())
            binding.descriptionText.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun onPause() {
        // Forwards lifecycle changes to the banner: pause and destroy before super, resume after
        // it.
        adView?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.resume()
    }

    override fun onDestroy() {
        adView?.destroy()
        super.onDestroy()
    }

    companion object {
        /**
         * The number of synopsis lines shown while it is collapsed.
         */
        private const val SYNOPSIS_LINE_COUNT = 4
    }

    /**
     * Takes a View so it can serve as a click handler; the outcome comes back through the
     * favorite-result observer.
     */
    fun onAddFavorite(view: View) {
        viewModel.addFavorite(serie)
    }

    override fun onBackPressed() {
        // When opened with "goSplashScreen" set, back opens the splash screen instead of leaving
        // normally.
        if (intent.getBooleanExtra("goSplashScreen", false)) {
            ViewUtils.openSplashScreen(this)
        } else {
            super.onBackPressed()
        }
    }

    fun onBack(view: View) {
        logEvent(R.string.bt_serie_back)
        onBackPressed()
    }

    fun onMoviePreview(view: View) {
        logEvent(R.string.bt_serie_preview)
        showYoutubeDialog(this, serie.trailers)
    }

    fun onReport(view: View) {
        // Only logs the event; nothing is sent.
        logEvent(R.string.bt_serie_report)
    }

    fun onShowTMDB(view: View) {
        // Opens the site's home page, not the page for this series.
        openUrl("https://www.themoviedb.org/")
    }
}
