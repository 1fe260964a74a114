/*
 * Binds paged Serie data from PagingDataAdapter into rows that use the series row layout.
 * DIFF_CALLBACK tells the adapter which entries are the same series and whether their data
 * changed. A loaded row shows a title, a release date and a cover. A tap serializes the whole
 * Serie to JSON with Gson and opens TrailerNovDetailActivity with it under the key "serie".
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
import app.model2.Serie
import com.google.gson.Gson
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerNovDetailActivity

class SeriePagingAdapter: PagingDataAdapter<Serie,RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.item_serie, parent, false)
        // This holder reads only the title, cover and year views, so the layout's lbEstreno label
        // keeps the state it was inflated with.
        return PagedSerieViewHolder(mView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as PagedSerieViewHolder

            val serie = getItem(position)

            // A null item is a placeholder that has not loaded yet. Nothing is bound for it, so a
            // recycled row keeps its previous title, cover and click target until the item
            // arrives.
            serie?.let {
                val title = it?.title
                holder.titleView.text = title
                holder.yearView.text = it?.releaseDate
                // Requested at 400 by 300, the same size SerieListAdapter uses for this layout.
                holder.coverView.loadImage(it?.cover, width= 400, height = 300)

                holder.itemView.setOnClickListener { view -> openTrailerNovDetail(holder, serie, view) }
                // Only tablets change the year label's visibility here.
                if (holder.itemView.context.resources.getBoolean(R.bool.is_tablet)) holder.yearView.visibility = View.VISIBLE
            }
    }

    private fun openTrailerNovDetail(holder: RecyclerView.ViewHolder, serie: Serie, view: View){
        val context = holder.itemView.context
        val intent = Intent(holder.itemView.context, TrailerNovDetailActivity::class.java)
        val jSeries = Gson().toJson(serie)
        intent.putExtra("serie",jSeries)
        context.startActivity(intent)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Serie>() {
            override fun areContentsTheSame(oldItem: Serie, newItem: Serie): Boolean {
                // Compares with Serie's equals, and only after areItemsTheSame has matched the two
                // entries, to decide whether the row must be rebound.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Serie, newItem: Serie): Boolean {
                // Two entries with the same id count as one series, so a changed series is updated
                // in place rather than moved.
                return oldItem.id == newItem.id
            }
        }
    }

    inner class PagedSerieViewHolder internal constructor(view: View): RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.txt_title)
        val coverView: RoundedImageView = view.findViewById(R.id.imgCover)
        val yearView: TextView = view.findViewById(R.id.txt_year)
    }
}
