/*
 * Provides a base fragment that inflates a data-binding layout chosen by the subclass and runs its
 * setup hooks in a fixed order. It also offers helpers to set a toolbar as the action bar and to
 * swap child fragments into a container inside this fragment.
 */
package com.weldefen.entonaltuner.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    protected lateinit var binding: B

    @LayoutRes
    abstract fun getContentLayoutId(): Int

    protected open fun setupActionBar(toolbar: Toolbar) {
        (activity as AppCompatActivity).setSupportActionBar(toolbar)
    }

    protected open fun setupBinding(binding: B) {}

    protected open fun setupViewModel() {}

    protected open fun setupViews() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false)
        // Binding to this fragment's lifecycle keeps LiveData-driven layout expressions updating
        // only while the fragment is active.
        binding.lifecycleOwner = this
        setupBinding(binding)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // View models are set up before setupViews, so views can read them, and both run after the
        // binding exists.
        setupViewModel()
        setupViews()
    }

    protected fun showFragment(
        fragment: Fragment,
        tag: String? = null,
        addToBackStack: Boolean = false,
        @IdRes contentLayout: Int
    ) {
        // The child fragment manager keeps the fragment nested in this fragment, so contentLayout
        // must be a container inside this fragment's own view.
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Replace removes any fragments already in that container before adding the new one.
        transaction.replace(contentLayout, fragment, tag)
        if (addToBackStack) {
            // A null name adds an unnamed entry, so the back button undoes this replacement.
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }
}
