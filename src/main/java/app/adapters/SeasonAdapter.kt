/*
 * Shows seasons as a row of buttons, tinting the selected one with the accent color and the rest
 * with the primary color. The selection is kept in two places, each SeasonModel's isSelected flag
 * and selectedPosition, and updateSelection changes both together. A tap only reports the season
 * to callback. The highlight moves only when selectSeason is called.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.SeasonModel
import com.google.android.material.button.MaterialButton
import com.drabenor.apps.pelisnowplus.R

class SeasonAdapter(private val callback: (SeasonModel) -> Unit) :
    RecyclerView.Adapter<SeasonAdapter.SeasonViewHolder>() {

    private var items: MutableList<SeasonModel> = mutableListOf()
    /**
     * Starts at 0 and setItems doesn't reset it, so the first update after new items clears index
     * 0 of the new list.
     */
    private var selectedPosition = 0

    private fun updateSelection(position: Int) {
        // The old flag is cleared before the new one is set, so when position equals
        // selectedPosition the item still ends up selected. apply changes the same object, so
        // assigning it back leaves the list's contents as they were.
        items[selectedPosition] = items[selectedPosition].apply {
            isSelected = false
        }
        items[position] = items[position].apply {
            isSelected = true
        }
        selectedPosition = position
        // Every row is redrawn, since the colors of two rows change.
        notifyDataSetChanged()
    }

    fun selectSeason(position: Int) {
        updateSelection(position)
    }

    /**
     * The list is stored, not copied, so later selection changes write into the caller's list.
     */
    fun setItems(recyclerViewItems: MutableList<SeasonModel>) {
        items = recyclerViewItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SeasonViewHolder, position: Int) {
        holder.bind(items[holder.bindingAdapterPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonViewHolder {
        return SeasonViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_season, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class SeasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val seasonButton: MaterialButton = itemView.findViewById(R.id.btnSelectSeason)

        private fun onSeasonClick(item: SeasonModel, view: View) {
            callback(item)
        }

        fun bind(item: SeasonModel) {
            seasonButton.text = item.season.toString()

            val color = if (item.isSelected) {
                R.color.colorAccent
            } else {
                R.color.colorPrimary
            }

            seasonButton.backgroundTintList =
                ContextCompat.getColorStateList(seasonButton.context, color)
            seasonButton.setOnClickListener { view -> onSeasonClick(item, view) }
        }
    }

}
