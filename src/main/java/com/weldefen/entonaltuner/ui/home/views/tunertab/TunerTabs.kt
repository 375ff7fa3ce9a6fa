/*
 * A three-tab bar built on ConstraintLayout that inflates its layout and acts as that layout's
 * click listener. Each click maps to a TabType and goes through setSelectedTab, which updates
 * which buttons are enabled and then tells the callback. Data binding can also call setSelectedTab
 * and setOnTabSelectedCallback through the selectedTab and callback attributes. TRAINING is shown
 * as selected at inflation without notifying anyone.
 */
@file:JvmName("TunerTabsKt")

package com.weldefen.entonaltuner.ui.home.views.tunertab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.weldefen.entonaltuner.databinding.ViewTunerTabsBinding

internal const val ATTR_SELECTED_TAB = "selectedTab"
internal const val ATTR_CALLBACK = "callback"

@BindingMethods(
    value = [
        BindingMethod(
            type = TunerTabs::class,
            attribute = ATTR_SELECTED_TAB,
            method = "setSelectedTab"
        ),
        BindingMethod(
            type = TunerTabs::class,
            attribute = ATTR_CALLBACK,
            method = "setOnTabSelectedCallback"
        )
    ]
)
class TunerTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyle: Int = 0
) : ConstraintLayout(context ,attrs, defStyle), TunerTabsActionListener {

    private lateinit var binding: ViewTunerTabsBinding
    private var callback: OnTabSelectedCallback? = null

    init {
        init()
    }

    private fun init() {
        binding = ViewTunerTabsBinding.inflate(LayoutInflater.from(context), this, true).apply {
            listener = this@TunerTabs
            // Calls selectTab directly, so no callback fires for the initial TRAINING state.
            selectTab(this, TabType.TRAINING)
        }
    }

    override fun onTrainingTabSelected() {
        setSelectedTab(TabType.TRAINING)
    }

    override fun onHarmonicsTabSelected() {
        setSelectedTab(TabType.HARMONICS)
    }

    override fun onSurfaceTabSelected() {
        setSelectedTab(TabType.SURFACE)
    }

    fun setSelectedTab(tab: TunerTabs.TabType?) {
        // A null tab is ignored: the buttons stay as they are and no callback fires.
        tab?.let { selectedTab ->
            selectTab(binding, selectedTab)
            // Fires for every non-null tab, from clicks or from binding, even when it is already
            // the selected one.
            callback?.onTabSelected(selectedTab)
        }
    }

    // The button of the selected tab is disabled, the others stay clickable
    private fun selectTab(binding: ViewTunerTabsBinding, tab: TunerTabs.TabType) {
        binding.apply {
            // For SURFACE, training and harmonics are enabled and surface is disabled.
            btnTrainingTab.isEnabled = (tab == TabType.HARMONICS || tab == TabType.SURFACE)
            btnHarmonicsTab.isEnabled = (tab == TabType.TRAINING || tab == TabType.SURFACE)
            btnSurfaceTab.isEnabled = (tab == TabType.TRAINING || tab == TabType.HARMONICS)
        }
    }

    fun setOnTabSelectedCallback(callback: OnTabSelectedCallback) {
        this.callback = callback
    }

    enum class TabType {
        TRAINING,
        HARMONICS,
        SURFACE
    }

    interface OnTabSelectedCallback {
        fun onTabSelected(selectedTab: TabType)
    }
}
