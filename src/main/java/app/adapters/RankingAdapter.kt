/*
 * Renders a ranked list of titles from untyped maps keyed by short strings, with a rank number, a
 * likes count, a cover image and an optional vote checkbox. setItems replaces the list and rebinds
 * every row. Each bind reads its map, styles the rank badge and wires two callbacks supplied by
 * the caller. Tapping the row passes the map's trailer value to showTrailerCallback. Tapping an
 * enabled checkbox records one vote and calls clickCallback.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drabenor.apps.pelisnowplus.R
import java.util.Locale
import kotlin.jvm.internal.Ref

class RankingAdapter(
    private val showTrailerCallback: (url: String) -> Unit,
    private val clickCallback: (position: Int, movieId: String, movieName: String) -> Unit
) : RecyclerView.Adapter<RankingAdapter.RankingViewHolder>() {

    private var items: List<Map<String, Any>> = ArrayList()

    fun setItems(list: List<Map<String, Any>>) {
        this.items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_ranking_content, parent, false)
        return RankingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RankingViewHolder, position: Int) {
        val item = items[position]
        val id = item["id"].toString()
        // The likes value is parsed from its string form, so a missing or non-numeric "s" throws
        // NumberFormatException. The Boolean casts below throw if their flags are absent or not
        // Boolean.
        val likes = item["s"].toString().toInt()
        // The flag is held in a mutable box so the click listener and this bind share it. The
        // first click clears it, and later clicks do nothing until the row is rebound from the
        // map.
        val puedoVotar = Ref.BooleanRef()
        puedoVotar.element = (item["puedoVotar"] as Boolean)
        val enableBtnVote = (item["enableBtnVote"] as Boolean)

        holder.titleView.text = item["t"].toString()
        // Rank shown counts down from the end of the list
        val posi : Int = itemCount - holder.adapterPosition
        holder.positionView.text = String.format(Locale.getDefault(), "%d", posi)
        // Only ranks 1 to 4 with at least one like get the dark badge and star. The else branch
        // resets both because holders are recycled.
        if (posi <= 4 && likes > 0) {
            holder.positionView.backgroundTintList = ContextCompat.getColorStateList(holder.positionView.context, R.color.black_222)
            holder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(holder.positionView.context, R.drawable.ic_star_yellow_500_24dp), null, null, null)
        } else {
            holder.positionView.backgroundTintList = ContextCompat.getColorStateList(holder.positionView.context, R.color.grey_808080)
            holder.titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }

        holder.likesView.text = holder.likesView.context.getString(R.string.a_s_personas_les_gusta, likes)
        Glide.with(holder.coverView.context).load(item["p"].toString()).placeholder(R.drawable.ic_app).into(holder.coverView)
        if (enableBtnVote) {
            holder.likeCheckBox.visibility = View.VISIBLE
            holder.voteLabel.visibility = View.VISIBLE
            // Checked and disabled means the vote has already been cast. Unchecked and enabled
            // means a vote is still possible.
            if (puedoVotar.element) {
                holder.likeCheckBox.isEnabled = true
                holder.likeCheckBox.isChecked = false
            } else {
                holder.likeCheckBox.isEnabled = false
                holder.likeCheckBox.isChecked = true
            }
            holder.likeCheckBox.setOnClickListener {
                if (puedoVotar.element) {
                    puedoVotar.element = false
                    holder.likeCheckBox.isEnabled = false
                    holder.likeCheckBox.isClickable = false
                    holder.likeCheckBox.isChecked = true
                    clickCallback(likes, id, item["t"].toString())
                }
            }
        } else {
            holder.likeCheckBox.visibility = View.GONE
            holder.voteLabel.visibility = View.GONE
            // Clears any vote listener left over from a previous bind of this holder.
            holder.likeCheckBox.setOnClickListener(null)
        }
        holder.itemView.setOnClickListener {
            showTrailerCallback(item["tr"].toString())
        }
    }

    override fun getItemCount() = items.size

    inner class RankingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var likesView: TextView = itemView.findViewById(R.id.tvTotalLikes)
        var titleView: TextView = itemView.findViewById(R.id.tvTitle)
        var positionView: TextView = itemView.findViewById(R.id.tvPosi)
        var voteLabel: TextView = itemView.findViewById(R.id.lbVotar)
        var likeCheckBox: CheckBox = itemView.findViewById(R.id.btnLike)
        var coverView: ImageView = itemView.findViewById(R.id.imgCover)
    }
}
