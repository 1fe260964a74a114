/*
 * Displays chapters in a RecyclerView and reports taps on them through the single clickCallback.
 * Assigning items rebinds every row. millisTime picks how timeDisplayed is turned into minutes,
 * and it only affects rows bound after it changes. Each ChapterHolder fills its views from a
 * Chapter and wires click and long-click listeners. Those listeners call the private handlers,
 * which pass a code, the row's adapter position at click time and the Chapter to clickCallback.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model2.Chapter
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.htmlToSpanned
import java.util.concurrent.TimeUnit

class ChapterAdapter(private val clickCallback: (Int, Int, Chapter) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val DEFAULT_VIEW_TYPE = 0
    }

    /**
     * Typed as List<Any>. onBindViewHolder binds only Chapter entries and leaves the holder's
     * views untouched for any other type.
     */
    var items: List<Any> = arrayListOf()
        set(recyclerViewItems) {
            field = recyclerViewItems
            // Every assignment, even of an equal list, triggers a full rebind; no diffing is done.
            notifyDataSetChanged()
        }
    /**
     * true reads timeDisplayed as milliseconds, false as seconds. For example, 1,800,000 with true
     * and 1800 with false both give 30 minutes.
     */
    var millisTime = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            if (viewType == DEFAULT_VIEW_TYPE)
                ChapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_serie_capitulo, parent, false))
            else {
                ChapterHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_serie_capitulo, parent, false))
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads holder.adapterPosition rather than the position argument.
        val item = items[holder.adapterPosition]

        if (item is Chapter) {
            (holder as ChapterHolder).bind(item)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = DEFAULT_VIEW_TYPE

    inner class ChapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.tv_title)
        private val descriptionView: TextView = itemView.findViewById(R.id.tv_description)
        private val minView: TextView = itemView.findViewById(R.id.tv_min)
        private val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
        private val newChapterLabel: TextView = itemView.findViewById(R.id.lbNewChapter)

        fun bind(item: Chapter) {
            val view = itemView
            val adapter = this@ChapterAdapter
            // When videoUrl is "none", the title comes from the "available soon" string formatted
            // with chapter and title. Otherwise it is "chapter. title". Both forms go through
            // htmlToSpanned.
            titleView.text = (
                    if (item.videoUrl == "none")
                        titleView.context.getString(R.string.title_card_chapter_available_soon, item.chapter, item.title)
                    else
                        "${item.chapter}. ${item.title}").htmlToSpanned()
            descriptionView.text = item.description
            minView.text = view.context.getString(R.string.s_minutos, item.runningTime)
            // The bar's max is runningTime and its progress is converted to minutes. For example,
            // runningTime 45 and timeDisplayed 1,200,000 ms with millisTime true give 20 of 45.
            // toMinutes truncates, so 59,999 ms counts as 0.
            progressBar.max = item.runningTime
            progressBar.progress = if (millisTime) TimeUnit.MILLISECONDS.toMinutes(item.timeDisplayed).toInt()
            else TimeUnit.SECONDS.toMinutes(item.timeDisplayed).toInt()
            // The label shows only while durationReleaseDate is greater than System.currentTimeMillis(). It is set to
            // GONE otherwise, so recycled rows do not keep it.
            newChapterLabel.visibility = if(item.durationReleaseDate > System.currentTimeMillis()) View.VISIBLE else View.GONE
            // Listeners are reset on each bind so they capture the Chapter bound now. The holder
            // is passed so the position is read at click time.
            view.setOnClickListener { view -> onChapterClick(item, adapter, this, view) }
            view.setOnLongClickListener { view -> onChapterLongClick(adapter, this, item, view) }
        }
    }

    // Callback code 3 for a chapter without video yet, 1 for a regular click
    private fun onChapterClick(item: Chapter, adapter: ChapterAdapter, holder: ChapterHolder, view: View) {
        // holder.adapterPosition is read when the click happens and can be
        // RecyclerView.NO_POSITION if the row is no longer in the adapter.
        adapter.clickCallback.invoke(if (item.videoUrl == "none") 3 else 1, holder.adapterPosition, item)
    }

    // Callback code 2: long click
    private fun onChapterLongClick(adapter: ChapterAdapter, holder: ChapterHolder, item: Chapter, view: View): Boolean {
        adapter.clickCallback.invoke(2, holder.adapterPosition, item)
        // Returning true consumes the long press, so the plain click handler does not also fire.
        return true
    }

}
