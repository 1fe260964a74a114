/*
 * Shows a RecyclerView list that mixes coming-soon titles with banner ads. The caller passes one
 * mixed list through setItems. getItemViewType chooses the row kind from the position alone, not
 * from the element's class, so when ads are shown the list must hold an AdView at each even index
 * and a ComingSoon at each odd one. Item rows get formatted text and a cover click that passes the
 * ComingSoon to clickCallback. Ad rows move the AdView instance from the list into the row's
 * container.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdView
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.formatDate
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R
import app.model2.ComingSoon

/**
 * hideAds turns off the even-position ad rows. clickCallback receives the ComingSoon whose cover
 * was tapped.
 */
class ComingSoonAdapter(
    private val hideAds: Boolean,
    private val clickCallback: (ComingSoon) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds both ComingSoon and AdView objects. setItems assigns the caller's list by reference,
     * so the adapter and the caller share one list.
     */
    private var items = mutableListOf<Any>()

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ALT = 1
    }

    inner class ComingSoonViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.txt_title)
        val typeContent: TextView = view.findViewById(R.id.tv_typecontent)
        val overview: TextView = view.findViewById(R.id.tvSyp)
        val cover: RoundedImageView = view.findViewById(R.id.imgCover)
        val releaseDate: TextView = view.findViewById(R.id.tvG)
    }

    inner class AdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adContainer: RelativeLayout = view.findViewById(R.id.ad_card_view)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val viewHolder : RecyclerView.ViewHolder
        when (viewType) {
            TYPE_ITEM -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_coming_soon, parent, false)
                viewHolder = ComingSoonViewHolder(view)
            }
            TYPE_ALT -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.banner_ad_container, parent, false)
                viewHolder = AdViewHolder(view)
            }
            else -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.banner_ad_container, parent, false)
                viewHolder = AdViewHolder(view)
            }
        }
        return viewHolder
    }

    fun setItems(recyclerViewItems: MutableList<Any>){
        items = recyclerViewItems
        // Every row is redrawn, because no diff between the old and new lists is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                holder as ComingSoonViewHolder
                val item = items[holder.bindingAdapterPosition]
                if (item is ComingSoon) {
                    // The pattern puts a literal "de" between the day, the full month name and the
                    // four-digit year.
                    val date =  item.releaseDate.formatDate("dd 'de' MMMM 'de' yyyy")
                    holder.title.text = item.title
                    holder.typeContent.text = item.typeContent
                    holder.overview.text = item.overview
                    holder.releaseDate.text = "Estreno \u25cf $date"
                    holder.cover.loadImage(item.cover)
                    // Only the cover reacts to taps, so the rest of the row has no click handler
                    // here.
                    holder.cover.setOnClickListener {
                        clickCallback(item)
                    }
                }
            }
            else -> {
                holder as AdViewHolder
                val item = items[position] as AdView
                // A recycled ad row may still hold an earlier banner, and clearing it keeps a
                // single child in the container.
                if(holder.adContainer.childCount > 0){
                    holder.adContainer.removeAllViews()
                }

                // A banner can only have one parent, so detach it from the previous one first
                if(item.parent != null){
                    (item.parent as ViewGroup).removeView(item)
                }

                holder.adContainer.addView(item)
                // Assigning the params back after addRule is what applies horizontal centering to
                // the banner.
                val lp = item.layoutParams as RelativeLayout.LayoutParams
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
                item.layoutParams = lp
            }
        }
    }

    /**
     * With ads shown, positions 0, 2 and 4 are ad rows and 1 and 3 are item rows. With hideAds,
     * every position is TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        // Even positions hold banner ads unless ads are hidden
        if(!hideAds && position % 2 == 0) return TYPE_ALT
        return TYPE_ITEM
    }
}
