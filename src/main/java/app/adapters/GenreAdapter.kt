/*
 * Lists genre names as tappable rows. Each row shows the name after passing it through format with
 * the view's context, and a tap passes the raw string to callbackShowMovies. setItems replaces the
 * whole list and redraws every row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.apps.coreapps.utils.format
import com.drabenor.apps.pelisnowplus.R

class GenreAdapter(private val callbackShowMovies: (String) -> Unit) :
    RecyclerView.Adapter<GenreAdapter.GenreViewHolder>() {

    private var items: List<String> = listOf()

    private fun onItemClick(item: String, view: View) {
        callbackShowMovies(item)
    }

    fun setItems(recyclerViewItems: List<String>) {
        items = recyclerViewItems
        // With no item ids and no diff, the whole list counts as changed, so every visible row is
        // rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: GenreViewHolder, position: Int) {
        holder.bind(items[holder.bindingAdapterPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenreViewHolder {
        return GenreViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_genre, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class GenreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        fun bind(item: String) {
            tvTitle.text = format(item, tvTitle.context)
            // The listener holds on to this bind's item, so a recycled view always reports the
            // genre it is showing now.
            itemView.setOnClickListener { view -> onItemClick(item, view) }
        }
    }

}
