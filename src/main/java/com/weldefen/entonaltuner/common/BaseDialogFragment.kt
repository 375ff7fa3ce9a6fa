/*
 * Provides a base dialog fragment that inflates a data-binding layout chosen by the subclass and
 * gives the binding a hook before the view is returned. It shows the dialog full screen on a
 * transparent window.
 */
package com.weldefen.entonaltuner.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment<B : ViewDataBinding> : DialogFragment() {

    protected lateinit var binding: B

    @LayoutRes
    abstract fun getContentLayoutId(): Int

    protected open fun setupViewModel() {}

    protected open fun setupBinding(binding: B) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without attaching it to the container, because the dialog adds
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false)
        // Setting this fragment as lifecycle owner lets LiveData expressions in the layout update
        // while the fragment is active.
        binding.lifecycleOwner = this
        setupBinding(binding)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so the binding is already initialized when view models are
        // set up.
        setupViewModel()
    }

    override fun onStart() {
        super.onStart()
        isCancelable = true
        // The dialog window exists by onStart. A transparent background with a match-parent size
        // lets the layout fill the screen and draw its own backdrop.
        dialog?.run {
            window?.run {
                setBackgroundDrawableResource(android.R.color.transparent)
                setLayout(MATCH_PARENT, MATCH_PARENT)
            }
        }
    }
}
