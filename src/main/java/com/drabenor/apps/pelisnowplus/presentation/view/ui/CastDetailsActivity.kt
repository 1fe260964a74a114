/*
 * Shows one cast member's profile: photo, name, birthplace, age, biography, lists of their movies
 * and series, and an adaptive banner ad. onCreate inflates the binding, sets up adapters and
 * listeners, and subscribes to three view-model streams. It then asks the view model for movies by
 * the person's name and for details by id, both taken from the launching intent. Person details
 * drive the loading indicator and fill the header. Once the biography is laid out, a one-shot
 * layout listener clamps it to four lines and reveals the toggle button.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.animation.LayoutTransition
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.activity.viewModels
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.drabenor.apps.coreapps.utils.calculateAge
import com.drabenor.apps.coreapps.utils.formatDate
import com.drabenor.apps.coreapps.utils.fromActivityIntent
import com.drabenor.apps.coreapps.utils.hideView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.coreapps.utils.logEvent
import com.drabenor.apps.coreapps.utils.showView
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.openUrl
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.CastDetailsViewModel
import app.adapters.PosterAdapter
import app.adapters.SerieSimpleAdapter
import app.binding2.ActivityCastDetailsBinding
import app.model.CastDetailsTMDBModel
import app.model.CastTMDBModel
import app.model.MoviePresentation
import app.model.Result
import app.model.SeriePresentation
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar

@AndroidEntryPoint
class CastDetailsActivity : Hilt_CastDetailsActivity() {

    private lateinit var binding: ActivityCastDetailsBinding
    private var posterAdapter: PosterAdapter? = null
    private var serieAdapter: SerieSimpleAdapter? = null
    /**
     * Guards the container's layout listener, which stays registered and fires on every layout
     * pass, so the ad is requested only once.
     */
    private var adLoaded = false
    private var adView: AdView? = null
    private val viewModel: CastDetailsViewModel by viewModels()

    /**
     * True means the next toggle expands the text; it flips after every toggle, so it starts in
     * step with the four-line clamp.
     */
    private var expandBiography = true

    /**
     * Read from the launching intent on first access, which happens in setupViews while loading
     * the photo.
     */
    private val castModel by lazy {
        fromActivityIntent(CastTMDBModel::class.java)
    }

    // Collapses the biography to four lines once it is laid out, showing the "read more" button
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // lineCount is only meaningful after the text has been measured, which is why this check
        // runs from a layout callback rather than right after setting the text.
        if (binding.tvBiography.lineCount > 4) {
            binding.tvBiography.maxLines = 4
            binding.btnSeeMore.visibility = View.VISIBLE
        }
        // Removed whether or not clamping happened, so each bindPerson call gets exactly one
        // check.
        removeLayoutListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCastDetailsBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupViews()
        observeViewModel()

        viewModel.loadCastMovies(castModel.name)
        viewModel.loadPerson(castModel.id)
    }

    private fun setupViews() {

        initSnowFlakesLayout()

        binding.imgPoster.loadImage("https://www.themoviedb.org/t/p/w600_and_h900_bestv2/${castModel.profilePath}")

        posterAdapter = PosterAdapter()
        serieAdapter = SerieSimpleAdapter()

        binding.rvMovies.adapter = posterAdapter
        binding.rvSeries.adapter = serieAdapter

        // Tapping the text and tapping the button share one toggle, so both stay in step with
        // expandBiography.
        binding.tvBiography.setOnClickListener {
            toggleBiography()
        }

        binding.btnSeeMore.setOnClickListener {
            toggleBiography()
        }

        setupLayoutTransition()
        setupAdBanner()
    }
    private fun setupAdBanner() {
        adView = AdView(this)
        binding.adViewContainer.addView(adView)

        // By the first layout callback the container has been measured, so currentAdSize can
        // usually use its real width.
        binding.adViewContainer.viewTreeObserver.addOnGlobalLayoutListener {
            if (!adLoaded) {
                adLoaded = true
                loadAd()
            }
        }
    }
    private fun loadAd() {
        adView?.let {
            it.adUnitId = getString(R.string.ad_unit_id_banner_activity_cast_details)
            it.setAdSize(currentAdSize())

            val adRequest = AdRequest.Builder().build()
            it.loadAd(adRequest)
        }
    }

    /**
     * Converts the container width from pixels to dp for the adaptive size. For example, 1080 px
     * at density 2.75 gives 392 dp. If the container still reports 0 width, the full display width
     * is used instead.
     */
    private fun currentAdSize(): AdSize {
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)

        val density = outMetrics.density
        var adWidthPixels = binding.adViewContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }

        val adWidth = (adWidthPixels / density).toInt()
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth)
    }

    private fun observeViewModel() {
        viewModel.personDetails.observe(this) { result ->
            when (result) {
                is Result.Loading -> {
                    binding.contentLoadingProgressBar.showView()
                }

                is Result.Success -> {
                    binding.contentLoadingProgressBar.hideView()
                    // The payload is cast unchecked; any other type would throw here.
                    bindPerson(result.data as CastDetailsTMDBModel)
                }

                is Result.Failed -> {
                    binding.contentLoadingProgressBar.hideView()
                    Toast.makeText(this, result.failure.message, Toast.LENGTH_LONG).show()
                }

                is Result.Idle -> {
                    binding.contentLoadingProgressBar.hideView()
                }

                else -> {
                    binding.contentLoadingProgressBar.hideView()
                }
            }
        }

        viewModel.castMovies.observe(this) { result ->
            if (result is Result.Success) {
                // The movie and series lists react only to success, so loading and failure leave
                // the labels hidden and the adapters unchanged.
                binding.lbMovies.visibility = View.VISIBLE
                posterAdapter?.setMovies(result.data as List<MoviePresentation>)
            }
        }

        viewModel.castSeries.observe(this) { result ->
            if (result is Result.Success) {
                binding.lbSeries.visibility = View.VISIBLE
                serieAdapter?.setItems(result.data as List<SeriePresentation>)
            }
        }
    }

    private fun bindPerson(person: CastDetailsTMDBModel) {

        val calendar = Calendar.getInstance()

        binding.tvCastName.text = person.name
        binding.tvPlaceBirth.text = person.placeOfBirth

        // The current year minus whatever calculateAge returns for the birthday string; a null
        // birthday is passed on as an empty string.
        val ageNumber = calendar.get(Calendar.YEAR) - person.birthday.orEmpty().calculateAge()

        binding.tvBirthday.text = getString(R.string.d_anos, ageNumber)

        // buildPersonInfo reads the age and place back from tvBirthday and tvPlaceBirth, so those
        // views must be filled before this point.
        val biographyText =
            if (person.biography.isNotEmpty()) person.biography
            else buildPersonInfo(person.birthday.orEmpty())

        binding.tvBiography.text = biographyText

        // Registered after the text is set, so the next layout pass measures the new biography.
        binding.tvBiography.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /**
     * First tap: maxLines becomes unlimited and the button shows leer_menos. Second tap: back to
     * four lines and leer_mas.
     */
    private fun toggleBiography() {
        if (expandBiography) {
            binding.tvBiography.maxLines = Int.MAX_VALUE
            binding.btnSeeMore.text = getString(R.string.leer_menos)
        } else {
            binding.tvBiography.maxLines = 4
            binding.btnSeeMore.text = getString(R.string.leer_mas)
        }
        expandBiography = !expandBiography
    }

    private fun setupLayoutTransition() {
        val layoutTransition = LayoutTransition()
        layoutTransition.setDuration(300)
        // CHANGING lets the container animate its own size when the biography grows or shrinks.
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        binding.container.layoutTransition = layoutTransition
    }

    private fun buildPersonInfo(birthday: String): String {

        val ageNumber = binding.tvBirthday.text

        // Quoted 'de' is literal text in the pattern, and MMMM produces the full month name.
        val formattedDate = birthday.formatDate(
            "dd 'de' MMMM 'de' yyyy"
        )

        val place = binding.tvPlaceBirth.text

        return "Edad: $ageNumber\n\nNacio el: $formattedDate\n\nEs de: $place"
    }

    private fun removeLayoutListener() {
        binding.tvBiography.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }

    /**
     * The View parameter matches the signature that layout click handlers need; it is unused here.
     */
    fun onBack(view: View) {
        logEvent(R.string.bt_cast_details_back)
        onBackPressed()
    }

    fun onShowTMDB(view: View) {
        openUrl("https://www.themoviedb.org/")
    }

    override fun onPause() {
        // The ad is paused and destroyed alongside the activity, so it does not keep running after
        // the screen is left.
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
}
