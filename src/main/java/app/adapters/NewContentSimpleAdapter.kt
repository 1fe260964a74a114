/*
 * Shows Content covers with an optional release label and no click handling. setItems swaps the
 * list and rebinds every row. Each bind compares durationReleaseDate with the current time, so the
 * label can change on a later rebind.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.Content
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R
import android.view.View

class NewContentSimpleAdapter : RecyclerView.Adapter<NewContentSimpleAdapter.SimpleHolder>() {

    private var items: List<Content> = emptyList()

    fun setItems(recyclerViewItems: List<Content>) {
        items = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SimpleHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_new_content_simple, parent, false))

    override fun onBindViewHolder(holder: SimpleHolder, position: Int) {
        // Uses holder.adapterPosition rather than the position argument.
        val item = items[holder.adapterPosition]

        // Requests the cover at width 300 and height 200, while the banner adapter calls loadImage
        // without a size.
        holder.coverView.loadImage(item.cover, width = 300, height = 200)

        // Visibility is set in both cases so recycled rows do not keep a stale label. The label
        // shows only while durationReleaseDate is greater than System.currentTimeMillis().
        holder.releaseLabel.visibility = if (item.durationReleaseDate > System.currentTimeMillis()) View.VISIBLE else View.GONE

    }

    override fun getItemCount() = items.size

    inner class SimpleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val coverView: RoundedImageView = itemView.findViewById(R.id.imgCover)
        val releaseLabel: TextView = itemView.findViewById(R.id.lbEstreno)


    }

}
