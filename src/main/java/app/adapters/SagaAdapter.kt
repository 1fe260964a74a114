/*
 * Lists the parts of one saga with a title, synopsis, release date and cover, using one row layout
 * for all items. setSagas swaps the list and rebinds every row. On bind, the saga name given at
 * construction is removed from each part's title, and a tap hands the part to clickCallback.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.Movie
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R

class SagaAdapter(
    private val nombreSaga: String,
    private val clickCallback: (Movie) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var sagas: List<Movie> = ArrayList()

    companion object {
        private const val TYPE_SAGA = 0
        private const val FIRST_PART = 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = sagas[holder.adapterPosition]
        with(holder as SagaViewHolder) {
            // Strip the saga name prefix from the part title
            val title = when {
                // The cases are checked in order and the first match wins. Any hyphen selects the
                // "Name - " form, even if the hyphen is elsewhere in the title, and if that prefix
                // is absent the title stays unchanged. For example, with saga "Saga", "Saga -
                // Origins" becomes "Origins".
                item.title.contains("-") -> item.title.replace("$nombreSaga - ", "")
                // This case uses the 1-based row position as the part number. At position 1, "Saga
                // 2: Return" becomes "Return".
                item.title.contains("${position + 1}:") -> item.title.replace("$nombreSaga ${position + 1}: ", "")

                else -> item.title.replace("$nombreSaga:", "")
            }
            this.titleView.text = title
            this.descriptionView.text = item.synopsis
            this.yearView.text = item.releaseDate

            // The cover is requested square, at 400 by 400.
            this.coverView.loadImage(item.cover, width = 400, height = 400)

            holder.itemView.setOnClickListener {
                clickCallback.invoke(item)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_movie_saga, parent, false)
        return SagaViewHolder(view)
    }

    fun setSagas(recyclerViewItems: List<Movie>) {
        sagas = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return sagas.size
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_SAGA
    }

    inner class SagaViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.txt_title)
        val descriptionView: TextView = itemView.findViewById(R.id.tv_description)
        val coverView: RoundedImageView = itemView.findViewById(R.id.imgCover)
        val yearView: TextView = itemView.findViewById(R.id.txt_year)
    }

}
