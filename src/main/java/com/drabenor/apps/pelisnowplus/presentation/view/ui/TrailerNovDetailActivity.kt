/*
 * Shows the detail screen of a series-type item. The item comes either from the view model's
 * LiveData when a non-zero "contentId" extra is present, or from the Gson JSON in the "serie"
 * extra. Once the item is set, bindAdapters builds the season, chapter and cast lists, the text,
 * the cover and the listeners. Picking a season goes through setSeason into the view model's
 * selected page, and bindData submits the paged chapters for that page to the chapter adapter.
 * Playing a chapter runs from playCurrentChapter through source selection to startPlayer, which
 * hands the item and a short run of following chapters to a native or a web player, while a
 * preference counter spaces out the interstitial ad loaded when the screen opens.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.animation.LayoutTransition
import android.app.AlertDialog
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
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CastAdapter2
import app.adapters.ChapterAdapter2
import app.adapters.SeasonAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView as BannerAdView
import com.google.android.gms.ads.FullScreenContentCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.drabenor.apps.coreapps.players.VideoPlayerForSerieActivity
import com.drabenor.apps.coreapps.players.WebPlayerSerieActivity
import com.drabenor.apps.coreapps.selectsources.SelectSourceDialogLauncher
import com.drabenor.apps.coreapps.utils.AESCrypt
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.coreapps.utils.fromJson2
import com.drabenor.apps.coreapps.utils.getIntPref
import com.drabenor.apps.coreapps.utils.getObject
import com.drabenor.apps.coreapps.utils.logEvent
import com.drabenor.apps.coreapps.utils.logEventWithArgs
import com.drabenor.apps.coreapps.utils.logScreenView
import com.drabenor.apps.coreapps.utils.putIntPref
import com.drabenor.apps.coreapps.utils.putObjectExtra
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.NovelaDetailActivityViewModel
import com.drabenor.apps.pelisnowplus.utilities.splitCommaList
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.TrailerSeDetailBinding
import app.model2.Chapter
import app.model2.Serie
import app.model2.SerieUtility
import app.model3.ExtraDataContentModel
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback as AdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.CastTMDBModel
import app.model.Result
import app.model.SeasonModel
import app.model.SettingWebViewPlayer
import app.model.UserPreferences
import app.model.VideoSource

@AndroidEntryPoint
class TrailerNovDetailActivity : Hilt_TrailerNovDetailActivity() {

    private lateinit var binding: TrailerSeDetailBinding
    private val viewModel: NovelaDetailActivityViewModel by viewModels()
    /**
     * When the extra is missing this is 0L, and onCreate then reads the item from the "serie" JSON
     * extra instead of loading it by id.
     */
    private val contentId by lazy { intent.getLongExtra("contentId", 0L) }
    /**
     * Parsed lazily from the "keepWatchingSerie" extra, with "{}" when the extra is absent.
     * bindAdapters opens the resume dialog only when the parsed serieId is non-zero.
     */
    private val keepWatchingSerie by lazy {
        Gson().fromJson(
            intent.getStringExtra("keepWatchingSerie") ?: "{}",
            SerieUtility::class.java
        )
    }
    private val userPreferences by lazy { this@TrailerNovDetailActivity.getObject(UserPreferences::class.java) }

    private var interstitialAd: InterstitialAd? = null
    /**
     * Set on the first layout pass of the banner container. The global layout listener keeps
     * firing, so without this flag the banner request would be sent on every layout.
     */
    private var isAdLoaded = false
    private var bannerAdView: BannerAdView? = null
    private var serie: Serie = Serie()
    private var seasonAdapter: SeasonAdapter? = null
    private var chaptersAdapter: ChapterAdapter2? = null
    private lateinit var castsAdapter: CastAdapter2
    /**
     * currentChapter and chapterIndex are written by the chapter adapter and keep-watching
     * callbacks before playback starts. openChapterPlayer, collectChapters and the ad callbacks
     * read them afterwards.
     */
    private var currentChapter = Chapter()
    private var chapterIndex: Int = 0
    /**
     * Pixel offset to scroll to after the next chapter refresh finishes loading; 0 means no scroll
     * is pending.
     */
    private var scrollChapterPosi: Int = 0
    /**
     * Holds one year string per season, or only the release date when yearsOfSeasons contains ".".
     * setSeason and the season button label index into it.
     */
    private var years = listOf<String>()
    /**
     * true means the next toggleDescription call expands the text; the layout listener collapses
     * the text to 4 lines before the first toggle.
     */
    private var desExpanded = true
    /**
     * Count of screen openings since the last dismissed interstitial, as read from and written
     * back to the "counterTNDShowAd" preference.
     */
    private var timesShowAd = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logScreenView(R.string.pt_novela_detail)

        binding = TrailerSeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initSnowFlakesLayout()

        // The stored counter is incremented on every open and saved whether or not an ad loads.
        // For example, with a frequency of 3 and a stored value of 2, it becomes 3 and the ad is
        // requested; only fullcallback's dismissal resets it to 0.
        timesShowAd = getIntPref("counterTNDShowAd", 0) + 1
        if (timesShowAd >= getAdFrequency()) {
            InterstitialAd.load(
                this,
                getString(R.string.ad_unit_id_intersticial_activity_details_novela),
                AdRequest.Builder().build(),
                mAdLoadCallback
            )
        }
        putIntPref("counterTNDShowAd", timesShowAd)

        // The observer may fire more than once. Only the first non-null value binds the adapters
        // and listeners.
        if (contentId != 0L) {
            ViewUtils.show(binding.contentLoadingProgressBar)
            viewModel.getSerieLiveData(contentId).observe(this) {
                if (it != null) {
                    // chaptersAdapter stays null until bindAdapters creates it, so it serves as
                    // the first-emission flag.
                    val firstValue = chaptersAdapter == null
                    serie = it
                    if (firstValue) {
                        loadExtraData(it.extraData)
                        bindAdapters()
                        viewModel.validateFavorite(serie.id)
                    }
                }
            }
        } else {
            val serieString = intent.getStringExtra("serie")
            // A missing extra is parsed from "{}", which gives a Serie with default field values.
            serie = Gson().fromJson<Serie>(
                serieString ?: "{}",
                Serie::class.java
            )
            loadExtraData(serie.extraData)
            bindAdapters()
            viewModel.validateFavorite(serie.id)
        }
        // The banner is set up on both paths, including before the id-based item has arrived.
        setupBannerAd()
    }

    /**
     * The same callback serves the interstitial requested at open and the one requested by the
     * chapter adapter's other actions. Either ad is shown as soon as it loads.
     */
    private val mAdLoadCallback = object : AdLoadCallback() {
        override fun onAdLoaded(interstitial: InterstitialAd) {
            interstitialAd = interstitial
            interstitialAd!!.fullScreenContentCallback = fullcallback
            interstitialAd!!.show(this@TrailerNovDetailActivity)
        }

        override fun onAdFailedToLoad(error: LoadAdError) {
            // Hides the spinner that the chapter-action path turned on, then shows the chapter
            // description in the same way as after a dismissed ad.
            ViewUtils.hide(binding.contentLoadingProgressBar)
            if (currentChapter.description.isNotEmpty()) Toast.makeText(
                applicationContext,
                "Este capitulo ${currentChapter.description}",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Only a dismissal resets the open counter. When an ad fails to show, the counter is left as
     * it is, so the next open requests an ad again.
     */
    private val fullcallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            interstitialAd = null
            ViewUtils.hide(binding.contentLoadingProgressBar)
            if (currentChapter.description.isNotEmpty()) Toast.makeText(
                applicationContext,
                "Este capitulo ${currentChapter.description}",
                Toast.LENGTH_LONG
            ).show()
            // Resetting here means the next open starts counting from 1 again toward
            // getAdFrequency().
            timesShowAd = 0
            this@TrailerNovDetailActivity.putIntPref("counterTNDShowAd", timesShowAd)
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            ViewUtils.hide(binding.contentLoadingProgressBar)
            if (currentChapter.description.isNotEmpty()) Toast.makeText(
                applicationContext,
                "Este capitulo ${currentChapter.description}",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Runs once per activity instance, after serie has been set. It creates the adapters, fills
     * the static views and registers the observers and listeners, then calls bindData and seeds
     * the season chips.
     */
    private fun bindAdapters() {
        // A trailers value of "." counts as no trailer, the same as an empty one.
        if (serie.trailers.isNotEmpty() && serie.trailers != ".") {
            binding.playPreviewButton.visibility = View.VISIBLE
        }
        castsAdapter = CastAdapter2(
            callbackShowCast = {
                val intent = Intent(this, CastDetailsActivity::class.java)
                intent.putObjectExtra(it)
                startActivity(intent)
            }
        )
        seasonAdapter = SeasonAdapter { season ->
            logEvent(R.string.bt_serie_select_season)
            setSeason(season.season)
        }
        // chapterIndex and currentChapter are stored before the action is handled, so later
        // playback and ad callbacks see the tapped chapter. Action 1 plays, 2 only logs, and any
        // other value shows the spinner and requests an interstitial.
        chaptersAdapter = ChapterAdapter2 { action, pos, chapter ->
            chapterIndex = pos
            currentChapter = chapter
            when (action) {
                1 -> {
                    playCurrentChapter()
                }

                2 -> {
                    logEvent(R.string.bt_serie_preview)
                }

                else -> {
                    ViewUtils.show(binding.contentLoadingProgressBar)
                    InterstitialAd.load(
                        this,
                        getString(R.string.ad_unit_id_intersticial_activity_details_serie),
                        AdRequest.Builder().build(),
                        mAdLoadCallback
                    )
                }
            }
        }.apply {
            this.useMilliseconds = true
        }

        // On screens that isLargeScreen() reports as large, chapters are shown in a two-column
        // grid.
        binding.chaptersList.layoutManager = if (this.isLargeScreen()) {
            GridLayoutManager(this, 2)
        } else {
            LinearLayoutManager(this)
        }
        binding.seasonsList.layoutManager = LinearLayoutManager(
            this, RecyclerView.HORIZONTAL, false
        )

        // For example, "2019,2020" splits into two years, one per season. A "." anywhere falls
        // back to a single entry holding the release date.
        years = if (serie.yearsOfSeasons.contains(".")) {
            listOf(serie.releaseDate)
        } else {
            serie.yearsOfSeasons.splitCommaList()
        }
        binding.titleText.text = serie.title
        binding.releaseDateText?.text = serie.releaseDate
        binding.descriptionText.text = serie.synopsis

        Glide.with(this)
            .load(serie.poster)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(R.drawable.ic_app)
            .apply(
                RequestOptions()
                    .override(500, 800)
                    .transform(CenterCrop(), RoundedCorners(16))
            )
            .into(binding.cover)

        // With more than one year, the label combines the view model's current page with the first
        // year; otherwise it shows only the season number.
        if (years.size > 1) {
            binding.selectSeasonButton.text =
                getString(R.string.year_season_s, viewModel.getPage(), years[0])
        } else {
            binding.selectSeasonButton.text = getString(R.string.temporada_s, viewModel.getPage())
        }
        binding.seasonsLabel.text =
            resources.getQuantityString(R.plurals.temporadas_disponible, years.size)

        // Marks a single-season item with the dot icon on both the season label and the season
        // button.
        if (serie.totalSeason == 1) {
            val drawableIcon = ContextCompat.getDrawable(
                this,
                R.drawable.circle_white_10dp
            )
            binding.seasonsLabel.setPadding(0, 0, 0, 0)
            binding.seasonsLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawableIcon,
                null,
                null,
                null
            )
            binding.selectSeasonButton.icon = drawableIcon
            binding.selectSeasonButton.iconGravity = 1
        }
        binding.chaptersList.adapter = chaptersAdapter
        binding.castsList.adapter = castsAdapter
        binding.seasonsList.adapter = seasonAdapter

        // When the intent carries a resume record, its season is selected first, then a dialog
        // offers to continue. Its callback converts the 1-based chapter number into chapterIndex.
        if (keepWatchingSerie.serieId != 0L) {
            setSeason(keepWatchingSerie.season)
            KeepWatchingChapterFragment.newInstance(keepWatchingSerie)
                .apply {
                    onChapterSelected = { chapter ->
                        this@TrailerNovDetailActivity.chapterIndex = chapter.chapter - 1
                        this@TrailerNovDetailActivity.currentChapter = chapter
                        this@TrailerNovDetailActivity.playCurrentChapter()
                    }
                    show(
                        this@TrailerNovDetailActivity.supportFragmentManager,
                        "KeepWatchingChapterFragment"
                    )
                }
        }
        // The season picker is wired only when there are several seasons; otherwise the button
        // click does nothing.
        if (serie.totalSeason > 1) {
            binding.selectSeasonButton.setOnClickListener {
                logEvent(R.string.bt_serie_scroll_select_season)
                showSeasonPicker()
            }
        }

        // Saved progress estimates a scroll target of 420 px per chapter below the list's top. For
        // example, chapter 3 with a list top of 600 gives 1860. If timeDisplayed is 50000 or less,
        // the pending scroll is cancelled and no resume dialog is shown. observePage runs whether
        // or not a record exists.
        ViewUtils.observeOnce(viewModel.getTmdbSerieLiveData(serie.id), this) {
            if (it != null) {
                scrollChapterPosi = (it.chapter * 420) + binding.chaptersList.top
                setSeason(it.season)
                if (it.timeDisplayed > 50000) {
                    showKeepWatchingChapter(it)
                } else {
                    scrollChapterPosi = 0
                }
            }
            viewModel.observePage(serie.id)
        }

        // The floating season button appears once the scroll passes the chapter list's top and
        // hides above it. At exactly the top, its visibility is left unchanged.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
            if (binding.scrollView.scrollY > binding.chaptersList.top) {
                if (binding.selectSeasonButton.visibility == View.GONE) {
                    binding.selectSeasonButton.visibility = View.VISIBLE
                }
            } else if (binding.scrollView.scrollY < binding.chaptersList.top) {
                if (binding.selectSeasonButton.visibility == View.VISIBLE) {
                    binding.selectSeasonButton.visibility = View.GONE
                }
            }
        })

        binding.descriptionText.setOnClickListener {
            toggleDescription()
        }

        binding.seeMoreButton.setOnClickListener {
            toggleDescription()
        }
        bindData()
        setupTransitions()

        // Builds one chip per season, numbered from 1, with only the first selected. A totalSeason
        // of 0 gives an empty list.
        seasonAdapter?.setItems((0 until serie.totalSeason).map { i ->
            if (i == 0) SeasonModel(i + 1, isSelected = true) else SeasonModel(i + 1, isSelected = false)
        }.toMutableList())

        // The help button stays hidden for users who are not premium.
        if (userPreferences.isPremium) {
            binding.contactAdvisorButton.visibility = View.VISIBLE
            binding.contactAdvisorButton.setOnClickListener {
                // Funcion para llamar al asesor
                showHelpDialog()
            }
        }
    }

    /**
     * The CHANGING transition animates the container's height over 300 ms when the description
     * expands or collapses.
     */
    private fun setupTransitions() {
        binding.container.layoutTransition = LayoutTransition().also {
            it.setDuration(300)
            it.enableTransitionType(LayoutTransition.CHANGING)
        }
    }

    /**
     * Registers the observers for favorite status, the chapter paging data, the chapter load state
     * and the cast list. It needs chaptersAdapter and castsAdapter to exist already, which is why
     * bindAdapters calls it after creating them.
     */
    private fun bindData() {
        viewModel.getFavoriteStatus().observe(this) {
            when (it) {
                is Result.Success -> {
                    // Codes 1 and 3 show the filled heart, and 2, 4 or any other value show the
                    // outline. Codes 3 and 4 also show a toast below.
                    val favorite = when (it.data as Int) {
                        1 -> R.drawable.ic_baseline_favorite_24
                        2 -> R.drawable.ic_baseline_favorite_border_24
                        3 -> R.drawable.ic_baseline_favorite_24
                        4 -> R.drawable.ic_baseline_favorite_border_24
                        else -> R.drawable.ic_baseline_favorite_border_24
                    }
                    when (it.data) {
                        3 -> Toast.makeText(this, "Agregado a tus ❤ favoritos ❤", Toast.LENGTH_SHORT)
                            .show()
                        4 -> Toast.makeText(this, "Eliminado de tus favoritos", Toast.LENGTH_SHORT)
                            .show()
                    }
                    // Re-enables the button that the Loading branch disabled, so a favorite
                    // request cannot be sent twice while one is in flight.
                    binding.addFavoriteButton.isEnabled = true
                    binding.addFavoriteButton.visibility = View.VISIBLE
                    binding.addFavoriteButton.setImageDrawable(
                        ContextCompat.getDrawable(this, favorite)
                    )
                }

                is Result.Loading -> {
                    binding.addFavoriteButton.isEnabled = false
                }

                else -> {}
            }
        }
        viewModel.getChapters().observe(this) {
            // submitData suspends until the next PagingData replaces this one, so each submission
            // runs in its own lifecycle coroutine.
            lifecycleScope.launch {
                chaptersAdapter?.submitData(it)
            }
        }

        // collectLatest runs for as long as the lifecycle scope. Every completed refresh hides the
        // spinner and, if a target is pending, scrolls to it after 400 ms so the new rows can lay
        // out first.
        lifecycleScope.launch {
            chaptersAdapter?.loadStateFlow?.collectLatest {
                if (it.refresh is LoadState.NotLoading) {
                    ViewUtils.hide(binding.contentLoadingProgressBar)
                    if (scrollChapterPosi != 0) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            binding.scrollView.smoothScrollTo(0, scrollChapterPosi)
                            scrollChapterPosi = 0
                        }, 400)
                    }
                }
            }
        }

        // This status carries the cast list. Any result other than success hides the cast label.
        viewModel.getChapterStatus().observe(this) {
            when (it) {
                is Result.Success -> {
                    binding.castsLabel.visibility = View.VISIBLE
                    castsAdapter.submitCasts(it.data as List<CastTMDBModel>)
                }

                else -> {
                    binding.castsLabel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Opens a help dialog whose positive button launches an ACTION_VIEW intent for a message URL
     * with the item's title URI-encoded into the text.
     */
    private fun showHelpDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Solicitar ayuda")
        builder.setMessage("Si tienes problemas con el contenido, puedes contactarnos ahora mismo, te ayudaremos lo mas pronto posible")
        builder.setPositiveButton(R.string.contactar_asesor) { _, _ ->
            val url = "https://api.whatsapp.com/send?phone=15555550100&text=" +
                    Uri.encode("Hola, tengo problemas con esta serie --> *${serie.title}*")
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        builder.show()
    }

    /**
     * Chapters are requested only when the extra data holds a non-empty TMDB id, which is
     * converted with toInt. The description line-count check is registered only on this path as
     * well.
     */
    private fun loadExtraData(extraData: String) {
        val extra = fromJson2(extraData, ExtraDataContentModel::class.java)
        if (extra.movieIDTMDB.isNotEmpty()) {
            binding.showTmdbButton.visibility = View.VISIBLE
            viewModel.loadChapters(extra.movieIDTMDB.toInt())
            binding.descriptionText.viewTreeObserver
                .addOnGlobalLayoutListener(mGlobalLayoutListener)
        }
    }

    /**
     * Switches between unlimited lines and 4 lines and updates the button text to match, then
     * flips the flag.
     */
    private fun toggleDescription() {
        if (desExpanded) {
            binding.descriptionText.maxLines = Integer.MAX_VALUE
            binding.seeMoreButton.text = getString(R.string.leer_menos)
        } else {
            binding.descriptionText.maxLines = 4
            binding.seeMoreButton.text = getString(R.string.leer_mas)
        }
        desExpanded = !desExpanded
    }

    /**
     * The view model reports the result through getFavoriteStatus, which bindData turns into the
     * icon and toast.
     */
    fun onAddFavorite(view: View) {
        viewModel.addFavorite(serie)
    }

    private fun showSeasonPicker() {
        // The dialog index which is 0-based, so the picked item maps to season which + 1.
        val items = (1..serie.totalSeason).map { getString(R.string.temporada_s, it) }.toTypedArray()
        androidx.appcompat.app.AlertDialog.Builder(this)
            .setItems(items) { dialog, which ->
                logEvent(R.string.bt_serie_selected_season)
                setSeason(which + 1)
                dialog.cancel()
            }
            .create()
            .show()
    }

    private fun showKeepWatchingChapter(serieUtility: SerieUtility) {
        KeepWatchingChapterFragment.newInstance(serieUtility).apply {
            onChapterSelected = { chapter ->
                this@TrailerNovDetailActivity.chapterIndex = chapter.chapter - 1
                this@TrailerNovDetailActivity.currentChapter = chapter
                this@TrailerNovDetailActivity.playCurrentChapter()
            }
            show(supportFragmentManager, "KeepWatchingChapterFragment")
        }
    }

    /**
     * page is the 1-based season number. It becomes the view model's selected page, which drives
     * the chapter load. For example, with years ["2019","2020"], page 2 shows the "2020" label and
     * selects chip index 1.
     */
    private fun setSeason(page: Int) {
        viewModel.getSelectedPage().value = page
        binding.seasonsLabel.text =
            resources.getQuantityString(R.plurals.temporadas_disponible, years.size)
        // page is 1-based; a season past the listed years gets the label without a year.
        if (years.size > 1 && page <= years.size) {
            binding.selectSeasonButton.text =
                getString(R.string.year_season_s, page, years[page - 1])
        } else {
            binding.selectSeasonButton.text = getString(R.string.temporada_s, page)
        }
        // The adapter and the list use 0-based positions, hence page - 1.
        seasonAdapter?.selectSeason(page - 1)
        binding.seasonsList.smoothScrollToPosition(page - 1)
    }

    /**
     * The banner is destroyed before the activity itself, and paused and resumed along with it
     * below.
     */
    override fun onDestroy() {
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

    /**
     * When the activity was opened with "goSplashScreen", back opens the splash screen instead of
     * returning to the previous screen.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra("goSplashScreen", false)) {
            ViewUtils.openSplashScreen(this)
            return
        }
        super.onBackPressed()
    }

    /**
     * When getCanPlayContent() refuses, the item's trailer is offered instead of the chapter.
     */
    private fun playCurrentChapter() {
        if (this.getCanPlayContent()) {
            openChapterPlayer()
        } else {
            showYoutubeDialog(this, serie.trailers)
        }
    }

    private fun openChapterPlayer() {
        val bundleLog = Bundle().apply {
            putString("type", serie.typeContent)
            putString("content", serie.title)
            putInt("season", currentChapter.season)
            putInt("chapter", currentChapter.chapter)
        }
        logEventWithArgs(R.string.bt_play_chapter, bundleLog)

        // The decrypted string is parsed into the list of sources, and each source gets a player
        // name before the selection dialog is shown.
        val decrypted = decryptVideoUrl(currentChapter.videoUrl)
        val sources = ViewUtils.withPlayerNames(ViewUtils.parseVideoSources(decrypted), this)

        // Both callbacks end in startPlayer with the same item, chapter and player settings. They
        // differ only in the warning shown for web sources.
        SelectSourceDialogLauncher.show(
            context = this,
            sources = sources,
            onDtacSelected = { position, videoSource ->
                Toast
                    .makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG)
                    .show()
                this.startPlayer(
                    serie = serie,
                    chapter = currentChapter,
                    videoSelectedPosi = position,
                    videoSource = videoSource,
                    settingWebViewPlayers = this.getSettingsPlayers()
                )
            },
            onWebSelected = { position, videoSource ->
                val counter = this@TrailerNovDetailActivity.getIntPref("counterShowAlertWebPlayerAds", 0)
                if (counter <= 4) {
                    // The warning is shown for the first five web selections, while the counter is
                    // 0 through 4. The counter goes up when the warning is shown, not when it is
                    // accepted, and after that web sources start without it.
                    val msg = getString(R.string.source_warning, "serie", serie.title, videoSource.playerName)
                    ViewUtils.showWarningDialog(this, msg, true) {
                        Toast.makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG).show()
                        this.startPlayer(
                            serie = serie,
                            chapter = currentChapter,
                            videoSelectedPosi = position,
                            videoSource = videoSource,
                            settingWebViewPlayers = this.getSettingsPlayers()
                        )
                    }
                    this@TrailerNovDetailActivity.putIntPref("counterShowAlertWebPlayerAds", counter + 1)
                } else {
                    Toast.makeText(applicationContext, R.string.loading, Toast.LENGTH_LONG).show()
                    this.startPlayer(
                        serie = serie,
                        chapter = currentChapter,
                        videoSelectedPosi = position,
                        videoSource = videoSource,
                        settingWebViewPlayers = this.getSettingsPlayers()
                    )
                }
            }
        )
    }

    /**
     * Empty, "none" and values containing "http" are passed through unchanged; anything else is
     * run through AESCrypt.decrypt.
     */
    private fun decryptVideoUrl(videoUrl: String): String {
        return if (videoUrl.isEmpty() || videoUrl == "none" || videoUrl.contains("http")) {
            videoUrl
        } else {
            AESCrypt.decrypt("YOUR_AES_KEY", videoUrl)
        }
    }

    /**
     * Caps the end index at 7 past start when that fits. For example, start 2 and end 20 give 9,
     * start 15 and end 20 give 20, and end 5 gives 5.
     */
    private fun clampEnd(start: Int, end: Int): Int {
        return if (end >= 7 && start + 7 <= end) start + 7 else end
    }

    /** Collects playable chapters starting from chapterIndex, up to 8 entries. */
    private fun collectChapters(): ArrayList<Chapter> {
        val chapters = ArrayList<Chapter>()
        // Only the items the pager has already loaded are visible here. An empty snapshot gives an
        // end of -1, and the loop then runs zero times, as it also does when chapterIndex is past
        // the loaded items.
        val currentChapters = chaptersAdapter?.snapshot()?.items ?: arrayListOf()
        val maxCount = clampEnd(chapterIndex, currentChapters.size - 1)

        for (i in chapterIndex..maxCount) {
            val chapter = currentChapters[i]
            // Chapters without a usable URL are skipped, so fewer than 8 may be returned even from
            // a full window.
            if (chapter.videoUrl.isNotEmpty() && chapter.videoUrl != "none") {
                chapters.add(chapter)
            }
        }
        return chapters
    }

    private fun startPlayer(
        serie: Serie,
        chapter: Chapter,
        videoSelectedPosi: Int,
        videoSource: VideoSource,
        settingWebViewPlayers: List<SettingWebViewPlayer>
    ) {
        val chapters = collectChapters()

        // Player id 1 gets the item and the chapter window as Gson JSON extras. Any other id goes
        // to the web player with the setting that matches the URL.
        if (videoSource.playerId == 1) {
            val intent = Intent(this, VideoPlayerForSerieActivity::class.java)
            intent.putExtra("videoSelectedPosi", videoSelectedPosi)
            intent.putExtra("serie", Gson().toJson(serie))
            intent.putExtra("chapters", Gson().toJson(chapters))
            startActivity(intent)
        } else {
            // If no web-player setting matches the source URL, nothing is launched and no message
            // is shown.
            val setting = ViewUtils.findSettingForUrl(videoSource.url, settingWebViewPlayers)
                ?: return
            val playableUrl = ViewUtils.playableUrlOf(videoSource.url)
            WebPlayerSerieActivity.LAUNCHER.launch(
                this@TrailerNovDetailActivity,
                chapter.title,
                playableUrl,
                setting.playerName,
                serie,
                chapter,
                setting
            )
        }
    }

    /**
     * Runs on the first layout after the description is set. Text longer than 4 lines is collapsed
     * and gets the see-more button, and the listener removes itself so it runs only once.
     */
    private val mGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (binding.descriptionText.lineCount > 4) {
            binding.descriptionText.maxLines = 4
            binding.seeMoreButton.visibility = View.VISIBLE
        }
        removeDescriptionLayoutListener()
    }

    private fun removeDescriptionLayoutListener() {
        binding.descriptionText.viewTreeObserver
            .removeOnGlobalLayoutListener(mGlobalLayoutListener)
    }

    /**
     * Goes through onBackPressed so that the "goSplashScreen" rule also applies to the on-screen
     * back button.
     */
    fun onBack(view: View) {
        this@TrailerNovDetailActivity.logEvent(R.string.bt_serie_back)
        onBackPressed()
    }

    fun onMoviePreview(view: View) {
        this@TrailerNovDetailActivity.logEvent(R.string.bt_serie_preview)
        showYoutubeDialog(this, serie.trailers)
    }

    /**
     * Reporting here only logs the event.
     */
    fun onReport(view: View) {
        this@TrailerNovDetailActivity.logEvent(R.string.bt_serie_report)
    }

    /**
     * The banner is added first, and its load waits for the container's first layout so the
     * adaptive size can be worked out from the laid-out container. isAdLoaded keeps later layouts
     * from loading it again.
     */
    private fun setupBannerAd() {
        bannerAdView = BannerAdView(this)
        binding.adViewContainerMain.addView(bannerAdView)
        binding.adViewContainerMain.viewTreeObserver.addOnGlobalLayoutListener {
            if (!isAdLoaded) {
                isAdLoaded = true
                loadBannerAd()
            }
        }
    }

    private fun loadBannerAd() {
        bannerAdView?.apply {
            setAdUnitId(getString(R.string.ad_unit_id_banner_adaptative_activity_news_detail_novela))
            setAdSize(ViewUtils.adaptiveBannerSize(binding.adViewContainerMain, this@TrailerNovDetailActivity, 160))
            loadAd(AdRequest.Builder().build())
        }
    }
}
