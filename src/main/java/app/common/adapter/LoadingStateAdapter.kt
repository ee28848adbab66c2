/*
 * Builds the load-state row of a paged list in code instead of inflating a layout. The row is a
 * centred layout that holds a progress bar and a retry button. onViewHolder binding switches which
 * of the two is visible from the current load state.
 */
package app.common.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import tech.jalviro.app.R

/**
 * Header/footer row of a paged list: a progress bar while a page loads and a retry button after a
 * failed load, which runs [retry].
 */
class LoadingStateAdapter(private val retry: () -> Unit) :
    LoadStateAdapter<LoadingStateAdapter.Holder>() {

    /**
     * The holder keeps both child views so that binding can reach them directly.
     */
    class Holder(val layout: LinearLayout, val progress: ProgressBar, val button: MaterialButton) :
        RecyclerView.ViewHolder(layout)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): Holder {
        val context = parent.context
        val layout = LinearLayout(context).apply {
            gravity = Gravity.CENTER
            // RecyclerView.LayoutParams with full width let the row span the list, so its gravity
            // centres both children.
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val progress = ProgressBar(context)
        val button = MaterialButton(context).apply {
            id = R.id.loadStateRetry
            setText(R.string.retry)
            // Each click only calls the retry function the owner passed in. The adapter does not
            // reload anything itself.
            setOnClickListener { retry() }
        }
        layout.addView(progress)
        layout.addView(button)
        return Holder(layout, progress, button)
    }

    override fun onBindViewHolder(holder: Holder, loadState: LoadState) {
        // Loading shows only the progress bar and Error shows only the button. NotLoading hides
        // both, and the two are never visible together.
        holder.progress.visibility = if (loadState is LoadState.Loading) ViewGroup.VISIBLE else ViewGroup.GONE
        holder.button.visibility = if (loadState is LoadState.Error) ViewGroup.VISIBLE else ViewGroup.GONE
    }
}
