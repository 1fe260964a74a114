/*
 * Shows cast members as profile images and hands a tapped member to the callback given at
 * construction. Rows come from the list set by submitCasts, which replaces the whole list and
 * redraws all rows.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.model.CastTMDBModel
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.pelisnowplus.R

class CastAdapter2(
    private val callbackShowCast: (CastTMDBModel) -> Unit
) : RecyclerView.Adapter<CastAdapter2.CastViewHolder>() {

    /**
     * Starts empty, so nothing shows until submitCasts is called.
     */
    private var casts: List<CastTMDBModel> = listOf()


    fun submitCasts(recyclerViewItems: List<CastTMDBModel> ) {
        this.casts = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_simple_cast, parent, false)
        return CastViewHolder(view)
    }

    override fun onBindViewHolder(holder: CastViewHolder, position: Int) {
        // The index comes from holder.bindingAdapterPosition rather than the position argument, and it must fall
        // within casts.
        val currentPos: Int = holder.bindingAdapterPosition

        holder.bind(casts[currentPos])
    }

    override fun getItemCount(): Int = casts.size

    inner class CastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val profileImage: ImageView = itemView.findViewById(R.id.imgCast)

        fun bind(item: CastTMDBModel) {
            // The image address is this fixed prefix joined directly to the member's profilePath,
            // with no separator added.
            val profilePath = "https://www.themoviedb.org/t/p/w138_and_h175_face/"

            ViewUtils.loadImage(
                profileImage,
                profilePath + item.profilePath
            )

            // CLICK LISTENER POR ITEM
            itemView.setOnClickListener {
                onCastItemClick(item, it)
            }
        }

        /**
         * Only the item reaches the callback; the view is not passed on.
         */
        private fun onCastItemClick(item: CastTMDBModel, view: View) {
            // Devolver el cast al callback
            callbackShowCast(item)
        }
    }
}
