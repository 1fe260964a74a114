/*
 * Shows SimilarMovie items as simple poster-and-title cells. Tapping a cell opens
 * MovieDetailActivity for that movie's id. setItems swaps in a new list and redraws every row.
 * Until it is called the list is empty and no rows appear.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model3.SimilarMovie
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MovieDetailActivity

class MovieSimpleAdapter: RecyclerView.Adapter<MovieSimpleAdapter.MovieSimpleViewHolder>() {

    private var items: List<SimilarMovie> = mutableListOf()

    /**
     * There is only one row type, so viewType is not checked.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieSimpleViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.item_content_simple_poster, parent, false)
        return MovieSimpleViewHolder(mView)
    }

    override fun onBindViewHolder(holder: MovieSimpleViewHolder, position: Int) {
        val movie = items[position]
        holder.titleView.text = movie.title

        holder.coverView.loadImage(movie.cover)

        // The lambda captures the movie bound here, so a recycled cell opens the title it
        // currently shows.
        holder.itemView.setOnClickListener { view -> openMovieDetail(holder, movie, view) }
    }

    private fun openMovieDetail(holder: MovieSimpleViewHolder, movie: SimilarMovie, view: View){
        val context = holder.itemView.context
        val intent = Intent(holder.itemView.context, MovieDetailActivity::class.java)
        // Only the id is passed, under the key "contentId".
        intent.putExtra("contentId", movie.id)
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * There is no equality check here, so every call redraws all rows, even when the list is
     * identical.
     */
    fun setItems(recyclerViewItems : List<SimilarMovie>) {
        this.items = recyclerViewItems
        notifyDataSetChanged()
    }

    inner class MovieSimpleViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.tvMovieName)
        val coverView: RoundedImageView = view.findViewById(R.id.imgCover)
    }
}
