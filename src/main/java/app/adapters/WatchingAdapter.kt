/*
 * Shows the items the user is watching, each with a title, cover and a progress bar of time seen
 * against running time. setItems swaps the list and rebinds every row. Taps and long taps both go
 * to the single onItemAction callback with an action code and the item. Nothing happens when that
 * callback is null.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.Movie2
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R

class WatchingAdapter(
    private val onItemAction: ((Int, Movie2) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Movie2> = ArrayList()
    /**
     * This is stored through setShowProgress and read back by getShowProgress; setting it does not
     * call notifyDataSetChanged.
     */
    private var showProgress = false

    companion object {
        private const val TYPE_WATCHING = 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[holder.adapterPosition]
        with(holder as WatchingViewHolder) {
            this.titleView.text = item.title
            this.coverView.loadImage(item.cover)

            // Both values go through toInt before reaching the bar. For example, runningTime 5400
            // and timeDisplayed 2700 fill the bar halfway. Max is set before progress so the
            // progress is limited against the new maximum, not the one left from a recycled row.
            progressBar.max = item.runningTime.toInt()
            progressBar.progress = item.timeDisplayed.toInt()

            // 1 = click, 2 = long click
            itemView.setOnClickListener {
                onItemAction?.invoke(1, item)
            }
            itemView.setOnLongClickListener {
                onItemAction?.invoke(2, item)
                // Returning true consumes the long press, so the plain click listener is not also
                // fired for it.
                return@setOnLongClickListener true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_watching_content, parent, false)
        val vh: RecyclerView.ViewHolder = WatchingViewHolder(view)

        return vh
    }

    fun setItems(recyclerViewItems: List<Movie2>) {
        this.items = recyclerViewItems
        notifyDataSetChanged()
    }

    fun getShowProgress(): Boolean {
        return this.showProgress
    }

    fun setShowProgress(showProgress: Boolean) {
        this.showProgress = showProgress
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_WATCHING
    }

    inner class WatchingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.txt_title)
        val coverView: RoundedImageView = itemView.findViewById(R.id.imgCover)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
    }

}
