/*
 * Shows search results that can be movies, sagas or series, all in one row layout, and opens the
 * matching detail screen on tap. setItems swaps in a mixed list. onBindViewHolder chooses which
 * fields to show from each element's runtime class. Each click handler serializes the tapped
 * object to JSON with Gson and passes that string as an extra to the chosen activity. Every
 * position reports TYPE_ITEM, so only QueryViewHolder is ever created.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import app.model2.Movie
import app.model2.Saga
import app.model2.Serie
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.coverUrl
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.MovieDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SagaDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerNovDetailActivity
import com.drabenor.apps.pelisnowplus.presentation.view.ui.TrailerSeDetailActivity

class QueryAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: List<Any> = mutableListOf()

    companion object {
        private const val TYPE_ITEM = 0
        private const val TYPE_ALT = 1
    }

    inner class QueryViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.txt_title)
        val cover: RoundedImageView = view.findViewById(R.id.imgCover)
        val type: TextView = view.findViewById(R.id.txt_type)
        val releaseDate: TextView = view.findViewById(R.id.lbEstreno)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return QueryViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_query_content, parent, false)
        )
    }

    fun setItems(recyclerViewItems: List<Any>){
        items = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        holder as QueryViewHolder
        // An element that is none of the three classes matches no branch, so that holder's views
        // are left as they were.
        when (val item = items[holder.bindingAdapterPosition]) {
            is Movie -> {
                holder.title.text = item.title
                // For movies, the type slot shows the genres text.
                holder.type.text = item.genres
                // The release label is shown only when durationReleaseDate is greater than
                // System.currentTimeMillis(). Otherwise it is removed from layout.
                holder.releaseDate.visibility = if(item.durationReleaseDate > System.currentTimeMillis())
                    View.VISIBLE else View.GONE
                holder.cover.loadImage(coverUrl(item.cover))
                holder.itemView.setOnClickListener {
                    openMovieDetail(holder, item, it)
                }
            }
            is Saga -> {
                // Strips the " (Saga)" suffix, so a title like "Heroes (Saga)" is shown as
                // "Heroes".
                holder.title.text = item.title.replace(" (Saga)","")
                holder.type.text = "Saga"
                // Sagas never show the release label.
                holder.releaseDate.visibility = View.GONE
                holder.cover.loadImage(coverUrl(item.cover))
                holder.itemView.setOnClickListener {
                    openSagaDetail(holder, item, it)
                }
            }
            is Serie -> {
                holder.title.text = item.title
                // For series, the type slot shows the releaseDate string instead of a genre or
                // kind.
                holder.type.text = item.releaseDate
                holder.cover.loadImage(coverUrl(item.cover))
                holder.releaseDate.visibility = if(item.durationReleaseDate > System.currentTimeMillis())
                    View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener {
                    openSerieDetail(holder, item, it)
                }
            }
        }
    }

    private fun openMovieDetail(holder: RecyclerView.ViewHolder, movie: Movie, view: View){
        val context = holder.itemView.context

        val intent = Intent(
            holder.itemView.context,
            MovieDetailActivity::class.java
        )
        // The whole movie travels as a JSON string under the key "movie". Sagas and series each
        // use their own key.
        intent.putExtra("movie", Gson().toJson(movie))
        context.startActivity(intent)
    }

    private fun openSagaDetail(holder: RecyclerView.ViewHolder, saga: Saga, view: View){

        val context = holder.itemView.context

        val intent = Intent(
            holder.itemView.context,
            SagaDetailActivity::class.java
        )
        intent.putExtra("saga", Gson().toJson(saga))
        context.startActivity(intent)
    }

    private fun openSerieDetail(holder: RecyclerView.ViewHolder, serie: Serie, view: View){

        val context = holder.itemView.context

        // Only a typeContent exactly equal to "novelas" opens TrailerNovDetailActivity. Any other
        // value, including a different letter case, opens TrailerSeDetailActivity.
        val clazz = if(serie.typeContent == "novelas"){
            TrailerNovDetailActivity::class.java
        }else{
            TrailerSeDetailActivity::class.java
        }
        val intent = Intent(
            holder.itemView.context,
            clazz
        )
        intent.putExtra("serie", Gson().toJson(serie))
        context.startActivity(intent)
    }

    /**
     * Matches onCreateViewHolder, which builds a QueryViewHolder whatever viewType it receives.
     */
    override fun getItemViewType(position: Int): Int {
        return TYPE_ITEM
    }
}
