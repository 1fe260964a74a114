/*
 * Shows movies as classic cards with title, year and cover, optionally followed by one extra
 * "more" button row. getItemCount and getItemViewType together decide where that button sits: it
 * is counted only when hasMore is set and movies is non-empty, and it takes the index equal to
 * movies.size. onCreateViewHolder picks the holder class by view type, and onBindViewHolder
 * recomputes the type for the position to know which cast to make. A tapped movie opens the detail
 * screen by id, and a tapped button calls onMoreClick if one was given.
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

/**
 * When hasMore is true, a "more" button follows the last movie.
 */
class MovieAdapter2(
    private val hasMore: Boolean = false,
    private val onMoreClick: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var movies: List<MoviePresentation> = ArrayList()

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_MORE = 1
        private fun openMovieDetail(holder: RecyclerView.ViewHolder, movie: MoviePresentation, view: View) {
            val context = holder.itemView.context

            val intent = Intent(holder.itemView.context, MovieDetailActivity::class.java)
            intent.putExtra("contentId", movie.id)
            context.startActivity(intent)
        }
        // With a null onMoreClick the call is skipped and the tap has no effect.
        private fun onMoreClicked(movieAdapter: MovieAdapter2, view: View) {
            movieAdapter.onMoreClick?.invoke()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the index after the last movie is TYPE_MORE. For example, 5 movies with hasMore put
        // the button at position 5.
        return if (movies.size == position && hasMore) TYPE_MORE else TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_movie_clasic, parent, false)

        // Only TYPE_MORE gets the button layout; any other type value gets a MovieViewHolder.
        return if (viewType == TYPE_MORE) {
            val moreView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_btn_more_movies, parent, false)
            MoreViewHolder(moreView)
        } else {
            MovieViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch must match the type used in onCreateViewHolder for this position, or the cast
        // below fails; both come from getItemViewType, so they agree as long as movies does not
        // change between create and bind.
        if (getItemViewType(position) == TYPE_MORE) {

            // --- Bind del botón "Más" ---
            val moreHolder = holder as MoreViewHolder

            moreHolder.moreButton.setOnClickListener {
                onMoreClicked(this, it)
            }

        } else {

            // --- Bind de película normal ---
            val movie = movies[position]
            val movieHolder = holder as MovieViewHolder
            movieHolder.titleView.text = movie.title
            movieHolder.yearView.text = movie.releaseDate


            // The cover value is turned into a full address by buildImageUrl before the image is
            // loaded.
            ViewUtils.loadCoverImage(movieHolder.coverView, ViewUtils.buildImageUrl(movie.cover))


            holder.itemView.setOnClickListener {
                    view -> openMovieDetail(holder, movie, view) }
        }
    }


    fun submitMovies(recyclerViewItems: List<MoviePresentation>) {
        // Skips the update when the new list equals the current one. Any other list, including
        // a subset of the current movies or an empty list, replaces the shown movies.
        if (movies != recyclerViewItems) {
            this.movies = recyclerViewItems
            notifyDataSetChanged()
        }
    }

    inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.txt_title)
        val coverView: RoundedImageView = itemView.findViewById(R.id.imgCover)
        val yearView: TextView = itemView.findViewById(R.id.tvYear)
    }

    class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moreButton = itemView.findViewById<TextView>(R.id.btn_more)
    }

    /**
     * For example, 5 movies with hasMore give 6 rows, while 0 movies give 0 rows, so the button
     * never shows on an empty list.
     */
    override fun getItemCount(): Int = movies.size + if (hasMore && movies.isNotEmpty()) 1 else 0
}
