/*
 * Builds a header row holding a text label and an arrow image. The layout is inflated, attached
 * and checked for both children. Then the styled attributes set the label text, its color and the
 * arrow drawable. After construction, title is the way to change the label; the text attribute
 * writes the label directly and leaves title empty.
 */
package com.gartatia.morse.element.ecom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.e_2
import com.google.android.gms.internal.measurement.c_2
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.E_2
import styles.Styleables

class HorizontalBar(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

  /**
   * The initial empty value skips the setter, so binding, declared below, is only touched by later
   * assignments, which overwrite the label.
   */
  var title: String = ""
    set(value) {
      field = value
      (binding.y as MaterialTextView).text = value
    }

  private val binding: c_2 =
    LayoutInflater.from(context).inflate(R.layout.horizontal_bar, this, false).let { view ->
      addView(view)
      // look up the required children of the inflated layout
      val arrowImage = E_2.i(view, 2131296644) as ShapeableImageView?
        ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(2131296644)
        )
      val seeAllText = E_2.i(view, 2131297080) as MaterialTextView?
        ?: throw NullPointerException(
          "Missing required view with ID: " + view.resources.getResourceName(2131297080)
        )
      c_2(view as ConstraintLayout, arrowImage, seeAllText, 21)
    }

  init {
    context.obtainStyledAttributes(attrs, Styleables.HorizontalBar).also {
      try {
        for (i in 0 until it.indexCount) {
          when (val idx = it.getIndex(i)) {
            // text
            4 -> {
              (binding.y as MaterialTextView).text = it.getString(idx)
            }
            // text color
            2 -> {
              // A color that cannot be resolved falls back to 0, which as ARGB is fully
              // transparent text.
              val color = it.getColor(idx, 0)
              (binding.y as MaterialTextView).setTextColor(color)
            }
            // arrow drawable
            3 -> {
              (binding.x as ShapeableImageView).setImageDrawable(
                e_2.w(context, it.getResourceId(idx, 0))
              )
            }
          }
        }
      } finally {
        // Recycled in finally so the typed array is released even if one of the getters throws.
        it.recycle()
      }
    }
  }
}
