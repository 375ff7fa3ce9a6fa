/*
 * A two-button switch view that chooses between the tuner and the pitch list, driven from data
 * binding through the selectedItem and callback attributes. It inflates its own layout and acts as
 * that layout's click listener. Both clicks and bound values go through setSelectedItem, which
 * updates the button states and then notifies the callback if one has been set.
 */
package com.weldefen.entonaltuner.ui.home.views.homeswitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.weldefen.entonaltuner.databinding.ViewHomeSwitchBinding

private const val ATTR_SELECTED_ITEM = "selectedItem"

private const val ATTR_CALLBACK = "callback"

@BindingMethods(value = [
    BindingMethod(
        type = HomeSwitch::class, attribute = ATTR_SELECTED_ITEM, method = "setSelectedItem"),
    BindingMethod(
        type = HomeSwitch::class, attribute = ATTR_CALLBACK, method = "setOnItemSelectedCallback")])
class HomeSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet,
                                           defStyle: Int = 0) :
        ConstraintLayout(context, attrs, defStyle), HomeSwitchActionListener {

    enum class ItemType {
        TUNER, PITCH_LIST
    }

    private lateinit var callback: OnSwitchItemSelectedCallback

    private lateinit var binding: ViewHomeSwitchBinding

    init {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        with(ViewHomeSwitchBinding.inflate(inflater, this, true)) {
            listener = this@HomeSwitch
            // No callback can be set yet, so the view starts with TUNER shown as selected and no
            // notification is sent for this initial state.
            switch(this, ItemType.TUNER)
            binding = this
        }
    }

    override fun onTunerItemSelected() {
        setSelectedItem(ItemType.TUNER)
    }

    override fun onPitchListItemSelected() {
        setSelectedItem(ItemType.PITCH_LIST)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * Disables the current item's button and enables the other, so only the unselected item can be
     * tapped; for example, TUNER leaves ibTuner disabled and ibPitchList enabled.
     */
    private fun switch(binding: ViewHomeSwitchBinding, item: ItemType) {
        binding.ibTuner.isEnabled = item == ItemType.PITCH_LIST
        binding.ibPitchList.isEnabled = item == ItemType.TUNER
    }

    /**
     * A null item is ignored. Otherwise the callback fires on every call, including values pushed
     * in by binding, even when the item is unchanged.
     */
    fun setSelectedItem(item: ItemType?) {
        if (item != null) {
            switch(binding, item)
            if (this::callback.isInitialized) {
                callback.onSwitchItemSelected(item)
            }
        }
    }

    fun setOnItemSelectedCallback(callback: OnSwitchItemSelectedCallback) {
        this.callback = callback
    }

    interface OnSwitchItemSelectedCallback {
        fun onSwitchItemSelected(item: ItemType)
    }
}
