/*
 * Lists series in progress, each with a title, a cover and a progress bar. Clicks and long clicks
 * go to the optional clickCallback as a code plus the SerieUtility. setItems replaces the list and
 * rebinds every row. onBindViewHolder delegates to bindWatchingSerie, which fills the holder and
 * wires its listeners.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.SerieUtility
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R
import java.util.concurrent.TimeUnit

/**
 * When clickCallback is null, clicks do nothing, but long presses are still consumed.
 */
class WatchingSerieAdapter(private val clickCallback: ((Int, SerieUtility) -> Unit)?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
    }

    private var items: List<SerieUtility> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            if (viewType == DEFAULT_VIEW_TYPE)
                WatchingSerieHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_watching_serie, parent, false))
            else{
                WatchingSerieHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_watching_serie, parent, false))
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses holder.adapterPosition rather than the position argument.
        val item = items[holder.adapterPosition]
        bindWatchingSerie((holder as WatchingSerieHolder), item)
    }

    fun setItems(recyclerViewItems: List<SerieUtility>) {
        items = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = DEFAULT_VIEW_TYPE

    inner class WatchingSerieHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.txt_title)
        val coverView: RoundedImageView = itemView.findViewById(R.id.imgCover)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)

    }

    private fun bindWatchingSerie(holder: WatchingSerieHolder, serieUtility: SerieUtility) {

        holder.titleView.text = serieUtility.title
        holder.coverView.loadImage(serieUtility.cover)
        // The max is runningTime, and progress is timeDisplayed converted to minutes.
        holder.progressBar.max = serieUtility.runningTime
        // timeDisplayed is always read as milliseconds here. For example, 2,700,000 ms gives 45,
        // which fills a bar whose runningTime is 45. Values under 60,000 ms truncate to 0.
        var timeDisplayed = TimeUnit.MILLISECONDS.toMinutes(serieUtility.timeDisplayed).toInt()

        holder.progressBar.progress = timeDisplayed
        // Listeners are replaced on each bind so they report the SerieUtility bound now.
        holder.itemView.setOnClickListener { onSerieClick(serieUtility, it) }
        holder.itemView.setOnLongClickListener { onSerieLongClick(serieUtility, it) }
    }

    // Callback code 1: single click
    private fun onSerieClick(serieUtility: SerieUtility, view: View) {
        clickCallback?.invoke(1, serieUtility)
    }

    // Callback code 2: long click
    private fun onSerieLongClick(serieUtility: SerieUtility, view: View): Boolean {
        clickCallback?.invoke(2, serieUtility)
        // Returns true whether or not a callback exists, so a long press never falls through to
        // the click listener.
        return true
    }

}
