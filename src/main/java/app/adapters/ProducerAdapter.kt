/*
 * Shows a fixed set of producers as tinted name labels and reports a tap, with its view, to the
 * callback from the constructor. The list is read once from ProducerUtils.getProducers() when the
 * adapter is created, and no method replaces it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.ProducerModel
import com.drabenor.apps.coreapps.utils.ProducerUtils
import com.drabenor.apps.pelisnowplus.R

class ProducerAdapter(
    private val callback: (View, ProducerModel) -> Unit
) : RecyclerView.Adapter<ProducerAdapter.ProducerViewHolder>() {

    /**
     * Read once per adapter instance, so the count from getItemCount stays that list's size.
     */
    private var producers: List<ProducerModel> = ProducerUtils.getProducers()

    companion object {

        // Passes the view first and the producer second, matching the callback's parameter order.
        private fun dispatchProducerClick(adapter: ProducerAdapter, producer: ProducerModel, view: View) {
            adapter.callback(view, producer)
        }
    }



    override fun onBindViewHolder(holder: ProducerViewHolder, position: Int) {
        // The index comes from holder.bindingAdapterPosition, not the position argument, and must fall within
        // producers.
        val producer = producers[holder.bindingAdapterPosition]

        holder.nameView.text = producer.name

        // colorId must be a color resource id; the color state list built from it tints the label
        // background.
        holder.nameView.backgroundTintList = ContextCompat.getColorStateList(holder.nameView.context,
            producer.colorId)

        holder.itemView.setOnClickListener { dispatchProducerClick(this, producer, it) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProducerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_producer, parent, false)

        return ProducerViewHolder(view)
    }

    override fun getItemCount(): Int = producers.size

    inner class ProducerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.tvTitle)

    }
}
