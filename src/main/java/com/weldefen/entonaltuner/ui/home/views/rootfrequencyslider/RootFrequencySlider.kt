/*
 * A horizontal snapping carousel of root frequencies that fits five items across the screen and
 * reports the one snapped to the centre. A LinearSnapHelper centres the items, and a scroll
 * listener reads the snapped position whenever scrolling stops. Both that path and the initial
 * setup go through highlightFrequency, which marks the item in the adapter and passes it to the
 * callback.
 */
package com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.weldefen.entonaltuner.common.convertToPx
import com.weldefen.entonaltuner.databinding.ViewRootFrequencySliderBinding
import com.weldefen.entonaltuner.model.RootFrequency
import com.weldefen.entonaltuner.ui.home.views.rootfrequencyslider.adapter.RootFrequenciesAdapter

private const val ATTR_FREQUENCIES = "frequencies"

private const val ATTR_CALLBACK = "callback"

@BindingMethods(value = [
    BindingMethod(
        type = RootFrequencySlider::class, attribute = ATTR_FREQUENCIES, method = "setFrequencies"),
    BindingMethod(
        type = RootFrequencySlider::class, attribute = ATTR_CALLBACK,
        method = "setOnFrequencySelectedCallback")])
class RootFrequencySlider @JvmOverloads constructor(context: Context, attrs: AttributeSet,
                                                    defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle) {

    private lateinit var callback: OnFrequencySelectedCallback

    private lateinit var binding: ViewRootFrequencySliderBinding

    private lateinit var helper: LinearSnapHelper

    init {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        helper = LinearSnapHelper()
        with(ViewRootFrequencySliderBinding.inflate(inflater, this, true)) {
            helper.attachToRecyclerView(rvFrequencies)
            rvFrequencies.addOnScrollListener(OnScrollListener())
            binding = this
        }
    }

    /**
     * Splits the screen width, less the converted START_END_MARGIN on each side, into
     * DISPLAY_FREQUENCIES_COUNT slots; for example, 1080 px with a 100 px margin gives (1080 -
     * 200) / 5 = 176 px.
     */
    private fun getItemWidth(): Int {
        val width = context.resources.displayMetrics.widthPixels.toFloat()
        return ((width - 2 * context.convertToPx(START_END_MARGIN)) / DISPLAY_FREQUENCIES_COUNT).toInt()
    }

    /**
     * Six items give 3; five items give 2.
     */
    private fun getCenterPosition(size: Int): Int {
        return size / 2
    }

    @Suppress("unused")
    fun setFrequencies(adapter: RootFrequenciesAdapter) {
        with(binding) {
            val itemWidth = getItemWidth()
            val centerPosition = getCenterPosition(adapter.itemCount)
            // The width is given to the adapter before it is attached, so its items are laid out
            // at that width.
            adapter.setFrequencyItemWidth(itemWidth)
            rvFrequencies.adapter = adapter
            // This runs after the adapter is assigned because highlightFrequency reads the adapter
            // from the list. If the callback is not set yet, this initial centre selection is not
            // reported.
            highlightFrequency(centerPosition)
            rvFrequencies.scrollToPosition(centerPosition)
            rvFrequencies.clipToPadding = false
            // Two item widths of padding on each side let the first and last items snap into the
            // middle of the five slots. Turning clipToPadding off lets neighbouring items still
            // draw inside the padding.
            rvFrequencies.setPadding(itemWidth * 2, 0, itemWidth * 2, 0)
        }
    }

    @Suppress("unused")
    fun setOnFrequencySelectedCallback(callback: OnFrequencySelectedCallback) {
        this.callback = callback
    }

    private fun highlightFrequency(position: Int) {
        val adapter = binding.rvFrequencies.adapter
        if (adapter != null && adapter is RootFrequenciesAdapter) {
            val frequency = adapter.setSelectedFrequency(position)
            if (this::callback.isInitialized) {
                this.callback.onFrequencySelected(frequency)
            }
        }
    }

    interface OnFrequencySelectedCallback {
        fun onFrequencySelected(frequency: RootFrequency)
    }

    inner class OnScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // It waits for scrolling to settle, so the selection changes once per snap, using the
            // position of the view the snap helper centres.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = binding.rvFrequencies.layoutManager
                if (layoutManager != null) {
                    val snapView = helper.findSnapView(layoutManager)
                    if (snapView != null) {
                        val position = layoutManager.getPosition(snapView)
                        highlightFrequency(position)
                    }
                }
            }
        }
    }

    companion object {
        private const val DISPLAY_FREQUENCIES_COUNT = 5
        private const val START_END_MARGIN = 40f
    }
}
