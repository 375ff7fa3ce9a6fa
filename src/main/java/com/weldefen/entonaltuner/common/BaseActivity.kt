/*
 * Provides a base activity that sets the screen layout from a subclass, lets the subclass prepare
 * its view models, and then can add one fragment to a container. The subclass supplies the layout
 * id, and both fragment hooks are optional.
 */
package com.weldefen.entonaltuner.common

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

abstract class BaseActivity : AppCompatActivity() {

    open fun getFragmentLayout(): Int? = null

    open fun getFragmentForLayout(): Fragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be in place before the fragment is added, because the container id from
        // getFragmentLayout is looked up inside this view.
        super.setContentView(getContentLayoutId())
        setupViewModel()
        startFragment()
    }

    @LayoutRes
    abstract fun getContentLayoutId(): Int

    protected open fun setupViewModel() {}

    private fun startFragment() {
        val contentLayout = getFragmentLayout()

        // A fragment is added only when both hooks return a value, so a null from either hook
        // skips the transaction.
        if (contentLayout != null) {
            val fragmentFor = getFragmentForLayout()
            if (fragmentFor != null) {
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.add(contentLayout, fragmentFor)
                fragmentTransaction.commit()
            }
        }
    }
}
