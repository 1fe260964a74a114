/*
 * Shows SeriePresentation items as simple poster-and-title cells, using the same cell layout as
 * MovieSimpleAdapter. setItems replaces the list and redraws every row, with no check for an
 * unchanged list. A tap opens TrailerSeDetailActivity with the series id under "contentId". Until
 * setItems is called the list is empty and nothing is shown.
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
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivity

class SerieSimpleAdapter: RecyclerView.Adapter<SerieSimpleAdapter.SerieSimpleViewHolder>() {

    private var items: List<SeriePresentation> = mutableListOf()

    /**
     * There is only one cell type, so viewType is not checked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SerieSimpleViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.item_content_simple_poster, parent, false)
        return SerieSimpleViewHolder(mView)
    }

    override fun onBindViewHolder(holder: SerieSimpleViewHolder, position: Int) {
        val serie = items[position]
        holder.titleView.text = serie.title

        // Loaded without an explicit size, unlike SerieListAdapter, which asks for 400 by 300.
        holder.coverView.loadImage(serie.cover)

        // The lambda captures this bind's series, so a recycled cell opens the series it currently
        // shows.
        holder.itemView.setOnClickListener { view -> openSerieDetail(holder, serie, view) }
    }

    private fun openSerieDetail(holder: SerieSimpleViewHolder, serie: SeriePresentation, view: View){
        val context = holder.itemView.context
        val intent = Intent(holder.itemView.context, TrailerSeDetailActivity::class.java)
        intent.putExtra("contentId", serie.id)
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(recyclerViewItems : List<SeriePresentation>) {
        this.items = recyclerViewItems
        // Every visible cell is rebound, even if the list holds the same entries as before.
        notifyDataSetChanged()
    }

    inner class SerieSimpleViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tvMovieName)
        val coverView: RoundedImageView = view.findViewById(R.id.imgCover)
    }
}
