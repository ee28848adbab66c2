package com.gartatia.premaderecyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that makes its own adapter: set [itemCount], [itemBuilder] (makes the view of the
 * row at a position) and [binding] (fills the row at a position), then call [build]. Without a
 * layout manager from the layout or from code, rows are listed vertically.
 */
class PremadeRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {

    var itemCount: Int = 0

    var itemBuilder: ((ViewGroup, Int) -> View)? = null

    var binding: ((ViewHolder, Int) -> Unit)? = null

    init {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
    }

    /** Replaces the adapter with one showing the rows as currently set. */
    fun build() {
        adapter = RowAdapter(itemCount, itemBuilder, binding)
    }

    /**
     * Each position is its own view type, so the builder is asked for the view of that exact
     * position (lists mix kinds of rows, such as blank entries).
     */
    private class RowAdapter(
        private val count: Int,
        private val builder: ((ViewGroup, Int) -> View)?,
        private val binder: ((ViewHolder, Int) -> Unit)?,
    ) : Adapter<ViewHolder>() {

        override fun getItemCount(): Int = count

        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = checkNotNull(builder) { "itemBuilder is not set" }.invoke(parent, viewType)
            return object : ViewHolder(view) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            binder?.invoke(holder, position)
        }
    }
}
