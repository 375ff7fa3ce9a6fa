/*
 * Hosts the home screen, which has a bottom app bar menu and a container that swaps between a
 * tuner page and a pitch list page. Most actions are forwarded to a HomeViewModel obtained through
 * the hosting activity. The fragment is both the layout's listener and the copy-scale dialog's
 * listener. Selecting a switch item tells the view model and swaps the child fragment by hiding,
 * showing or adding it, then rebuilds the options menu so the extra options group follows the
 * shown page. Editing needs the pro version, and public scales go through a copy confirmation
 * dialog first.
 */
package com.weldefen.entonaltuner.ui.home

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseFragment
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.common.showMessage
import com.weldefen.entonaltuner.databinding.FragmentHomeBinding
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.Scale
import com.weldefen.entonaltuner.ui.home.copyscale.CopyScaleActionListener
import com.weldefen.entonaltuner.ui.home.copyscale.CopyScaleDialogFragment
import com.weldefen.entonaltuner.ui.home.pitchlist.PitchListFragment
import com.weldefen.entonaltuner.ui.home.tuner.TunerFragment
import com.weldefen.entonaltuner.ui.home.views.homeswitch.HomeSwitch.ItemType

class HomeFragment : BaseFragment<FragmentHomeBinding>(), HomeActionListener, CopyScaleActionListener {

    companion object {
        fun newInstance() = HomeFragment()
    }

    /**
     * Obtained through the activity on first access; lazy keeps that result, so a null from a
     * detached fragment stays null, and every use goes through ?.
     */
    private val viewModel: HomeViewModel? by lazy {
        activity?.obtainViewModel(HomeViewModel::class.java)
    }

    private var copyScaleDialog: CopyScaleDialogFragment? = null

    override fun getContentLayoutId(): Int = R.layout.fragment_home

    override fun setupBinding(binding: FragmentHomeBinding) {
        binding.listener = this
        binding.viewModel = viewModel
    }

    override fun setupViewModel() {
        viewModel?.start()
    }

    override fun setupViews() {
        setupActionBar(binding.bapBottomMenu)
        setHasOptionsMenu(true)

        // Starts on the tuner page, which adds the tuner fragment the first time.
        onSwitchItemSelected(ItemType.TUNER)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_bottom_appbar_menu, menu)
        // The more options group is hidden only when the view model reports the pitch list as
        // selected; a missing view model or flag leaves it visible.
        val showMorePitchListOptions = viewModel?.isPitchListSelected()?.let { !it.get() } ?: true
        menu.setGroupVisible(R.id.more_options, showMorePitchListOptions)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onNavigationClicked()
            R.id.action_set_root_frequency -> onSetRootFrequencyClicked()
            R.id.action_set_frequency_sensitivity -> onSetFrequencySensitivityClicked()
        }
        // Every item, handled or not, is reported as consumed.
        return true
    }

    override fun onScaleSelectorButtonClicked(scale: Scale?) {
        // A scale without an identifier is ignored.
        scale?.scaleIdentifier?.let { identifier ->
            viewModel?.onScaleSelectorButtonClicked(identifier)
        }
    }

    override fun onSwitchItemSelected(itemType: ItemType) {
        when (itemType) {
            ItemType.TUNER -> showTuner()
            ItemType.PITCH_LIST -> showPitchList()
        }

        viewModel?.onSwitchItemChanged(itemType)
        // The menu is rebuilt after the view model calls, so onCreateOptionsMenu reads the
        // selection state they leave.
        activity?.invalidateOptionsMenu()
    }

    override fun showTuner() {
        viewModel?.onShowTuner()
        switchToCurrentFragment(tunerFragment)
    }

    override fun showPitchList() {
        viewModel?.onShowPitchList()
        switchToCurrentFragment(pitchListFragment)
    }

    override fun onNavigationClicked() {
        viewModel?.onNavigationClicked()
    }

    override fun onShareClicked() {
        showMessage(binding.root, "onShareClicked")
    }

    override fun onEditClicked() {
        viewModel?.let { viewModel ->
            if (viewModel.checkIfUserHasProVersion()) {
                viewModel.scale?.get()?.let { selectedScale ->
                    when (selectedScale.scaleIdentifier?.category) {
                        Category.PUBLIC -> {
                            // Kept in a field so that onYesClicked and onNoClicked can dismiss it.
                            copyScaleDialog = CopyScaleDialogFragment.newInstance()
                            copyScaleDialog?.show(childFragmentManager, CopyScaleDialogFragment::class.java.name)
                        }
                        else -> {
                            viewModel.onEditClicked(selectedScale.scaleIdentifier?.documentId)
                        }
                    }
                }
            }
        }
    }

    override fun onExportClicked() {
        showMessage(binding.root, "onExportClicked")
    }

    override fun onSetRootFrequencyClicked() {
        viewModel?.onSetRootFrequencyClicked()
    }

    override fun onSetFrequencySensitivityClicked() {
        viewModel?.onSetFrequencySensitivityClicked()
    }

    override fun onYesClicked() {
        viewModel?.onCopyThenEditClicked()
        copyScaleDialog?.dismiss()
    }

    override fun onNoClicked() {
        copyScaleDialog?.dismiss()
    }

    /**
     * Created once with the fragment and reused by every switch; after the first add, each one is
     * only hidden and shown.
     */
    private val tunerFragment: TunerFragment = TunerFragment.newInstance()
    private val pitchListFragment: PitchListFragment = PitchListFragment.newInstance()

    private val fragmentContainerId: Int
        get() = binding.flFragmentContainer.id

    private fun switchToCurrentFragment(fragment: Fragment) {
        // The class simple name serves as the tag, so each page type matches at most one fragment,
        // and the passed instance is added only when none is found.
        val tag = fragment::class.java.simpleName
        val current = childFragmentManager.findFragmentByTag(tag)

        // Hide the other page before showing or adding the requested one
        if (fragment is TunerFragment) {
            val frag = childFragmentManager.findFragmentByTag(PitchListFragment::class.java.simpleName)
            frag?.let {
                childFragmentManager.beginTransaction().hide(it).commit()
            }
        } else if (fragment is PitchListFragment) {
            val frag = childFragmentManager.findFragmentByTag(TunerFragment::class.java.simpleName)
            frag?.let {
                childFragmentManager.beginTransaction().hide(it).commit()
            }
        }

        // For example, choosing TUNER first adds the tuner; PITCH_LIST then hides the tuner and
        // adds the pitch list; TUNER again hides the pitch list and shows the existing tuner, with
        // each step committed as its own transaction.
        if (current != null) {
            childFragmentManager.beginTransaction().show(current).commit()
        } else {
            childFragmentManager.beginTransaction().add(fragmentContainerId, fragment, tag).commit()
        }
    }
}
