/*
 * A ConstraintLayout that inflates its own button layout, registers itself as that layout's click
 * listener and shows the short title of a Scale. Data binding maps the selectedItem and callback
 * attributes to the two setters named in BindingMethods. A click passes the stored scale, which
 * may be null, to the callback.
 */
@file:JvmName("ScaleSelectorButtonKt")

package com.weldefen.entonaltuner.ui.home.views.scaleselectorbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.weldefen.entonaltuner.databinding.ViewScaleSelectorButtonBinding
import com.weldefen.entonaltuner.model.Scale

/**
 * Attribute names that BindingMethods ties to the setters below.
 */
internal const val ATTR_SELECTED_ITEM = "selectedItem"
internal const val ATTR_CALLBACK = "callback"

@BindingMethods(
    value = [
        BindingMethod(
            type = ScaleSelectorButton::class,
            attribute = ATTR_SELECTED_ITEM,
            method = "setSelectedItem"
        ),
        BindingMethod(
            type = ScaleSelectorButton::class,
            attribute = ATTR_CALLBACK,
            method = "setOnScaleSelectorButtonSelectedCallback"
        )
    ]
)
class ScaleSelectorButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), ScaleSelectorButtonActionListener {

    private lateinit var binding: ViewScaleSelectorButtonBinding
    private var callback: OnScaleSelectorButtonClickedCallback? = null
    /**
     * Null until setSelectedItem is called, and then whatever item was last set.
     */
    private var scale: Scale? = null

    interface OnScaleSelectorButtonClickedCallback {
        fun onScaleSelectorButtonClicked(item: Scale?)
    }

    init {
        init()
    }

    private fun init() {
        // Passing true for attachToParent adds the inflated views as children of this layout.
        binding = ViewScaleSelectorButtonBinding.inflate(LayoutInflater.from(context), this, true).apply {
            listener = this@ScaleSelectorButton
        }
    }

    override fun onScaleSelectorButtonSelected() {
        // Does nothing while no callback has been set.
        callback?.onScaleSelectorButtonClicked(scale)
    }

    fun setSelectedItem(item: Scale?) {
        scale = item
        // A null item clears the title.
        binding.tvTitle.text = scale?.shortTitle
    }

    fun setOnScaleSelectorButtonSelectedCallback(callback: OnScaleSelectorButtonClickedCallback) {
        this.callback = callback
    }
}
