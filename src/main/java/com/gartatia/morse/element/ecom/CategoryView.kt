/*
 * Builds a category block: a header bar above a grid of image items supplied by a recycler.
 * Construction runs in declaration order. First the layout is inflated and checked for both
 * required children. Then the styled attributes set the header's title and visibility. Finally the
 * recycler receives its item count, item builder and grid layout manager and is built. The caller
 * fills each image through buildItem.
 */
package com.gartatia.morse.element.ecom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.gms.internal.measurement.c_2
import com.google.android.material.imageview.ShapeableImageView
import com.gartatia.premaderecyclerview.PremadeRecyclerView
import kotlinx.coroutines.E_2
import styles.Styleables

class CategoryView(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

  /**
   * Read inside the item builder at bind time, so a callback assigned after construction still
   * applies to items bound later; while it is null, images stay as inflated.
   */
  var buildItem: ((ShapeableImageView, Any) -> Unit)? = null

  /**
   * Inflated without attaching and then added, so the layout root becomes this view's child; a
   * missing required child throws during construction with its resource name.
   */
  private val binding: c_2 =
    LayoutInflater.from(context).inflate(R.layout.category_view, this, false).let { view ->
      addView(view)
      // look up the required children of the inflated layout
      val horizontalBar = E_2.i(view, 2131296635) as HorizontalBar?
        ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(2131296635)
        )
      val recyclerView = E_2.i(view, 2131296673) as PremadeRecyclerView?
        ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(2131296673)
        )
      c_2(view as LinearLayoutCompat, horizontalBar, recyclerView, 20)
    }

  /**
   * The default of 4 is assigned without running the setter; later assignments push the new count
   * to the recycler and rebuild it.
   */
  var itemCount = 4
    set(value) {
      field = value
      (binding.y as PremadeRecyclerView).setItemCount(value)
      (binding.y as PremadeRecyclerView).build()
    }

  init {
    context.obtainStyledAttributes(attrs, Styleables.CategoryView).apply {
      try {
        for (i in 0 until indexCount) {
          when (val idx = getIndex(i)) {
            // header title
            1 -> {
              (binding.x as HorizontalBar).title = getString(idx).toString()
            }
            // header visibility
            0 -> {
              val viewState = getBoolean(idx, true)
              (binding.x as HorizontalBar).visibility = if (viewState) View.VISIBLE else View.GONE
            }
          }
        }
      } finally {
        // Recycled in finally so the typed array is released even if a getter throws.
        recycle()
      }
    }

    (binding.y as PremadeRecyclerView).run {
      // set item count
      setItemCount(this@CategoryView.itemCount)

      setItemBuilder { item, binding2 ->
        val itemLayout = CategoryLayoutItemBinding.bind(binding2.itemContainer)
        buildItem?.invoke(itemLayout.itemMainImage, item)
      }
      layoutManager = GridLayoutManager(context, attrs, 0, 0)
      build()
    }
  }
}
