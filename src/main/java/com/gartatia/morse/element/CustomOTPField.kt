/*
 * Builds a row of one-character entry boxes for a code. The constructor inflates a layout, reads
 * styled attributes into the private fields, and then creates fieldCount AppCompatEditText boxes
 * inside fieldLayout. Each box has two TextWatchers that share fieldCount, fieldLayout and
 * listener. One moves focus forward on input and back on clearing, and the other reads OTP and
 * calls the listener once every box holds a character. OTP and totalChild read fieldLayout's
 * current children, and completion events are skipped while listener is still null.
 */
package com.gartatia.morse.element

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.iterator
import com.bumptech.glide.e_2
import com.gartatia.morse.R
import databinding.BindingHolder
import listeners.ItemSelectListener
import util.pxToDp
import kotlin.math.roundToInt

/**
 * Must be constructed with attrs from XML or null, since all configuration comes from the styled
 * attributes read in init; the defaults below apply to any attribute left unset.
 */
class CustomOTPField(context: Context, attrs: AttributeSet?) : LinearLayoutCompat(context, attrs) {

    private var fieldCount = 5
    private var fieldWidth = 50
    private var textSize = 20.0F
    private var textColor = Color.BLACK
    private var hintColor = Color.GRAY
    private var backgroundResId = R.drawable.sharp_edge_box
    private var tintColor = Color.RED
    /**
     * A value of -1 turns tinting off; otherwise every box whose index is at or past this value
     * gets tintColor. For example, with 5 boxes and a value of 3, boxes 3 and 4 are tinted.
     */
    private var tintStartIndex = -1
    /**
     * A value of 0 gives boxes signed-number input; any other value gives plain text input.
     */
    private var maskInput = 0
    private var hintText: String? = null

    private val binding: BindingHolder
    private var listener: ItemSelectListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_otp_field, this, false)
        addView(view)

        if (view == null) {
            throw NullPointerException("rootView")
        }
        // The inflated root must be a LinearLayoutCompat, because the cast here throws otherwise,
        // and it also serves as the holder whose children are the entry boxes.
        val fieldHolder = view as LinearLayoutCompat
        binding = BindingHolder(fieldHolder, 29, fieldHolder)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomOTPField)
        try {
            val attrCount = typedArray.indexCount
            for (i in 0 until attrCount) {
                // indices into R.styleable.CustomOTPField
                when (val attr = typedArray.getIndex(i)) {
                    1 -> {
                        fieldCount = typedArray.getInt(attr, fieldCount)
                    }

                    5 -> {
                        // The pixel size is turned into a dp count here and turned back into
                        // pixels with applyDimension when each box's width is set.
                        fieldWidth = typedArray.getDimensionPixelSize(attr, 0).pxToDp(context).roundToInt()
                    }

                    7 -> {
                        // The stored value is later passed to the single-argument setTextSize,
                        // which Android reads in sp units.
                        textSize = typedArray.getDimension(attr, 0F).pxToDp(context)
                    }

                    6 -> {
                        textColor = typedArray.getColor(attr, Color.BLACK)
                    }

                    2 -> {
                        hintText = typedArray.getString(attr)
                    }

                    3 -> {
                        hintColor = typedArray.getColor(attr, hintColor)
                    }

                    0 -> {
                        backgroundResId = typedArray.getResourceId(attr, backgroundResId)
                    }

                    4 -> {
                        maskInput = typedArray.getInt(attr, 0)
                    }

                    10 -> {
                        tintColor = typedArray.getColor(attr, tintColor)
                    }

                    11 -> {
                        tintStartIndex = typedArray.getInt(attr, tintStartIndex)
                    }
                }
            }


        } finally {
            typedArray.recycle()
        }

        // add the edit text based on the field count
        fieldLayout.removeAllViews()
        // When fieldCount is zero or negative, no boxes are added, so OTP stays empty and the
        // requestFocus call on child 0 does nothing.
        if (fieldCount > 0) {
            for (i in 0 until fieldCount) {
                val editText = AppCompatEditText(context, null)
                val param = LinearLayoutCompat.LayoutParams(
                    LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                )
                param.setMargins(5, 0, 5, 0)
                param.gravity = Gravity.CENTER

                editText.layoutParams = param
                editText.width = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, fieldWidth.toFloat(), context.resources.displayMetrics
                ).roundToInt()
                editText.textSize = textSize
                editText.setTextColor(textColor)
                editText.inputType = InputType.TYPE_CLASS_TEXT
                editText.filters = arrayOf(InputFilter.LengthFilter(1))
                // Only the last box shows a Go action, and every earlier box shows Next.
                editText.imeOptions =
                    if (fieldCount == i + 1) EditorInfo.IME_ACTION_GO else EditorInfo.IME_ACTION_NEXT

                editText.background = e_2.w(context, backgroundResId)
                if (tintStartIndex != -1 && i >= tintStartIndex) {
                    editText.backgroundTintList = ColorStateList.valueOf(tintColor)
                }
                editText.gravity = Gravity.CENTER
                // This assignment replaces the plain-text input type set a few lines above.
                editText.inputType =
                    if (maskInput == 0) InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED else InputType.TYPE_CLASS_TEXT
                editText.setHintTextColor(hintColor)
                editText.hint = hintText

                // move focus to the next field when value is typed
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Because each box keeps one character, a non-empty value means the box
                        // has just been filled and focus moves to box i+1. Clearing a box sends
                        // focus back to box i-1. Box 0 never moves backward, and the last box
                        // never moves forward.
                        if (!s.isNullOrEmpty() && i < (fieldCount - 1)) {
                            fieldLayout.getChildAt(i + 1).apply {
                                isEnabled = true
                                findFocus()
                                requestFocus()
                            }
                        } else if (s.isNullOrEmpty() && i >= 1) {
                            fieldLayout.getChildAt(i - 1).apply {
                                findFocus()
                                requestFocus()
                            }
                        }
                    }
                })

                // fire otp complete event when all fields are filled
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // OTP can only reach fieldCount characters when every box holds one. Since
                        // this watcher fires on each change, editing any box while all are full
                        // calls the listener again with the new code.
                        if (OTP.length == fieldCount) listener?.onItemSelected(OTP)
                    }
                })

                fieldLayout.addView(editText, param)
            }
        }


        ((fieldLayout.getChildAt(0)) as? AppCompatEditText)?.requestFocus()
    }

    /**
     * Joins every box's text in child order. The cast holds because init clears fieldLayout and
     * adds only AppCompatEditText children.
     */
    val OTP: String
        get() = buildString {
            for (child in fieldLayout) {
                append((child as AppCompatEditText).text)
            }
        }

    /**
     * Only one listener is kept, and a later call replaces the earlier one.
     */
    fun setListener(listener: ItemSelectListener) {
        this.listener = listener
    }

    /**
     * Equals fieldCount after init when fieldCount is positive, and equals 0 otherwise.
     */
    val totalChild: Int
        get() = fieldLayout.childCount

    /**
     * This is a getter rather than a stored field, so it can be used inside init once binding has
     * been assigned.
     */
    private val fieldLayout
        get() = binding.fieldHolder as LinearLayoutCompat
}
