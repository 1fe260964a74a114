/*
 * Shows a paged list of movies, each row with a title, a cover image and a release label, and
 * opens the detail screen on a tap. Paging supplies the items, and DIFF_CALLBACK matches rows by
 * id and rebinds a row when its movie compares unequal. On a tap the whole Movie is turned into
 * JSON with Gson and passed to MovieDetailActivity as the "movie" extra.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model2.Movie
import com.google.gson.Gson
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MovieDetailActivity

class MovieAdapter :
    PagingDataAdapter<Movie, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Movie>() {
            override fun areItemsTheSame(oldItem: Movie, newItem: Movie): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Movie, newItem: Movie): Boolean {
                return oldItem == newItem
            }
        }

        private fun onMovieClick(moviesViewHolder: MovieViewHolder, movie: Movie, view: View) {
            // Both the context and the intent come from the row's view, so the activity starts
            // from whatever context inflated the list.
            val context = moviesViewHolder.itemView.context
            val i = Intent(
                moviesViewHolder.itemView.context,
                MovieDetailActivity::class.java
            )

            // The detail screen gets the movie only as a JSON string under the key "movie", so its
            // reader has to parse it back into a matching model.
            i.putExtra("movie", Gson().toJson(movie))
            context.startActivity(i)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val movie = getItem(position)
        val moviesViewHolder = (holder as MovieViewHolder)
        // Placeholder (null) rows are cleared of their previous title, cover and click target.
        movie?.let {
            moviesViewHolder.titleView.text = it.title
            moviesViewHolder.yearView.text = it.title
            moviesViewHolder.coverImage.loadImage(it.cover)
            // The label shows while durationReleaseDate is still ahead of the current time in
            // milliseconds and is hidden once that time has passed.
            moviesViewHolder.releaseDateView.visibility =
                if (it.durationReleaseDate > System.currentTimeMillis()) View.VISIBLE
                else
                    View.GONE
            moviesViewHolder.itemView.setOnClickListener { itemView ->
                onMovieClick(
                    moviesViewHolder,
                    it,
                    itemView
                )
            }
            // yearView is made visible only when the is_tablet resource is true for the current
            // configuration.
            if (holder.itemView.context.resources.getBoolean(R.bool.is_tablet)) {
                moviesViewHolder.yearView.visibility = View.VISIBLE
            }
        }
        if (movie == null) {
            moviesViewHolder.titleView.text = ""
            moviesViewHolder.coverImage.loadImage(null)
            moviesViewHolder.itemView.setOnClickListener(null)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MovieViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_movie, parent, false)
        )
    }


    /**
     * Each view is looked up once per holder and reused on every bind.
     */
    inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.txt_title)
        val coverImage: RoundedImageView = itemView.findViewById(R.id.imgCover)
        val yearView: TextView = itemView.findViewById(R.id.txt_year)
        val releaseDateView: TextView = itemView.findViewById(R.id.lbEstreno)
    }

}
