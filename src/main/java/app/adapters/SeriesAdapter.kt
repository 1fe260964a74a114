/*
 * Shows paged series as cards and opens the trailer detail screen for a tapped series.
 * PagingDataAdapter supplies the items and the row count, and SeriesDiffCallback tells it which
 * old and new items are the same series and whether a row needs rebinding. Each bind either fills
 * the row from a loaded item or, when getItem returns null for a slot not yet loaded, blanks the
 * title, the cover and the click.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.SeriePresentation
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivity

class SeriesAdapter : PagingDataAdapter<SeriePresentation, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = SeriesDiffCallback()

        /**
         * Sends the series id under the "contentId" key to TrailerSeDetailActivity, started from
         * the row's context.
         */
        private fun openTrailerDetail(holder: RecyclerView.ViewHolder, item: SeriePresentation, view: View) {
                val context = holder.itemView.context


                val intent = Intent(holder.itemView.context, TrailerSeDetailActivity::class.java)
                intent.putExtra("contentId", item.id)
                context.startActivity(intent)
            }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SeriesViewHolder

        // getItem returns null for placeholder slots, and calling it also tells the paging library
        // which position is being shown so it can load more.
        val item = getItem(position)

        if (item != null) {
            viewHolder.titleView.text = item.title
            viewHolder.yearView.text = item.releaseDate
            // The release label shows only when durationReleaseDate is greater than the value from
            // System.currentTimeMillis(). Otherwise it is GONE and takes no space.
            viewHolder.releaseLabel.visibility = if (item.durationReleaseDate > System.currentTimeMillis()) View.VISIBLE else View.GONE

            ViewUtils.loadResizedImage(viewHolder.coverView, item.cover, 0, 0, 400, 300)

            viewHolder.itemView.setOnClickListener {
                    view -> openTrailerDetail(holder, item, view) }

            // On tablets the year is forced visible; on other devices its visibility is left as it
            // already was.
            val isTablet = holder.itemView.context.resources.getBoolean(R.bool.is_tablet)

            if (isTablet) viewHolder.yearView.visibility = View.VISIBLE
        } else {
            // Clearing the title, the cover and the listener keeps a recycled holder from showing
            // or opening the series it held before.
            viewHolder.titleView.text = ""
            ViewUtils.loadCoverImage(viewHolder.coverView, null)
            viewHolder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_serie, parent, false)

        return SeriesViewHolder(view)
    }

    inner class SeriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.txt_title)
        val coverView: RoundedImageView = itemView.findViewById(R.id.imgCover)
        val yearView: TextView = itemView.findViewById(R.id.txt_year)
        val releaseLabel: TextView = itemView.findViewById(R.id.lbEstreno)
    }

    class SeriesDiffCallback : DiffUtil.ItemCallback<SeriePresentation>() {
        /**
         * Identity is the id alone, so a changed series with the same id counts as the same row
         * and is only rebound.
         */
        override fun areItemsTheSame(oldItem: SeriePresentation, newItem: SeriePresentation): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SeriePresentation, newItem: SeriePresentation): Boolean {
            // Uses equals; when this is false for two items with the same id, the row is rebound
            // in place rather than moved.
            return oldItem == newItem
        }
    }
}
