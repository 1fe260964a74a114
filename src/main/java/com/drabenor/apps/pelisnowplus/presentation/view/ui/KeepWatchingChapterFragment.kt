/*
 * Shows one saved episode in a bottom sheet so the user can resume it. The serialized series from
 * the arguments supplies a chapter id, and the view model loads that chapter as observable data.
 * bindChapter fills the title, season, description and minutes watched, or closes the sheet when
 * nothing is found. Play closes the sheet and passes the loaded chapter to onChapterSelected,
 * which the host must assign before the user taps it.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.drabenor.apps.coreapps.utils.GsonUtils
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.KeepWachingChapterFragmentViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import app.model2.Chapter
import app.model2.SerieUtility

@AndroidEntryPoint
class KeepWatchingChapterFragment : HiltBottomSheetFragmentBase() {

  /**
   * A missing argument falls back to "{}", so parsing yields an object with default fields instead
   * of failing on null.
   */
  private val keepWatchingSerie by lazy {
    val serie = arguments?.getString("keepWatchingSerie") ?: "{}"
    GsonUtils.fromJson(serie, SerieUtility::class.java)
  }

  /**
   * Stays an empty Chapter until the load finishes, so tapping Play before then hands the callback
   * this placeholder.
   */
  private var selectedChapter: Chapter = Chapter()

  var onChapterSelected: (Chapter) -> Unit = {}

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_keep_watching_chapter, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Cancelling at fragment level is turned off, and the next line turns on dismissal by tapping
    // outside on the dialog itself.
    isCancelable = false
    dialog?.setCanceledOnTouchOutside(true)
    val bar = view.findViewById<ProgressBar>(R.id.progressBar)
    // Observing with viewLifecycleOwner stops updates once the view is destroyed, so bindChapter
    // never touches stale views.
    createViewModel().getChapter(keepWatchingSerie.chapterId).observe(viewLifecycleOwner) {
      bindChapter(view, bar, it)
    }
    view.findViewById<View>(R.id.btnPlay).setOnClickListener(::onPlayClick)
    view.findViewById<View>(R.id.btnClose).setOnClickListener(::onCloseClick)
  }

  private fun createViewModel(): KeepWachingChapterFragmentViewModel {
    return ViewModelProvider(this).get(KeepWachingChapterFragmentViewModel::class.java)
  }

  /**
   * The loading spinner is hidden in both branches, and a null chapter closes the sheet because
   * there is nothing to show.
   */
  private fun bindChapter(view: View, bar: ProgressBar, chapter: Chapter?) {
    val progress = view.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBar)
    ViewUtils.hide(progress)
    if (chapter != null) {
      selectedChapter = chapter
      // The watched position is stored in milliseconds, so 1,530,000 ms becomes 25 minutes for the
      // label and the bar.
      val minutes = TimeUnit.MILLISECONDS.toMinutes(chapter.timeDisplayed).toInt()
      view.findViewById<TextView>(R.id.lbTitle).text = "${chapter.chapter}. ${chapter.title}"
      view.findViewById<TextView>(R.id.tvSeason).text = "\u2022 Temporada. ${chapter.season}"
      view.findViewById<TextView>(R.id.lbDescription).text = chapter.description
      view.findViewById<TextView>(R.id.tvMin).text = getString(R.string.s_minutos, minutes)
      // The bar runs from zero to runningTime with the minutes watched as progress, so 25 of 45
      // fills it a little over halfway.
      bar.max = chapter.runningTime
      bar.progress = minutes
    } else {
      dismiss()
    }
  }

  /**
   * The sheet closes before the callback runs, so the host can open a player without the sheet
   * still showing.
   */
  private fun onPlayClick(view: View) {
    dismiss()
    onChapterSelected(selectedChapter)
  }

  private fun onCloseClick(view: View) {
    dismiss()
  }

  companion object {

    fun newInstance(keepWatchingSerie: SerieUtility): KeepWatchingChapterFragment {
      return KeepWatchingChapterFragment().apply {
        // The series goes in as JSON so the arguments can rebuild it when the fragment is
        // recreated.
        arguments = Bundle().apply { putString("keepWatchingSerie", Gson().toJson(keepWatchingSerie)) }
      }
    }
  }
}
