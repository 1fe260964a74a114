/*
 * Shows a list of movies as banner rows, each with a title, a cover and a release label, and opens
 * the detail screen for a tapped movie. The list starts empty and changes only through
 * submitMovies, which swaps the reference and redraws every row. Every position reports the same
 * view type, so onCreateViewHolder always builds a BannerViewHolder and onBindViewHolder can cast
 * to it.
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
import java.util.ArrayList

class BannerMovieAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Held by reference, so an empty list gives zero rows until submitMovies supplies another one.
     */
    private var movies: List<MoviePresentation> = ArrayList()

    companion object {
        private const val VIEW_TYPE_MOVIE = 0
        // Builds an explicit intent for the detail screen from the row's own context and passes
        // the movie id under the "contentId" key.
        private fun openMovieDetail(holder: RecyclerView.ViewHolder, movie: MoviePresentation, view: View) {
            val context = holder.itemView.context


            val intent = Intent(holder.itemView.context, MovieDetailActivity::class.java)
            intent.putExtra("contentId", movie.id)
            context.startActivity(intent)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val movie = movies[position]

        // The cast holds because getItemViewType returns a single type and onCreateViewHolder
        // returns only BannerViewHolder.
        val bannerViewHolder = holder as BannerViewHolder
        bannerViewHolder.titleView.text = movie.title
        // The release label shows only when durationReleaseDate is greater than the value from
        // System.currentTimeMillis(). Otherwise it is GONE.
        bannerViewHolder.releaseView.visibility = if (movie.durationReleaseDate > System.currentTimeMillis()) View.VISIBLE else View.GONE

        ViewUtils.loadCoverImage(bannerViewHolder.coverView, movie.cover)

        // A new listener replaces the old one on each bind, so a recycled row opens the movie it
        // now shows, not the one it showed before.
        holder.itemView.setOnClickListener {
                view -> openMovieDetail(holder, movie, view) }
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_MOVIE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val isTablet = parent.context.resources.getBoolean(R.bool.is_tablet)



        val view = if (isTablet) {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_movie_high_banner, parent, false)
        } else {
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_movie_high_banner, parent, false)
        }



        return BannerViewHolder(view)
    }

    /**
     * notifyDataSetChanged redraws all rows with no item diff, even when the new list matches the
     * old one.
     */
    fun submitMovies(recyclerViewItems: List<MoviePresentation>) {
        this.movies = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = movies.size

    inner class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        val coverView: RoundedImageView = itemView.findViewById(R.id.imgCover)
        val releaseView: TextView = itemView.findViewById(R.id.lbEstreno)
    }
}
