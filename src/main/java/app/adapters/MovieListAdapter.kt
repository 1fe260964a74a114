/*
 * Shows movies in a RecyclerView, optionally followed by one extra row holding a load-more button.
 * setItems stores a new list and redraws everything. getItemCount and getItemViewType then decide
 * whether that trailing button row exists. onCreateViewHolder and onBindViewHolder build and fill
 * either a movie row or the button row. Tapping a movie opens MovieDetailActivity with its id, and
 * tapping the button calls onLoadMoreListener, which may be null.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionCallback
import app.model.MoviePresentation
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MovieDetailActivity

/**
 * showLoadMore is fixed at construction, so the button row cannot be switched on or off later on
 * the same adapter.
 */
class MovieListAdapter(private val showLoadMore: Boolean = false, private val onLoadMoreListener: ActionCallback<Unit>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<MoviePresentation> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.item_movie, parent, false)
        // viewType comes from getItemViewType, and any value other than VIEW_TYPE_MORE gets a
        // movie row.
        when (viewType) {
            VIEW_TYPE_MORE -> {
                val loadMore = LayoutInflater.from(parent.context).inflate(R.layout.item_btn_more_movies, parent, false)
                viewHolder = MoreButtonViewHolder(loadMore)
            }
            else -> {
                viewHolder = MovieViewHolder(mView)
            }
        }
        return viewHolder
    }

    private fun onMoreClicked(view: View){
        // With a null listener the tap does nothing.
        onLoadMoreListener?.onAction()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the slot at index items.size reaches this branch, and items is not indexed there
        // because that index is one past the end of the list.
        if (getItemViewType(position) == VIEW_TYPE_MORE) {
            holder as MoreButtonViewHolder
            // The listener is set again on every bind, and each call replaces the previous one.
            holder.moreButton.setOnClickListener { v -> onMoreClicked(v) }
        } else {
            holder as MovieViewHolder
            val movie = items[position]
            holder.titleView.text = movie.title
            holder.yearView.text = movie.releaseDate
            // The release label shows only while durationReleaseDate is greater than the value
            // System.currentTimeMillis() returns. Otherwise it is GONE.
            holder.releaseDateView.visibility = if(movie.durationReleaseDate > System.currentTimeMillis()) View.VISIBLE else View.GONE

            holder.coverView.loadImage(movie.cover)

            // The lambda captures the movie from this bind, so a recycled row opens the movie it
            // currently shows.
            holder.itemView.setOnClickListener { view -> openMovieDetail(holder, movie, view) }
            // On tablet resources the year label is made visible. On other devices its visibility
            // stays as the layout or an earlier bind left it.
            if (holder.itemView.context.resources.getBoolean(R.bool.is_tablet)) holder.yearView.visibility = View.VISIBLE
        }
    }

    private fun openMovieDetail(holder: RecyclerView.ViewHolder, movie: MoviePresentation, view: View){
        val context = holder.itemView.context
        val intent = Intent(holder.itemView.context, MovieDetailActivity::class.java)
        // The detail screen receives only the id under the key "contentId", not the whole movie.
        intent.putExtra("contentId", movie.id)
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        // The button row is added only when showLoadMore is true and at least one item exists.
        // Example: 5 items give 6 rows, and 0 items give 0 rows, so no lone button appears on an
        // empty list.
        return items.size + if (showLoadMore && items.isNotEmpty()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the position after the last item becomes the button, and only when showLoadMore is
        // true. Example: with 5 items and showLoadMore true, positions 0 to 4 are movies and
        // position 5 is the button. With it false, all 5 are movies.
        val returnVal = if (items.size != position || !showLoadMore){
            VIEW_TYPE_MOVIE
        }
        else{
            VIEW_TYPE_MORE
        }

        return returnVal
    }

    fun setItems(recyclerViewItems : List<MoviePresentation>) {
        // If the incoming list equals the one already held, this returns early without replacing
        // the list or redrawing.
        if (items == recyclerViewItems) return

        this.items   = recyclerViewItems
        notifyDataSetChanged()
    }

    inner class MovieViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.txt_title)
        val coverView: RoundedImageView = view.findViewById(R.id.imgCover)
        val yearView: TextView = view.findViewById(R.id.txt_year)
        val releaseDateView: TextView = view.findViewById(R.id.lbEstreno)
    }

    /**
     * Nested rather than inner, so it keeps no reference to the adapter.
     */
    class MoreButtonViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val moreButton: TextView

        init {
            moreButton = view.findViewById(R.id.btn_more)
        }
    }



    companion object{
        private const val VIEW_TYPE_MOVIE = 0
        private const val VIEW_TYPE_MORE = 1
    }
}
