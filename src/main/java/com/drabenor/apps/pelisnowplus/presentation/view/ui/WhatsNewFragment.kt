/*
 * Shows a full-height bottom sheet that cannot be cancelled and lists content in three lists fed
 * by NewContentViewModel. The newContents emission is split by expirationNewChapter against the
 * current time into a horizontal new-chapters list and a two-column grid of other new content.
 * Repaired content comes from a successful state result. Tapping any item opens a detail activity
 * chosen by its typeContent, passing the item's id as "contentId". Both loads start when the view
 * is created, and the "showNewContentFragment" preference is then set to false.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.drabenor.apps.coreapps.utils.putBooleanPref
import com.drabenor.apps.coreapps.viewmodels.NewContentViewModel
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.viewmodel.SharedViewModel
import app.adapters.ContentAdapter
import app.model.Result
import app.model2.Content
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WhatsNewFragment : HiltBottomSheetFragment() {

    private val newContentViewModel: NewContentViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    private fun onCloseClicked() {
        dismiss()
    }

    /**
     * Casts to BottomSheetDialog and looks up the sheet's design_bottom_sheet frame, where the
     * non-null assertion throws if it is missing. Setting the peek height to the full display
     * height and the state to expanded makes the sheet open at full height instead of partly
     * collapsed.
     */
    private fun setupBottomSheet(dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        behavior.peekHeight = screenHeight
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_whats_new_content, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is configured in the show listener because it is only looked up once the
        // dialog is showing.
        dialog.setOnShowListener { dialogInterface ->
            setupBottomSheet(dialogInterface)
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Together with the next line, neither the back press nor a touch outside closes the
        // sheet, so only the close button's dismiss() does.
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(false)

        val btnClose: View = view.findViewById(R.id.btn_close)
        val lbNewChapters: View = view.findViewById(R.id.lbNewChapters)
        val lbNewContent: View = view.findViewById(R.id.lbNewContent)
        val lbRepairedContent: View = view.findViewById(R.id.lbRepairedContent)
        val rvContents: RecyclerView = view.findViewById(R.id.rvContents)
        val rvNewChapters: RecyclerView = view.findViewById(R.id.rvNewChapters)
        val rvRepairedContent: RecyclerView = view.findViewById(R.id.rvRepairedContent)

        val gridLayoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        val linearLayoutManager2 = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        rvContents.layoutManager = gridLayoutManager
        rvNewChapters.layoutManager = linearLayoutManager2

        // Maps typeContent to a destination: "Novela" opens the novel screen, "Anime", "Serie" and
        // "Dorama" open the series screen, "Saga" opens the saga screen, and any other value,
        // including null-free unknown types, opens the movie screen.
        val adapterAllContent = ContentAdapter { content ->
            val intent = when (content.typeContent) {
                "Novela" -> Intent(view.context, TrailerNovDetailActivity::class.java)
                "Anime", "Serie", "Dorama" -> Intent(view.context, TrailerSeDetailActivity::class.java)
                "Saga" -> Intent(view.context, SagaDetailActivity::class.java)
                else -> Intent(view.context, MovieDetailActivity::class.java)
            }
            intent.putExtra("contentId", content.id)
            requireContext().startActivity(intent)
        }

        // Only two destinations here: "Novela" opens the novel screen, and every other type opens
        // the series screen.
        val adapterNewChapters = ContentAdapter { content ->
            val intent =
                if (content.typeContent == "Novela") Intent(
                    view.context,
                    TrailerNovDetailActivity::class.java
                )
                else Intent(view.context, TrailerSeDetailActivity::class.java)
            intent.putExtra("contentId", content.id)
            requireContext().startActivity(intent)
        }

        // Uses the same type-to-activity mapping as the general content list.
        val adapterRepairedContent = ContentAdapter { content ->
            val intent = when (content.typeContent) {
                "Novela" -> Intent(view.context, TrailerNovDetailActivity::class.java)
                "Anime", "Serie", "Dorama" -> Intent(view.context, TrailerSeDetailActivity::class.java)
                "Saga" -> Intent(view.context, SagaDetailActivity::class.java)
                else -> Intent(view.context, MovieDetailActivity::class.java)
            }
            intent.putExtra("contentId", content.id)
            requireContext().startActivity(intent)
        }

        rvContents.adapter = adapterAllContent
        rvNewChapters.adapter = adapterNewChapters
        rvRepairedContent.adapter = adapterRepairedContent

        btnClose.setOnClickListener { onCloseClicked() }

        newContentViewModel.newContents.observe(viewLifecycleOwner) {
            // Items whose new-chapter window is still open go to the chapters list, expired ones to the general list
            val resultsNewChapters = it.filter { content -> content.expirationNewChapter > System.currentTimeMillis() }.sortedByDescending { content -> content.expirationNewChapter }
            // Both comparisons are strict, so an item whose expirationNewChapter equals the current time
            // lands in neither list.
            val resultsAllContent = it.filter { content -> content.expirationNewChapter < System.currentTimeMillis() }.sortedByDescending { content -> content.publicationDate }

            // A label is made visible only when its list has items. An empty list leaves the label
            // as the layout set it and the adapter unchanged.
            if (resultsAllContent.isNotEmpty()) {
                lbNewContent?.visibility = View.VISIBLE
                adapterAllContent.setContents(resultsAllContent)
            }
            if (resultsNewChapters.isNotEmpty()) {
                lbNewChapters?.visibility = View.VISIBLE
                adapterNewChapters.setContents(resultsNewChapters)
                // Brings the horizontal list back to its first item, which has the latest
                // expirationNewChapter.
                rvNewChapters.scrollToPosition(0)
            }
            // The progress bar is hidden after every newContents emission, including an empty one.
            view.findViewById<ContentLoadingProgressBar>(R.id.contentLoadingProgressBar).hide()
        }

        // Only a Result.Success is handled, with its data cast to Array<Content>. Other results
        // leave the repaired list and its label untouched.
        newContentViewModel.state.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success) {
                lbRepairedContent?.visibility = View.VISIBLE
                adapterRepairedContent.setContents((result.data as Array<Content>).toList())
            }
        }

        newContentViewModel.loadRepairedContents()
        newContentViewModel.loadNewContents()

        // The preference is set on every view creation, before either load has delivered results.
        requireContext().putBooleanPref("showNewContentFragment", false)
    }
}
