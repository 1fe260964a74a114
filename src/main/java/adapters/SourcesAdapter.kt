/*
 * Binds a list of source strings to buttons: ListAdapter diffs each submitted list with
 * SAME_SOURCE, onBindViewHolder labels one button per string, and a tap calls onSourceClick with
 * that string.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoPickerBinding
import com.drabenor.apps.coreapps.utils.sourceDisplayName
import com.drabenor.apps.coreapps.utils.sourceQuality

/**
 * The players' source list (PlayerScreenFragment): one button per source, named by its server and
 * quality; a tap hands that source back.
 */
class SourcesAdapter(private val onSourceClick: (String) -> Unit) :
    ListAdapter<String, SourcesAdapter.SourceHolder>(SAME_SOURCE) {

    class SourceHolder(val binding: VideoPickerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SourceHolder(VideoPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SourceHolder, position: Int) {
        val source = getItem(position)
        val button = holder.binding.selectedVideoButton
        /**
         * If sourceDisplayName gives Alpha and sourceQuality gives 720p, the button reads "Alpha
         * (720p)".
         */
        button.text = "${sourceDisplayName(button.context, source)} (${sourceQuality(source)})"
        /**
         * Set again on every bind, so a recycled holder passes on the string it shows now.
         */
        button.setOnClickListener { onSourceClick(source) }
    }

    private companion object {
        val SAME_SOURCE = object : DiffUtil.ItemCallback<String>() {
            // Both checks use string equality, so equal sources in one list count as one item.
            override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
            override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        }
    }
}
