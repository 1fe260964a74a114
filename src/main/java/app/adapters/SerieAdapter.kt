/*
 * Shows series presentations as cover cards and opens TrailerNovDetailActivity for the tapped
 * series. setSeries swaps the backing list only when it differs from the current one. Every row is
 * a SerieViewHolder, whatever the view type. Binding loads the cover with fixed size values and
 * reveals the year label when the tablet resource flag is set.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.SeriePresentation
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerNovDetailActivity

class SerieAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so no rows appear until setSeries is called.
     */
    private var series = mutableListOf<SeriePresentation>()

    companion object {
        private const val TYPE_ITEM = 0
    }

    inner class SerieViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.txt_title)
        val cover: RoundedImageView = view.findViewById(R.id.imgCover)
        val releaseYear: TextView = view.findViewById(R.id.txt_year)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: RecyclerView.ViewHolder
        // Both branches inflate the same item_serie layout, so the view type never changes which
        // holder is built.
        when (viewType) {
            TYPE_ITEM -> {
                view = SerieViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_serie, parent, false)
                )
            }
            else -> {
                view = SerieViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_serie, parent, false)
                )
            }
        }
        return view
    }

    /**
     * The list is replaced and redrawn only when the new list differs from the current one,
     * compared with equals; a shorter or empty list replaces it too. The caller's list is kept
     * rather than copied.
     */
    fun setSeries(recyclerViewItems: MutableList<SeriePresentation>){
        if(series != recyclerViewItems) {
            series = recyclerViewItems
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = series.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as SerieViewHolder
        val serie = series[holder.bindingAdapterPosition]
        holder.title.text = serie.title
        holder.releaseYear.text = serie.releaseDate

        // The same 400 and 300 size values go to loadImage on every device and for every row.
        holder.cover.loadImage(serie.cover, width = 400, height = 300)

        holder.itemView.setOnClickListener {
            openTrailer(holder, serie, it)
        }

        // This only ever sets VISIBLE. On non-tablet configurations the year label keeps the
        // visibility it already has from the layout or an earlier bind.
        if(holder.itemView.context.resources.getBoolean(R.bool.is_tablet)){
            holder.releaseYear.visibility = View.VISIBLE
        }
    }

    /**
     * TYPE_ITEM is the only type declared in the companion.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_ITEM
    }

    private fun openTrailer(holder: RecyclerView.ViewHolder, serie: SeriePresentation, view: View){

        val context = holder.itemView.context

        val intent = Intent(
            holder.itemView.context,
            TrailerNovDetailActivity::class.java
        )
        // Only the id is sent, under "contentId", not the serialized object that QueryAdapter
        // sends.
        intent.putExtra("contentId", serie.id)
        context.startActivity(intent)
    }

}
