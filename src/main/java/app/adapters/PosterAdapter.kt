/*
 * Shows movies as poster tiles in a RecyclerView, each with a title and cover image. setMovies
 * swaps in the whole list and triggers a full rebind. Each bind fills the recycled holder's views
 * and attaches a click listener that opens MovieDetailActivity for that movie's id.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.MoviePresentation
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MovieDetailActivity

class PosterAdapter : RecyclerView.Adapter<PosterAdapter.PosterViewHolder>() {

    private var movies: List<MoviePresentation> = ArrayList()

    /**
     * Keeps the given list by reference rather than copying it, and redraws every row because no
     * item-level change is reported.
     */
    fun setMovies(recyclerViewItems: List<MoviePresentation>) {
        this.movies = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PosterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_content_simple_poster, parent, false)
        return PosterViewHolder(view)
    }

    override fun onBindViewHolder(holder: PosterViewHolder, position: Int) {
        val movie = movies[position]

        holder.titleView.text = movie.title
        ViewUtils.loadImage(holder.coverView, movie.cover)
        // The listener is replaced on each bind, so a recycled holder opens the movie now at this
        // row rather than the one bound before.
        holder.itemView.setOnClickListener { openDetail(holder, movie, it) }
    }

    override fun getItemCount() = movies.size

    private fun openDetail(holder: PosterViewHolder, movie: MoviePresentation, view: View) {
        val context = holder.itemView.context
        val detailIntent = Intent(holder.itemView.context, MovieDetailActivity::class.java)
        // The detail screen receives only the id, under the key "contentId", not the whole movie
        // object.
        detailIntent.putExtra("contentId", movie.id)
        context.startActivity(detailIntent)
    }

    inner class PosterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvMovieName)
        val coverView: RoundedImageView = itemView.findViewById(R.id.imgCover)
    }
}
