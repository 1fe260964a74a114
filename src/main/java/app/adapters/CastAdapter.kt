/*
 * Shows a list of TMDB cast members, each row with a profile picture, name and character. The
 * caller passes a full list to setCasts, which replaces the stored list and redraws every row.
 * Each bound row passes its own cast member to callbackShowCast when tapped.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.CastTMDBModel
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R

class CastAdapter(
    private val callbackShowCast: (CastTMDBModel) -> Unit
) : RecyclerView.Adapter<CastAdapter.CastViewHolder>() {

    // ---------------------------
    //  ►► VARIABLES DE INSTANCIA
    // ---------------------------
    private var casts: List<CastTMDBModel> = emptyList()

    // ---------------------------
    //  ►► PUBLIC METHODS
    // ---------------------------
    override fun onBindViewHolder(holder: CastViewHolder, position: Int) {
        holder.bind(casts[holder.adapterPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CastViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_cast, parent, false)
        return CastViewHolder(view)
    }

    /**
     * Replaces the whole list at once. notifyDataSetChanged makes every visible row bind again,
     * with no per-item diffing.
     */
    fun setCasts(recyclerViewItems: List<CastTMDBModel>) {
        casts = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = casts.size

    // ---------------------------
    //  ►► INNER CLASSES
    // ---------------------------
    inner class CastViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val profileImage: ImageView = itemView.findViewById(R.id.imgCast)
        private val nameView: TextView = itemView.findViewById(R.id.tvCastName)
        private val characterView: TextView = itemView.findViewById(R.id.tvCharacter)

        fun bind(item: CastTMDBModel) {
            // The profile path is appended to a fixed TMDB face-crop image URL, and the shared
            // loadImage utility fetches the picture.
            profileImage.loadImage(
                "https://www.themoviedb.org/t/p/w138_and_h175_face/${item.profilePath}"
            )
            nameView.text = item.name
            characterView.text = item.character
            // The listener is set again on every bind, so a recycled row reports the member it now
            // shows, not an earlier one.
            itemView.setOnClickListener { callbackShowCast.invoke(item) }
        }
    }
}
