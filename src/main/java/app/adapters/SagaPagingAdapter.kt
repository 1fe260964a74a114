/*
 * Feeds paged Saga data into a RecyclerView through PagingDataAdapter, which supplies the items
 * and their positions. DIFF_CALLBACK lets that adapter compare old and new data so that only
 * changed rows are redrawn. Each loaded row shows a title and a cover. A tap serializes the whole
 * saga to JSON with Gson and passes it to SagaDetailActivity.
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
import app.model2.Saga
import com.google.gson.Gson
import com.drabenor.apps.coreapps.utils.RoundedImageView
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.ui.SagaDetailActivity

class SagaPagingAdapter: PagingDataAdapter<Saga, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.item_saga, parent, false)
        // Every row uses the same layout, so viewType is not checked.
        return SagaViewHolder(mView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for a placeholder slot that is not loaded yet. That row is cleared
        // of its previous title, cover and click target until the item loads.
        val saga = getItem(position)
        holder as SagaViewHolder

        saga?.let {
            saga.title = it.title
            holder.titleView.text = saga.title
            holder.coverView.loadImage(saga.cover)

            holder.itemView.setOnClickListener { view -> openSagaDetail(holder, saga) }
        }
        if (saga == null) {
            holder.titleView.text = ""
            holder.coverView.loadImage(null)
            holder.itemView.setOnClickListener(null)
        }
    }

    private fun openSagaDetail(holder: RecyclerView.ViewHolder, saga: Saga){
        val context = holder.itemView.context
        val intent = Intent(holder.itemView.context, SagaDetailActivity::class.java)
        // The whole object travels as a JSON string under the key "saga", so the receiving screen
        // gets the data itself rather than an id to look up.
        intent.putExtra("saga", Gson().toJson(saga))
        context.startActivity(intent)
    }

    companion object {

        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Saga>() {
            override fun areContentsTheSame(oldItem: Saga, newItem: Saga): Boolean {
                // Compares with Saga's equals. It is asked only after areItemsTheSame has matched
                // two entries, and it decides whether the row needs rebinding.
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: Saga, newItem: Saga): Boolean {
                // Identity is by id alone, so a saga whose other fields change is updated in place
                // rather than removed and re-added.
                return oldItem.id == newItem.id
            }
        }
    }

    inner class SagaViewHolder internal constructor(view: View): RecyclerView.ViewHolder(view) {
        val titleView: TextView = view.findViewById(R.id.txt_title)
        val coverView: RoundedImageView = view.findViewById(R.id.imgCover)
    }
}
