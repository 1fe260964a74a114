/*
 * Supplies the row that paging shows for a load state, with an animated loader and a retry button.
 * The retry lambda is attached to the button once, when each holder is created. Each bind then
 * only moves the MotionLayout: to its end state for Loading, or back to its start state for any
 * other state.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.drabenor.apps.pelisnowplus.R

class ContentLoaderAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<ContentLoaderAdapter.LoadStateViewHolder>() {
    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        return LoadStateViewHolder.create(parent, retry)
    }

    class LoadStateViewHolder(view: View, retry: () -> Unit) : RecyclerView.ViewHolder(view) {
        val loaderLayout: MotionLayout = view.findViewById(R.id.mlLoader)

        init {
            // The listener is set once here, not in bind, because the retry action doesn't depend
            // on the load state.
            view.findViewById<Button>(R.id.btnRetry).setOnClickListener {
                retry.invoke()
            }
        }

        fun bind(loadState: LoadState) {
            // NotLoading and Error both take the else branch and return to the start state.
            if (loadState is LoadState.Loading) {
                loaderLayout.transitionToEnd()
            } else {
                loaderLayout.transitionToStart()
            }
        }

        companion object {
            fun create(parent: ViewGroup, retry: () -> Unit): LoadStateViewHolder {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_content_loader, parent, false)
                return LoadStateViewHolder(view, retry)
            }
        }
    }
}
