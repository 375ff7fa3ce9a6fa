/*
 * Runs the home screen and links its view models. setupViewModel subscribes to command events from
 * HomeViewModel, the two dialog view models, the menu, the pitch list and the tuner. Each event
 * becomes an activity launch, a dialog, a call on another view model or a TunerCoreWrapper call.
 * Scales picked in the edit or scales screens return through onActivityResult and, like the
 * tuner's loadedScaleId event, end in showScale. showScale sizes the tuner view, attaches the
 * native tuning component and shows the scale in whichever switch item is selected.
 */
package com.weldefen.entonaltuner.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.TunerCoreWrapper
import com.weldefen.entonaltuner.common.BaseActivity
import com.weldefen.entonaltuner.common.observeCommand
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.ui.editscale.EditScaleActivity
import com.weldefen.entonaltuner.ui.feedback.LeaveFeedbackActivity
import com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityDialogFragment
import com.weldefen.entonaltuner.ui.home.frequencysensitivity.ChangeFrequencySensitivityViewModel
import com.weldefen.entonaltuner.ui.home.navigationmenu.MenuBottomSheetDialogFragment
import com.weldefen.entonaltuner.ui.home.navigationmenu.MenuBottomSheetViewModel
import com.weldefen.entonaltuner.ui.home.pitchlist.PitchListViewModel
import com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyDialogFragment
import com.weldefen.entonaltuner.ui.home.rootfrequency.ChangeRootFrequencyViewModel
import com.weldefen.entonaltuner.ui.home.tuner.TunerViewModel
import com.weldefen.entonaltuner.ui.home.views.homeswitch.HomeSwitch
import com.weldefen.entonaltuner.ui.scales.ScalesActivity
import com.weldefen.entonaltuner.ui.upgrade.UpgradeToProActivity

class HomeActivity : BaseActivity() {

    companion object {
        /**
         * Request codes tell onActivityResult which screen returned, and so which class's
         * getScaleId should read the result intent.
         */
        private const val ADD_SCALE_REQUEST_CODE = 1001
        private const val SELECT_SCALE_REQUEST_CODE = 1002
    }

    /**
     * Each view model is created on first use through obtainViewModel. The ?. calls below do
     * nothing when it gives null.
     */
    private val viewModel by lazy { obtainViewModel(HomeViewModel::class.java) }

    private val tunerViewModel by lazy { obtainViewModel(TunerViewModel::class.java) }

    private val pitchListViewModel by lazy { obtainViewModel(PitchListViewModel::class.java) }

    private val changeFrequencySensitivityViewModel by lazy { obtainViewModel(ChangeFrequencySensitivityViewModel::class.java) }

    private val changeRootFrequencyViewModel by lazy { obtainViewModel(ChangeRootFrequencyViewModel::class.java) }

    private val homeBottomSheetViewModel by lazy { obtainViewModel(MenuBottomSheetViewModel::class.java) }

    override fun getFragmentLayout() = R.id.fl_content

    override fun getFragmentForLayout() = HomeFragment.newInstance()

    override fun setupViewModel() {

        viewModel?.apply {
            // Both this event and the selector event use startActivityForResult so that the
            // returned scale id reaches onActivityResult.
            observeCommand(onEditScaleEvent) { scaleId ->
                startActivityForResult(EditScaleActivity.getLaunchIntent(this@HomeActivity, scaleId), ADD_SCALE_REQUEST_CODE)
            }

            observeCommand(onScaleSelectorButtonClickedEvent) { scaleId ->
                startActivityForResult(ScalesActivity.getLaunchIntent(this@HomeActivity, scaleId), SELECT_SCALE_REQUEST_CODE)
            }

            // Hands the scale straight to the tuner or pitch list view model. This skips the
            // sizing, native view and screen flag steps of showScale.
            observeCommand(onShowTunerEvent) { scale ->
                tunerViewModel?.onShowScale(scale)
            }

            observeCommand(onShowPitchListEvent) { scale ->
                pitchListViewModel?.onShowScale(scale)
            }


            observeCommand(onSetFrequencySensitivityClickedEvent) {
                val frequencySensitivityDialog = ChangeFrequencySensitivityDialogFragment.newInstance()
                frequencySensitivityDialog.show(supportFragmentManager, ChangeFrequencySensitivityDialogFragment::class.java.name)
            }

            observeCommand(onSetRootFrequencyClickedEvent) {
                // Unlike the other dialogs, the root frequency dialog is added into the content
                // container with a back stack entry, so Back removes it.
                getFragmentLayout()?.let {
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.add(
                        it,
                        ChangeRootFrequencyDialogFragment.newInstance()
                    )
                    transaction.addToBackStack(null)
                    transaction.commit()
                }
            }


            observeCommand(onNavigationClickedEvent) {
                MenuBottomSheetDialogFragment.newInstance().show(supportFragmentManager,  MenuBottomSheetDialogFragment::class.java.name)
            }

            observeCommand(upgradeToProEvent) {
                startActivity(UpgradeToProActivity.getLaunchIntent(this@HomeActivity))
            }
        }

        changeFrequencySensitivityViewModel?.apply {
            // Values chosen in the sensitivity and root frequency dialogs flow back into
            // HomeViewModel.
            observeCommand(onFrequencySensitivityChangedEvent) { frequencySensitivity ->
                viewModel?.onFrequencySensitivityChanged(frequencySensitivity)
            }
        }

        changeRootFrequencyViewModel?.apply{
            observeCommand(onRootFrequencyChangedEvent) { rootFrequency ->
                viewModel?.onRootFrequencyChanged(rootFrequency)
            }
        }


        homeBottomSheetViewModel?.apply {
            observeCommand(onLeaveFeedbackClickedEvent) {
                startActivity(LeaveFeedbackActivity.getLaunchIntent(this@HomeActivity))
            }
        }

        // The menu's upgrade item opens the same screen as HomeViewModel's upgradeToProEvent.
        homeBottomSheetViewModel?.apply {
            observeCommand(onUpgradeToProClickedEvent) {
                startActivity(UpgradeToProActivity.getLaunchIntent(this@HomeActivity))
            }
        }

        pitchListViewModel?.apply {
            // data pairs a scale degree with its note. The native core plays the degree only when
            // the note's on flag is set, so tapping an off note does nothing.
            observeCommand(onNoteClickedEvent) { data ->
                val scaleDegree = data.first
                val note = data.second
                if(note.on)
                TunerCoreWrapper.get().playNote(scaleDegree)
            }
        }

        tunerViewModel?.apply {
            // The tuner's loaded scale goes through showScale, so it gets the same sizing, native
            // view and switch handling as a chosen scale.
            observeCommand(loadedScaleId) {
                showScale(it)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initWithContext runs here, while the later get() calls come in onStart, the event
        // handlers and showScale.
        TunerCoreWrapper.initWithContext(this)
    }

    override fun onStart() {
        super.onStart()
        // Audio setup is repeated each time the activity becomes visible again.
        TunerCoreWrapper.get().audioSetup()
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A scale is shown only for RESULT_OK with data under one of the two request codes. An OK
        // result with an unknown code or null data gives null and does nothing. Any other result
        // code goes to the superclass.
        if (resultCode == RESULT_OK) {
            val scaleId = when (requestCode) {
                ADD_SCALE_REQUEST_CODE -> data?.let {
                    EditScaleActivity.getScaleId(it)
                }

                SELECT_SCALE_REQUEST_CODE -> data?.let {
                    ScalesActivity.getScaleId(it)
                }

                else -> null
            }
            scaleId?.let { showScale(it) }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun showScale(scaleId: ScaleIdentifier){
        // rl_tuner_root is the parent that receives the native tuning component.
        val parent = findViewById<ViewGroup>(R.id.rl_tuner_root)

        setTunerFragmentHeight()

        TunerCoreWrapper.get().addTuningComponentToNativeParentView(parent)

        // The branch is chosen from the switch item selected when the callback runs. With TUNER,
        // the tuner shows the scale, the native tuner resumes and the screen stays on. With
        // PITCH_LIST, the pitch list shows it, the tuner suspends and the screen may sleep again.
        // With any other value nothing more happens.
        viewModel?.onShowScale(scaleId){ scale ->

            when(viewModel?.getSelectedSwitchItem()){

                HomeSwitch.ItemType.TUNER -> {
                    tunerViewModel?.onShowScale(scale)
                    TunerCoreWrapper.get().resume()
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                HomeSwitch.ItemType.PITCH_LIST -> {
                    pitchListViewModel?.onShowScale(scale)
                    TunerCoreWrapper.get().suspend()
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
                else -> {
                }
            }
        }



    }

    // Sizes the tuner view to fill the fragment container above the bottom app bar.
    private fun setTunerFragmentHeight(){
        val bottomNavigationView = findViewById<BottomAppBar>(R.id.bap_bottom_menu)
        // These heights come from views that are already laid out, and they read 0 before layout.
        val bottomNavigationHeight = bottomNavigationView.height

        val fragmentContainer = findViewById<FrameLayout>(R.id.fl_fragment_container)
        val heightOfFragmentContainer = fragmentContainer.height
        val tunerFragment = findViewById<LinearLayout>(R.id.vg_tuner)
        val layoutParams = tunerFragment.layoutParams
        // For example, a 1600 px container with a 140 px bar gives vg_tuner a height of 1460 px.
        layoutParams.height = heightOfFragmentContainer - bottomNavigationHeight
        // Assigning the params back makes the view request a new layout with the new height.
        tunerFragment.layoutParams = layoutParams
    }



    override fun getContentLayoutId() = R.layout.layout_container


}
