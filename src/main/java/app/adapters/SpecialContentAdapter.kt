/*
 * Shows a ranked list of special content with title, genres, cover and a rank number, and sends a
 * tapped item to the onClick function. The list starts empty and is replaced whole by
 * submitContents, which redraws every row. Taps go through the companion helper, which calls
 * onClick with the content alone.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.SpecialContent
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.pelisnowplus.R

class SpecialContentAdapter(
    private val onClick: (SpecialContent) -> Unit
) : RecyclerView.Adapter<SpecialContentAdapter.SpecialViewHolder>() {

    private var contents: List<SpecialContent> = listOf()

    companion object {
        private fun onSpecialContentClick(adapter: SpecialContentAdapter, content: SpecialContent, view: View) {
            adapter.onClick(content)
        }
    }

    /**
     * Assigns the caller's list by reference; later changes to that list show only after another
     * notify.
     */
    fun submitContents(recyclerViewItems: List<SpecialContent>) {
        this.contents = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SpecialViewHolder, position: Int) {
        // The content is picked with holder.bindingAdapterPosition, while the rank label below uses the position
        // argument.
        val currentPos: Int = holder.bindingAdapterPosition

        val content = contents[currentPos]
        holder.titleView.text = content.title
        holder.genresView.text = content.genres
        ViewUtils.loadResizedImage(holder.coverView, content.cover, 0, 0, 400, 300)
        // The rank is one-based: position 0 shows 1 and position 9 shows 10.
        holder.positionView.text = (position + 1).toString()
        // Each bind sets a fresh listener, so a recycled row reports the content it was bound to
        // last.
        holder.itemView.setOnClickListener {
                view -> onSpecialContentClick(this, content, view) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpecialViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_special_content, parent, false)
        return SpecialViewHolder(view)
    }

    override fun getItemCount(): Int = contents.size

    inner class SpecialViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.txt_title)
        val coverView: RoundedImageView = itemView.findViewById(R.id.imgCover)
        val genresView: TextView = itemView.findViewById(R.id.tvGenres)
        val positionView: TextView = itemView.findViewById(R.id.tvPosi)
    }
}
