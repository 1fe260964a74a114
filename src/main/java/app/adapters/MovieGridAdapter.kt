/*
 * Shows a grid of saga movies, optionally followed by one trailing "more" button. getItemCount
 * adds the extra slot only when showMoreButton is on and the list is not empty. getItemViewType
 * marks that slot, onCreateViewHolder builds a MoreViewHolder for it, and onBindViewHolder wires
 * it to onShowMore. Tapping a movie opens SagaDetailActivity with the movie id under the
 * "contentId" extra.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.Movie2
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SagaDetailActivity

class MovieGridAdapter(
    private val showMoreButton: Boolean = false,
    private val onShowMore: (() -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var movies: List<Movie2> = ArrayList()

    companion object {
        private const val TYPE_MOVIE = 0
        private const val TYPE_MORE = 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The button slot has no movie behind it, so this branch must return before movies is
        // indexed. Its position equals movies.size, which would be out of range.
        if (holder is MoreViewHolder) {
            holder.buttonMore.setOnClickListener { onShowMore?.invoke() }
            return
        }
        val item = movies[holder.adapterPosition]
        with(holder as MovieViewHolder) {
            // A title such as "Name (Saga)" shows as "Name", while the year field receives the
            // unmodified title.
            this.titleView.text = item.title.replace(" (Saga)", "")
            this.yearView.text = item.title

            this.coverView.loadImage(item.cover)

            itemView.setOnClickListener {
                val context = holder.itemView.context
                val intent = Intent(context, SagaDetailActivity::class.java)
                intent.putExtra("contentId", item.movieId)
                context.startActivity(intent)
            }

            // The year view is made visible only when the is_tablet resource is true.
            if (holder.itemView.context.resources.getBoolean(R.bool.is_tablet))
                this.yearView.visibility = View.VISIBLE

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_movie, parent, false)
        val vh: RecyclerView.ViewHolder

        if (viewType == TYPE_MORE) {
            val moreBtn = LayoutInflater.from(parent.context).inflate(R.layout.item_btn_more_movies, parent, false)
            vh = MoreViewHolder(moreBtn)
        } else {
            vh = MovieViewHolder(view)
        }


        return vh
    }

    fun setMovies(recyclerViewItems: List<Movie2>) {
        movies = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 5 movies with showMoreButton give 6 positions, and the last one is the
        // button. With 0 movies the count stays 0, so no lone button appears.
        return movies.size + if (showMoreButton && movies.isNotEmpty()) 1 else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Only the extra position after the last movie becomes TYPE_MORE, and only when
        // showMoreButton is set.
        if (movies.size == position && showMoreButton) return TYPE_MORE
        return TYPE_MOVIE
    }

    inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.txt_title)
        val coverView: RoundedImageView = itemView.findViewById(R.id.imgCover)
        val yearView: TextView = itemView.findViewById(R.id.txt_year)
    }

    class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val buttonMore = itemView.findViewById<TextView>(R.id.btn_more)
    }

}
