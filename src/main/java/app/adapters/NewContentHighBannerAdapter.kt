/*
 * Shows Content items as banners with a title, a cover and an optional release label, and hands
 * the tapped Content to onClick. setItems replaces the list and rebinds every row. Each bind reads
 * the current time to decide whether the label appears and which text it shows.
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

class NewContentHighBannerAdapter(private val onClick: (Content) -> Unit) : RecyclerView.Adapter<NewContentHighBannerAdapter.BannerHolder>() {

    private var items: List<Content> = emptyList()

    fun setItems(recyclerViewItems: List<Content>) {
        items = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BannerHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_content_high_banner, parent, false))

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        // Uses holder.adapterPosition rather than the position argument.
        val item = items[holder.adapterPosition]

        // A null typeContent counts as not containing "Saga", so the title is shown without the
        // suffix.
        holder.titleView.text = if (item.typeContent?.contains("Saga") == true) "${item.title} (Saga)" else item.title
        holder.coverView.loadImage(item.cover)

        // The label appears if either date is greater than System.currentTimeMillis(). When both are, "Nuevos
        // capítulos" takes precedence over "Estreno". Both branches set visibility because rows
        // are recycled.
        if (item.durationReleaseDate > System.currentTimeMillis() || item.expirationNewChapter > System.currentTimeMillis()) {
            holder.releaseLabel.text = if (item.expirationNewChapter > System.currentTimeMillis()) "Nuevos capítulos" else "Estreno"
            holder.releaseLabel.visibility = View.VISIBLE
        } else
            holder.releaseLabel.visibility = View.GONE

        // The listener is replaced on each bind so it passes the Content bound to this row now.
        holder.itemView.setOnClickListener { onBannerClick(item, it) }
    }

    override fun getItemCount() = items.size

    inner class BannerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val coverView: RoundedImageView = itemView.findViewById(R.id.imgCover)
        /**
         * The same label view shows either text chosen in onBindViewHolder.
         */
        val releaseLabel: TextView = itemView.findViewById(R.id.lbEstreno)

    }

    private fun onBannerClick(content: Content, view: View) {
        onClick.invoke(content)
    }

}
