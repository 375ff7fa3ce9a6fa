/*
 * Binding adapters and one conversion used by layouts, each setting a single view property from a
 * bound value. setFrequencySensitivity and setSelectedCategory leave the view as it is when given
 * null.
 */
package com.weldefen.entonaltuner.common

import android.util.TypedValue
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.FrequencySensitivity
import com.weldefen.entonaltuner.ui.scales.ScalesPagerAdapter

@BindingAdapter("adapter")
fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
    recyclerView.adapter = adapter
}

/**
 * Lets a Boolean bind to an int attribute such as visibility; false gives GONE, so the view also
 * gives up its space.
 */
@BindingConversion
fun convertBooleanToVisibility(isVisible: Boolean): Int = if (isVisible) View.VISIBLE else View.GONE

@BindingAdapter("isVisible")
fun setFloatingActionButtonVisibility(button: FloatingActionButton, isVisible: Boolean) {
    // show() and hide() animate the button instead of switching its visibility at once.
    if (isVisible) button.show() else button.hide()
}

@BindingAdapter("font")
fun setFont(textView: TextView, fontRes: Int) {
    textView.typeface = ResourcesCompat.getFont(textView.context, fontRes)
}

@BindingAdapter("frequencySensitivity")
fun setFrequencySensitivity(seekBar: SeekBar, sensitivity: FrequencySensitivity?) {
    // A null sensitivity or a null index keeps the bar's current progress.
    sensitivity?.getIndex()?.let { seekBar.progress = it }
}

/**
 * With true the view gets the theme's selectable item background, with false no background.
 */
@BindingAdapter("rippleEffect")
fun setRippleEffect(view: View, isEnabled: Boolean) {
    if (isEnabled) {
        val outValue = TypedValue()
        view.context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        view.setBackgroundResource(outValue.resourceId)
    } else {
        view.background = null
    }
}

@BindingAdapter("selectedCategory")
fun setSelectedCategory(viewPager: ViewPager, category: Category?) {
    // The pager's adapter must be set before this runs; with another adapter, no adapter or a
    // category with no page, the page stays as it is.
    val adapter = viewPager.adapter
    if (category != null && adapter is ScalesPagerAdapter) {
        adapter.getPagePosition(category)?.let { viewPager.currentItem = it }
    }
}
