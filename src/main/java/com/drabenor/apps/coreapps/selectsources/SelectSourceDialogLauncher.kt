/*
 * Opens a bottom sheet that lists video sources and sends the user's pick to one of two callbacks.
 * Every entry point ends in the first show, which sets the title, sources and callbacks on a new
 * SelectSourceDialogFragment and then shows it. Those fields are read only once the fragment
 * builds its view. A row click dismisses the sheet, and isDirectVideoUrl on the source's url then
 * picks the callback, which receives the row position.
 */
package com.drabenor.apps.coreapps.selectsources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemSelectServerBinding
import app.binding2.SelectVideoSourceBinding
import app.model.VideoSource
import com.drabenor.apps.coreapps.utils.isDirectVideoUrl
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The detail screens' source picker (fragment_select_video_source): one row per source. A source
 * the in-app player plays goes to the first callback; one that opens in a web player goes to the
 * second, where the callers warn about that player's ads. Both get the source's position.
 */
object SelectSourceDialogLauncher {
    fun show(
        activity: FragmentActivity,
        title: String? = null,
        videoSources: List<VideoSource>,
        onSourceClick: (Int, VideoSource) -> Unit,
        onExteralPlayerClick: (Int, VideoSource) -> Unit
    ) {
        // The values are plain properties rather than Bundle arguments, so they live only in this
        // instance.
        val dialog = SelectSourceDialogFragment()
        dialog.title = title
        dialog.sources = videoSources
        dialog.onSourceClick = onSourceClick
        dialog.onWebPlayerClick = onExteralPlayerClick
        // The fragment class name serves as the tag.
        dialog.show(activity.supportFragmentManager, SelectSourceDialogFragment::class.java.name)
    }

    /**
     * Shorthand without a title, so the title text from the layout stays.
     */
    fun show(
        context: FragmentActivity,
        sources: List<VideoSource>,
        onDtacSelected: (Int, VideoSource) -> Unit,
        onWebSelected: (Int, VideoSource) -> Unit
    ) = show(context, null, sources, onDtacSelected, onWebSelected)
}

/**
 * Extension form of the same call, also without a title. The first callback gets direct-URL
 * sources and the second gets the rest.
 */
fun FragmentActivity.showSelectSourceDialog(
    videoSources: List<VideoSource>,
    onFuEmbed: (Int, VideoSource) -> Unit,
    onFuCastle: (Int, VideoSource) -> Unit
) = SelectSourceDialogLauncher.show(this, null, videoSources, onFuEmbed, onFuCastle)

class SelectSourceDialogFragment : BottomSheetDialogFragment() {
    // Null leaves the title text that the layout defines.
    var title: String? = null
    var sources: List<VideoSource> = listOf()
    // The no-op defaults make a pick do nothing until the callbacks are set.
    var onSourceClick: (Int, VideoSource) -> Unit = { _, _ -> }
    var onWebPlayerClick: (Int, VideoSource) -> Unit = { _, _ -> }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The sources and callbacks are not saved: a picker the system recreates has none, so it
        // closes and the screen's own button opens a new one.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SelectVideoSourceBinding.inflate(inflater, container, false)
        title?.let { binding.lbTitle.text = it }
        binding.btnClose.setOnClickListener { dismiss() }
        binding.rvSources.layoutManager = LinearLayoutManager(inflater.context)
        binding.rvSources.adapter = SourceAdapter()
        return binding.root
    }

    // The sheet is dismissed before the chosen callback runs.
    private fun onPicked(position: Int) {
        val source = sources[position]
        dismiss()
        if (source.url.isDirectVideoUrl()) onSourceClick(position, source) else onWebPlayerClick(position, source)
    }

    private inner class SourceHolder(val binding: ItemSelectServerBinding) : RecyclerView.ViewHolder(binding.root)

    private inner class SourceAdapter : RecyclerView.Adapter<SourceHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            SourceHolder(ItemSelectServerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = sources.size

        override fun onBindViewHolder(holder: SourceHolder, position: Int) {
            holder.binding.tvTitleServer.text = sources[position].playerName
            // bindingAdapterPosition is read at click time, so a recycled holder reports its
            // current row, not the row it was first bound to.
            holder.binding.root.setOnClickListener { onPicked(holder.bindingAdapterPosition) }
        }
    }
}
