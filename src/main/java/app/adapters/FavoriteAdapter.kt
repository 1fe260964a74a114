/*
 * Lists favorites as cover cards and reports the tapped Favorite through onClick. setFavorites
 * replaces the whole list and redraws it. Each bind uses translateType of the favorite's
 * typeContent as the label instead of a title. It loads the cover through coverUrl and makes the
 * entire row clickable.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.Favorite
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.coverUrl
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.coreapps.utils.translateType
import com.drabenor.apps.pelisnowplus.R

class FavoriteAdapter(
    private val onClick: (Favorite) -> Unit
) : RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder>()  {

    /**
     * Starts empty, so no rows appear until setFavorites is called.
     */
    private var favorites = emptyList<Favorite>()

    inner class FavoriteViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.txt_title)
        val cover: RoundedImageView = view.findViewById(R.id.imgCover)
    }

    fun setFavorites(recyclerViewItems: List<Favorite>){
        favorites = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: FavoriteViewHolder,
        position: Int
    ) {
        val item = favorites[position]
        holder.title.text = translateType(item.typeContent)
        holder.cover.loadImage(coverUrl(item.cover))
        holder.itemView.setOnClickListener {
            handleClick(item, it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FavoriteViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_favorite, parent, false)
        return FavoriteViewHolder(view)
    }

    override fun getItemCount(): Int = favorites.size

    /**
     * The tapped view is received here, but only the item is forwarded to onClick.
     */
    private fun handleClick(item: Favorite, view: View){
        onClick(item)
    }
}
