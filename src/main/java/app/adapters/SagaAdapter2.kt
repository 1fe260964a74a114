/*
 * Lists sagas as cover-and-title cards. When showMoreButton is set, it adds one trailing button
 * row after a non-empty list. Tapping a card starts SagaDetailActivity with the saga's id under
 * the "contentId" extra. Tapping the button calls onSagaClick with "Saga" if a callback was given.
 * getItemCount and getItemViewType agree that the extra row sits at position sagas.size.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.SagaPresentation
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SagaDetailActivity

class SagaAdapter2(
    private val showMoreButton: Boolean = false,
    private val onSagaClick: ((String) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_SAGA = 0
        private const val VIEW_TYPE_MORE = 1
    }

    private var sagas: List<SagaPresentation> = arrayListOf()
    fun setSagas(recyclerViewItems: List<SagaPresentation>) {
        // The list is replaced only when it differs from the current one. A list equal to the
        // current one is ignored. For example, going from [A, B, C] to [A, B]
        // leaves two rows.
        if (sagas != recyclerViewItems) {
            sagas = recyclerViewItems
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_saga, parent, false)
        return when (viewType) {
            VIEW_TYPE_SAGA -> SagaHolder(v)
            VIEW_TYPE_MORE -> {
                val bv =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_btn_more_movies, parent, false)
                MoreButtonHolder(bv)
            }
            else -> SagaHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type is recomputed from adapterPosition, so the cast below matches the holder
        // that onCreateViewHolder built for that type.
        when (getItemViewType(holder.adapterPosition)) {
            // The button's listener is set on every bind of that row.
            VIEW_TYPE_MORE -> (holder as MoreButtonHolder).moreButton.setOnClickListener(::onShowMoreClick)
            else -> {
                val item = sagas[holder.adapterPosition]
                with(holder as SagaHolder) {
                    title.text = item.title
                    cover.loadImage(item.cover)
                    itemView.setOnClickListener { onSagaItemClick(holder, item, it) }
                }
            }
        }
    }

    /**
     * For example, 3 sagas with showMoreButton true give 4 rows. An empty list gives 0 rows, so
     * the button never appears alone.
     */
    override fun getItemCount() = sagas.size + if (showMoreButton && sagas.isNotEmpty()) 1 else 0

    /**
     * With 3 sagas and showMoreButton true, position 3 is the button and positions 0 to 2 are
     * sagas. With showMoreButton false, every position is a saga.
     */
    override fun getItemViewType(position: Int) =
        if (sagas.size != position || !showMoreButton) VIEW_TYPE_SAGA else VIEW_TYPE_MORE

    inner class SagaHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.txt_title)
        val cover: RoundedImageView = itemView.findViewById(R.id.imgCover)
    }

    /**
     * Not inner, because it needs no reference to the adapter.
     */
    class MoreButtonHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val moreButton = itemView.findViewById<TextView>(R.id.btn_more)
    }

    private fun onShowMoreClick(view: View) {
        onSagaClick?.invoke("Saga")
    }

    private fun onSagaItemClick(holder: RecyclerView.ViewHolder, item: SagaPresentation, view: View) {
        val act = holder.itemView.context
        // The row's own context both builds and starts the intent. item.id travels under the
        // "contentId" key.
        val intent = Intent(holder.itemView.context, SagaDetailActivity::class.java)
        intent.putExtra("contentId", item.id)
        act.startActivity(intent)
    }
}
