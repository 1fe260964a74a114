/*
 * Shows a paged list of chapters, one row per Chapter with its title, description, running time,
 * watch progress and a new-release label. The paging library supplies the items and uses
 * DIFF_CALLBACK to match rows by id and to rebind a row when its chapter compares unequal. Taps on
 * the play icon and long presses on a row all go to the one clickCallback, as an option code, the
 * row's current adapter position and the chapter. Set useMilliseconds before rows are bound so
 * that progress reads timeDisplayed in the right unit.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model2.Chapter
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.htmlToSpanned
import java.util.concurrent.TimeUnit

class ChapterAdapter2(private val clickCallback: (Int, Int, Chapter) -> Unit) :
    PagingDataAdapter<Chapter, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    // true: timeDisplayed is in milliseconds, false: in seconds
    var useMilliseconds = true

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Chapter>() {
            override fun areItemsTheSame(oldItem: Chapter, newItem: Chapter): Boolean {
                // Rows with the same id count as the same chapter, so DiffUtil moves or updates
                // them instead of removing and inserting them.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Chapter, newItem: Chapter): Boolean {
                // Uses Chapter's equals, so the row is rebound whenever that reports a difference.
                return oldItem == newItem
            }

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ChapterViewHolder
        val chapter = getItem(position)
        // getItem returns null for placeholders; such a row is cleared of an earlier bind's texts
        // and taps.
        chapter?.let {
            // A videoUrl of "none" marks a chapter that can't be played yet; its title fills the
            // "available soon" string with the chapter number and title, and any other chapter
            // shows "number. title". Either text is then parsed as HTML.
            viewHolder.titleView.text = (
                if (it.videoUrl == "none") viewHolder.titleView.context.getString(
                    R.string.title_card_chapter_available_soon,
                    it.chapter,
                    it.title
                )
                else
                    "${it.chapter}. ${it.title}"
            ).htmlToSpanned()
            viewHolder.descriptionView.text = it.description
            viewHolder.durationView.text =
                holder.itemView.context.getString(R.string.s_minutos, it.runningTime)
            // The bar's max is the same runningTime shown as minutes above, and progress is the
            // watched time cut to whole minutes: 90000 ms in millisecond mode, or 90 in second
            // mode, gives 1.
            viewHolder.progressBar.max = it.runningTime
            val minutes =
                if (useMilliseconds) {
                    TimeUnit.MILLISECONDS.toMinutes(it.timeDisplayed)
                } else {
                    TimeUnit.SECONDS.toMinutes(it.timeDisplayed)
                }
            viewHolder.progressBar.progress = minutes.toInt()
            viewHolder.newChapterLabel.visibility =
                when (it.durationReleaseDate > System.currentTimeMillis()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            // Option code 3 goes out for chapters whose videoUrl is "none" and 1 for playable
            // ones. A long press always sends 2.
            viewHolder.playView.setOnClickListener { view ->
                val optionType = if (it.videoUrl == "none") 3
                else
                    1
                // The position is read when the tap happens, so it matches where the row is now
                // rather than where it was bound.
                clickCallback(optionType, holder.bindingAdapterPosition, it)
            }
            viewHolder.itemView.setOnLongClickListener { _ ->
                clickCallback(2, holder.bindingAdapterPosition, it)
                // Returning true consumes the long press, so no ordinary click follows it.
                true
            }
        }
        if (chapter == null) {
            viewHolder.titleView.text = ""
            viewHolder.descriptionView.text = ""
            viewHolder.playView.setOnClickListener(null)
            viewHolder.itemView.setOnLongClickListener(null)
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ChapterViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_serie_capitulo, parent, false)
        )

    }

    inner class ChapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.tv_title)
        val descriptionView: TextView = itemView.findViewById(R.id.tv_description)
        val durationView: TextView = itemView.findViewById(R.id.tv_min)
        val playView: View = itemView.findViewById(R.id.img_play)
        val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        val newChapterLabel: TextView = itemView.findViewById(R.id.lbNewChapter)
    }

}
