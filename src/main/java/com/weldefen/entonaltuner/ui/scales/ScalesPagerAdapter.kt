/*
 * Supplies one ScalesCategoryFragment per Category value in the enum's declaration order, gives
 * each the same selected scale, and maps between page positions and categories.
 */
package com.weldefen.entonaltuner.ui.scales

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.ui.scales.category.ScalesCategoryFragment

class ScalesPagerAdapter(fragmentManager: FragmentManager, private val selectedScale: ScaleIdentifier) :
    FragmentStatePagerAdapter(fragmentManager) {

    private val categories = Category.values()
    /**
     * Holds the most recent fragment created for each category, and getItem overwrites the entry
     * whenever a page is rebuilt.
     */
    private val fragments = mutableMapOf<Category, ScalesCategoryFragment>()

    override fun getItem(position: Int): Fragment {
        val fragment = ScalesCategoryFragment.newInstance(categories[position], selectedScale)
        fragments[categories[position]] = fragment
        return fragment
    }

    override fun getCount() = categories.size

    override fun getPageTitle(position: Int): CharSequence? {
        return categories[position].title
    }

    fun getPagePosition(category: Category): Int? {
        var position: Int? = null
        // Scans every category and returns null when none matches.
        categories.forEachIndexed { index, item -> if (item == category) position = index }
        return position
    }

    fun getPageCategory(position: Int): Category {
        // Throws for a position outside 0 until getCount.
        return categories[position]
    }
}
