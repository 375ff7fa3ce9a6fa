/*
 * Hosts the scale editor: the launch intent may carry a scale id, which is handed to
 * EditScaleFragment placed in fl_content. setupViewModel turns EditScaleViewModel commands into
 * results or navigation: close finishes with RESULT_CANCELED, save finishes with RESULT_OK and the
 * saved id under the same extra key, and add-note stacks an AddNoteDialogFragment over the editor.
 * Notes produced by AddNoteViewModel are forwarded to EditScaleViewModel.onAddNote. On creation, a
 * warning dialog that opens the input method picker is shown when one particular keyboard is
 * active.
 */
package com.weldefen.entonaltuner.ui.editscale

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.weldefen.entonaltuner.R
import com.weldefen.entonaltuner.common.BaseActivity
import com.weldefen.entonaltuner.common.observeCommand
import com.weldefen.entonaltuner.common.obtainViewModel
import com.weldefen.entonaltuner.model.Category
import com.weldefen.entonaltuner.model.ScaleIdentifier
import com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteDialogFragment
import com.weldefen.entonaltuner.ui.editscale.addnote.AddNoteViewModel
import com.weldefen.entonaltuner.ui.info.InfoDialogFragment

class EditScaleActivity : BaseActivity() {
        private val viewModel: EditScaleViewModel? by lazy {
                obtainViewModel(EditScaleViewModel::class.java)
        }

        private val addNoteViewModel: AddNoteViewModel? by lazy {
                obtainViewModel(AddNoteViewModel::class.java)
        }

        companion object {
                private const val EXTRA_SCALE_ID = "extra_scale_id"

                fun getLaunchIntent(context: Context, scaleId: String? = null): Intent {
                        val intent = Intent(context, EditScaleActivity::class.java)
                        intent.putExtra(EXTRA_SCALE_ID, scaleId)
                        return intent
                }

                /**
                 * A missing extra gives null; a present id is always tagged MY_SCALES, e.g. "abc"
                 * becomes ScaleIdentifier("abc", MY_SCALES).
                 */
                fun getScaleId(intent: Intent) : ScaleIdentifier? = intent.getStringExtra(EXTRA_SCALE_ID)?.let { ScaleIdentifier(it, Category.MY_SCALES) }
        }

        override fun getFragmentLayout(): Int? = R.id.fl_content
        override fun getFragmentForLayout(): Fragment {
                // Without an extra the fragment receives an empty string instead of null.
                val id = intent.getStringExtra(EXTRA_SCALE_ID) ?: ""
                return EditScaleFragment.newInstance(id)
        }

        override fun setupViewModel() {
                viewModel?.apply {
                        observeCommand(onCloseClickedEvent) {
                                setResult(Activity.RESULT_CANCELED)
                                finish()
                        }

                        // Writing the id under EXTRA_SCALE_ID lets the caller read the result
                        // intent with getScaleId.
                        observeCommand(onSaveClickedEvent) { id ->
                                val resultIntent = Intent().apply {
                                        putExtra(EXTRA_SCALE_ID, id)
                                }
                                setResult(Activity.RESULT_OK, resultIntent)
                                finish()
                        }

                        observeCommand(onAddNoteClickedEvent) {
                                getFragmentLayout()?.let { layoutId ->
                                        val transaction = supportFragmentManager.beginTransaction()
                                        // add rather than replace keeps the editor fragment
                                        // beneath the dialog, and the back-stack entry lets Back
                                        // remove only the dialog.
                                        transaction.add(layoutId, AddNoteDialogFragment.newInstance())
                                        transaction.addToBackStack(null)
                                        transaction.commit()
                                }
                        }
                }

                addNoteViewModel?.apply {
                        // Notes confirmed in the add-note dialog reach the editor only through
                        // this forwarding, and only when viewModel is non-null.
                        observeCommand(onNoteAddedEvent) { note -> viewModel?.onAddNote(note) }
                }
        }

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // The check runs on every onCreate, including recreation, so the warning can
                // reappear after a configuration change.
                if (usingSwiftKeyKeyboard(this)) {
                        val infoDialog = InfoDialogFragment.newInstance("SwiftKey keyboard detected.\n\nThis is known to interfere with the custom keyboard used for pitch entry.\n\nPlease switch to the standard keyboard before continuing.") {
                                // Runs when the dialog's callback fires, opening the system picker
                                // so the user can change the active keyboard.
                                val imeManager = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                                imeManager.showInputMethodPicker()
                        }
                        infoDialog.show(supportFragmentManager, InfoDialogFragment::class.java.name)
                }
        }

        /**
         * Each helper compares the active input method id with one fixed component name through
         * usingKeyboard.
         */
        fun usingSamsungKeyboard(context: Context) = usingKeyboard(context, "com.sec.android.inputmethod/.SamsungKeypad")
        fun usingSwypeKeyboard(context: Context) = usingKeyboard(context, "com.nuance.swype.input/.IME")
        fun usingSwiftKeyKeyboard(context: Context) = usingKeyboard(context, "com.touchtype.swiftkey/com.touchtype.KeyboardService")
        fun usingGoogleKeyboard(context: Context) = usingKeyboard(context, "com.google.android.inputmethod.latin/com.android.inputmethod.latin.LatinIME")

        /**
         * Returns false when the field is absent or access to it is refused.
         */
        fun usingKeyboard(context: Context, keyboardId: String): Boolean {
                val imeManager = context
                        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                return try {
                        // the id of the active input method is only reachable through a hidden field
                        val f = imeManager.javaClass.getDeclaredField("mCurId")
                        f.isAccessible = true
                        // The field value is compared with equals, so a null or non-matching id
                        // gives false.
                        f.get(imeManager) == keyboardId
                } catch (e: IllegalAccessException) {
                        false // something went wrong and couldn't get field mCurId
                } catch (e: NoSuchFieldException) {
                        false // something went wrong and couldn't get field mCurId
                }
        }


        override fun getContentLayoutId() = R.layout.layout_container
}
