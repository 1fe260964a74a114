/*
 * Shows series in a RecyclerView with a single row type. Each row shows a title, a release date, a
 * cover and a release label whose visibility depends on the current time. setItems replaces the
 * list and redraws, but skips both steps when the new list equals the current one. Tapping a row
 * opens TrailerSeDetailActivity with the series id under "contentId".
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

class SerieListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<SeriePresentation> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.item_serie, parent, false)
        return SerieViewHolder(mView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as SerieViewHolder

        // The row is looked up by the holder's adapterPosition, not by the position argument.
        val serie = items[holder.adapterPosition]
        holder.titleView.text = serie.title
        holder.yearView.text = serie.releaseDate
        // The release label shows only while durationReleaseDate is greater than the value System.currentTimeMillis()
        // returns. Otherwise it is GONE, so it takes no space in the row.
        holder.releaseDateView.visibility = if(serie.durationReleaseDate > System.currentTimeMillis()) View.VISIBLE else View.GONE

        // The cover is requested at 400 by 300, while SerieSimpleAdapter calls loadImage without a
        // size.
        holder.coverView.loadImage(serie.cover, width= 400, height = 300)

        // The lambda captures this bind's series, so a recycled row opens the series it currently
        // shows.
        holder.itemView.setOnClickListener { view -> openSerieDetail(holder, serie, view) }
        // On tablet resources the year label is forced visible. Elsewhere it keeps the visibility
        // from the layout or an earlier bind.
        if (holder.itemView.context.resources.getBoolean(R.bool.is_tablet)) holder.yearView.visibility = View.VISIBLE
    }

    private fun openSerieDetail(holder: RecyclerView.ViewHolder, serie: SeriePresentation, view: View){
        val context = holder.itemView.context
        val intent = Intent(holder.itemView.context, TrailerSeDetailActivity::class.java)
        intent.putExtra("contentId", serie.id)
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same type, so any recycled row can be reused at any position.
        return VIEW_TYPE_ITEM
    }

    fun setItems(recyclerViewItems : List<SeriePresentation>) {
        // If the incoming list equals the one already held, this returns early. The list is not
        // replaced and nothing is redrawn.
        if (items == recyclerViewItems) return

        this.items   = recyclerViewItems
        notifyDataSetChanged()
    }

    inner class SerieViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.txt_title)
        val coverView: RoundedImageView = view.findViewById(R.id.imgCover)
        val yearView: TextView = view.findViewById(R.id.txt_year)
        val releaseDateView: TextView = view.findViewById(R.id.lbEstreno)
    }

    companion object{
        private const val VIEW_TYPE_ITEM = 0
    }
}
