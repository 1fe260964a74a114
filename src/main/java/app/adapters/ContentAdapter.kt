/*
 * Shows content cards with a title, type text, cover and a premiere label that depends on
 * timestamps compared with the current clock. setContents swaps the whole list and rebinds all
 * rows. onBindViewHolder fills each row and forwards taps to onClick with that row's item. The
 * label check reads System.currentTimeMillis at bind time, so a row only changes label state when
 * it is bound again.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.Content
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R

class ContentAdapter(
    private val onClick: (Content) -> Unit
) : RecyclerView.Adapter<ContentAdapter.ContentViewHolder>() {

    private var contents: List<Content> = emptyList()

    // ---------------------------
    //  ►► PUBLIC METHODS
    // ---------------------------
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val item = contents[holder.adapterPosition]

        holder.yearView.visibility = View.VISIBLE
        holder.titleView.text = item.title
        // The year text is written again on every bind because the label branch below may have
        // cleared it on a recycled row.
        holder.yearView.text = item.typeContent
        // The cover is requested at 400 by 300 through the shared loadImage helper.
        holder.coverView.loadImage(item.cover, width = 400, height = 300)


        // The label stays hidden unless durationReleaseDate or expirationNewChapter is greater
        // than System.currentTimeMillis(). When expirationNewChapter is greater, that check wins: the label shows
        // typeContent and the year text is cleared so the type is not shown twice. Otherwise the
        // label shows "Estreno".
        holder.premiereLabel.visibility = if (!(item.durationReleaseDate > System.currentTimeMillis() || item.expirationNewChapter > System.currentTimeMillis())) View.GONE else {
            holder.premiereLabel.text = if (item.expirationNewChapter > System.currentTimeMillis()) {
                holder.yearView.text = ""
                item.typeContent
            } else "Estreno"
            View.VISIBLE
        }


        // Each bind installs a fresh listener holding this row's item, so recycled rows call
        // onClick with the item they now show.
        holder.itemView.setOnClickListener {
            onClick.invoke(item)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ContentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_new_content, parent, false)
        return ContentViewHolder(view)
    }

    /**
     * Replaces the list reference and rebinds all rows; there is no diffing.
     */
    fun setContents(recyclerViewItems: List<Content>) {
        contents = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    // ---------------------------
    //  ►► INNER CLASSES
    // ---------------------------
    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.txt_title)
        val coverView: RoundedImageView = itemView.findViewById(R.id.imgCover)
        val yearView: TextView = itemView.findViewById(R.id.txt_year)
        val premiereLabel: TextView = itemView.findViewById(R.id.lbEstreno)
    }
}
