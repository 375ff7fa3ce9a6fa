/*
 * Maps Android layout resource ids and root-view tags to the binding classes for twenty-one
 * layouts. INTERNAL_LAYOUT_ID_LOOKUP turns a resource id into a local constant from 1 to 21. The
 * single-view getDataBinder switches on that constant, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching BindingImpl. getLayoutId runs the
 * other way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * turns the ids in BR into their names through InnerBrLookup. All tables are filled in static
 * initializers and are only read in this class afterwards.
 */
package com.weldefen.entonaltuner;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldefen.entonaltuner.databinding.DialogFragmentHomeBottomsheetBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentDialogAddNoteBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentDialogChangeFrequencySensitivityBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentDialogChangeRootFrequencyBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentDialogCopyScaleBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentDialogInfoBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentEditScaleBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentHomeBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentLeaveFeedbackBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentPitchListBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentScalesBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentScalesCategoryBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentTunerBindingImpl;
import com.weldefen.entonaltuner.databinding.FragmentUpgradeToProBindingImpl;
import com.weldefen.entonaltuner.databinding.ItemNoteBindingImpl;
import com.weldefen.entonaltuner.databinding.ItemRootFrequencySliderBindingImpl;
import com.weldefen.entonaltuner.databinding.ItemScaleBindingImpl;
import com.weldefen.entonaltuner.databinding.ViewHomeSwitchBindingImpl;
import com.weldefen.entonaltuner.databinding.ViewRootFrequencySliderBindingImpl;
import com.weldefen.entonaltuner.databinding.ViewScaleSelectorButtonBindingImpl;
import com.weldefen.entonaltuner.databinding.ViewTunerTabsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 so that 0, which SparseIntArray.get returns for an absent key, can mean
   * the layout is not handled by this mapper.
   */
  private static final int LAYOUT_DIALOGFRAGMENTHOMEBOTTOMSHEET = 1;

  private static final int LAYOUT_FRAGMENTDIALOGADDNOTE = 2;

  private static final int LAYOUT_FRAGMENTDIALOGCHANGEFREQUENCYSENSITIVITY = 3;

  private static final int LAYOUT_FRAGMENTDIALOGCHANGEROOTFREQUENCY = 4;

  private static final int LAYOUT_FRAGMENTDIALOGCOPYSCALE = 5;

  private static final int LAYOUT_FRAGMENTDIALOGINFO = 6;

  private static final int LAYOUT_FRAGMENTEDITSCALE = 7;

  private static final int LAYOUT_FRAGMENTHOME = 8;

  private static final int LAYOUT_FRAGMENTLEAVEFEEDBACK = 9;

  private static final int LAYOUT_FRAGMENTPITCHLIST = 10;

  private static final int LAYOUT_FRAGMENTSCALES = 11;

  private static final int LAYOUT_FRAGMENTSCALESCATEGORY = 12;

  private static final int LAYOUT_FRAGMENTTUNER = 13;

  private static final int LAYOUT_FRAGMENTUPGRADETOPRO = 14;

  private static final int LAYOUT_ITEMNOTE = 15;

  private static final int LAYOUT_ITEMROOTFREQUENCYSLIDER = 16;

  private static final int LAYOUT_ITEMSCALE = 17;

  private static final int LAYOUT_VIEWHOMESWITCH = 18;

  private static final int LAYOUT_VIEWROOTFREQUENCYSLIDER = 19;

  private static final int LAYOUT_VIEWSCALESELECTORBUTTON = 20;

  private static final int LAYOUT_VIEWTUNERTABS = 21;

  /**
   * Keys are R.layout resource ids and values are the local constants above; the capacity of 21
   * matches the number of layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each layout resource is paired with its own local constant. A layout added to this mapper
    // needs an entry here, a constant, a switch case and a tag entry in InnerLayoutIdLookup;
    // without this entry the lookup returns 0 and getDataBinder returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_home_bottomsheet, LAYOUT_DIALOGFRAGMENTHOMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_add_note, LAYOUT_FRAGMENTDIALOGADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_change_frequency_sensitivity, LAYOUT_FRAGMENTDIALOGCHANGEFREQUENCYSENSITIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_change_root_frequency, LAYOUT_FRAGMENTDIALOGCHANGEROOTFREQUENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_copy_scale, LAYOUT_FRAGMENTDIALOGCOPYSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dialog_info, LAYOUT_FRAGMENTDIALOGINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_scale, LAYOUT_FRAGMENTEDITSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leave_feedback, LAYOUT_FRAGMENTLEAVEFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pitch_list, LAYOUT_FRAGMENTPITCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scales, LAYOUT_FRAGMENTSCALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scales_category, LAYOUT_FRAGMENTSCALESCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tuner, LAYOUT_FRAGMENTTUNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upgrade_to_pro, LAYOUT_FRAGMENTUPGRADETOPRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_note, LAYOUT_ITEMNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_root_frequency_slider, LAYOUT_ITEMROOTFREQUENCYSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_scale, LAYOUT_ITEMSCALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_home_switch, LAYOUT_VIEWHOMESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_root_frequency_slider, LAYOUT_VIEWROOTFREQUENCYSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_scale_selector_button, LAYOUT_VIEWSCALESELECTORBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tuner_tabs, LAYOUT_VIEWTUNERTABS);
  }

  /**
   * Builds the binding for a single inflated root view. For example, R.layout.fragment_tuner maps
   * to 13, so a view tagged "layout/fragment_tuner_0" yields a FragmentTunerBindingImpl, while any
   * other non-null tag throws IllegalArgumentException naming fragment_tuner and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table yields 0, which skips every check and falls through to the
    // final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views inflated from other layouts may have no
      // tag without causing an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag fails here, before the switch, with a plain
        // RuntimeException rather than the IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case can fall through into the
      // next one.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTHOMEBOTTOMSHEET: {
          // The tag is compared with equals against a constant string, so the match is exact and
          // case-sensitive; the same string is a key in InnerLayoutIdLookup, and the two must stay
          // identical.
          if ("layout/dialog_fragment_home_bottomsheet_0".equals(tag)) {
            // The constructor receives the caller's component unchanged, together with the tagged
            // root view.
            return new DialogFragmentHomeBottomsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_home_bottomsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGADDNOTE: {
          if ("layout/fragment_dialog_add_note_0".equals(tag)) {
            return new FragmentDialogAddNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCHANGEFREQUENCYSENSITIVITY: {
          if ("layout/fragment_dialog_change_frequency_sensitivity_0".equals(tag)) {
            return new FragmentDialogChangeFrequencySensitivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_change_frequency_sensitivity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCHANGEROOTFREQUENCY: {
          if ("layout/fragment_dialog_change_root_frequency_0".equals(tag)) {
            return new FragmentDialogChangeRootFrequencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_change_root_frequency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGCOPYSCALE: {
          if ("layout/fragment_dialog_copy_scale_0".equals(tag)) {
            return new FragmentDialogCopyScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_copy_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDIALOGINFO: {
          if ("layout/fragment_dialog_info_0".equals(tag)) {
            return new FragmentDialogInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dialog_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITSCALE: {
          if ("layout/fragment_edit_scale_0".equals(tag)) {
            return new FragmentEditScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEAVEFEEDBACK: {
          if ("layout/fragment_leave_feedback_0".equals(tag)) {
            return new FragmentLeaveFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_leave_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPITCHLIST: {
          if ("layout/fragment_pitch_list_0".equals(tag)) {
            return new FragmentPitchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pitch_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCALES: {
          if ("layout/fragment_scales_0".equals(tag)) {
            return new FragmentScalesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scales is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCALESCATEGORY: {
          if ("layout/fragment_scales_category_0".equals(tag)) {
            return new FragmentScalesCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scales_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUNER: {
          if ("layout/fragment_tuner_0".equals(tag)) {
            return new FragmentTunerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tuner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPGRADETOPRO: {
          if ("layout/fragment_upgrade_to_pro_0".equals(tag)) {
            return new FragmentUpgradeToProBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upgrade_to_pro is invalid. Received: " + tag);
        }
        // Item layouts follow the same tag rule as the fragment layouts: local constant 15
        // requires the tag "layout/item_note_0".
        case  LAYOUT_ITEMNOTE: {
          if ("layout/item_note_0".equals(tag)) {
            return new ItemNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOTFREQUENCYSLIDER: {
          if ("layout/item_root_frequency_slider_0".equals(tag)) {
            return new ItemRootFrequencySliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_root_frequency_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCALE: {
          if ("layout/item_scale_0".equals(tag)) {
            return new ItemScaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_scale is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOMESWITCH: {
          if ("layout/view_home_switch_0".equals(tag)) {
            return new ViewHomeSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_home_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWROOTFREQUENCYSLIDER: {
          if ("layout/view_root_frequency_slider_0".equals(tag)) {
            return new ViewRootFrequencySliderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_root_frequency_slider is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSCALESELECTORBUTTON: {
          if ("layout/view_scale_selector_button_0".equals(tag)) {
            return new ViewScaleSelectorButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_scale_selector_button is invalid. Received: " + tag);
        }
        // This is the last local constant, 21. The lookup table yields only 1 to 21 or 0, so the
        // switch covers every value it can receive.
        case  LAYOUT_VIEWTUNERTABS: {
          if ("layout/view_tuner_tabs_0".equals(tag)) {
            return new ViewTunerTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_tuner_tabs is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP, because every
    // known layout returns or throws above.
    return null;
  }

  /**
   * Multi-root variant. After rejecting a null or empty array, it checks only the first view's tag
   * for a known layout and returns null on every path that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This guard keeps the views[0] access below from failing on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same resource lookup as the single-view overload; an unknown id skips the tag check
    // entirely.
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here, just as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both known and unknown layouts end here with null, so callers never get a binding from this
    // overload.
    return null;
  }

  /**
   * Reverses the tag check: a root-view tag such as "layout/item_scale_0" becomes
   * R.layout.item_scale, and a null or unknown tag becomes 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap lookup on the exact tag string; a null tag is answered above before it reaches the
    // map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so a missing key gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a BR id, so 2 gives "viewModel"; ids outside 0 to 2 give null because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list holding one mapper from the data binding library's baseAdapters package is built
    // on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names for the ids declared in BR, keyed by the same integers; an id added to BR needs a
   * matching entry here, or convertBrIdToString returns null for it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Values mirror the BR field names one to one: 0 is "_all", 1 is "listener" and 2 is
      // "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId. Its keys are the same strings that getDataBinder
   * compares against, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each tag ends in "_0", the form getDataBinder expects on every layout's root view.
      sKeys.put("layout/dialog_fragment_home_bottomsheet_0", R.layout.dialog_fragment_home_bottomsheet);
      sKeys.put("layout/fragment_dialog_add_note_0", R.layout.fragment_dialog_add_note);
      sKeys.put("layout/fragment_dialog_change_frequency_sensitivity_0", R.layout.fragment_dialog_change_frequency_sensitivity);
      sKeys.put("layout/fragment_dialog_change_root_frequency_0", R.layout.fragment_dialog_change_root_frequency);
      sKeys.put("layout/fragment_dialog_copy_scale_0", R.layout.fragment_dialog_copy_scale);
      sKeys.put("layout/fragment_dialog_info_0", R.layout.fragment_dialog_info);
      sKeys.put("layout/fragment_edit_scale_0", R.layout.fragment_edit_scale);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_leave_feedback_0", R.layout.fragment_leave_feedback);
      sKeys.put("layout/fragment_pitch_list_0", R.layout.fragment_pitch_list);
      sKeys.put("layout/fragment_scales_0", R.layout.fragment_scales);
      sKeys.put("layout/fragment_scales_category_0", R.layout.fragment_scales_category);
      sKeys.put("layout/fragment_tuner_0", R.layout.fragment_tuner);
      sKeys.put("layout/fragment_upgrade_to_pro_0", R.layout.fragment_upgrade_to_pro);
      sKeys.put("layout/item_note_0", R.layout.item_note);
      sKeys.put("layout/item_root_frequency_slider_0", R.layout.item_root_frequency_slider);
      sKeys.put("layout/item_scale_0", R.layout.item_scale);
      sKeys.put("layout/view_home_switch_0", R.layout.view_home_switch);
      sKeys.put("layout/view_root_frequency_slider_0", R.layout.view_root_frequency_slider);
      sKeys.put("layout/view_scale_selector_button_0", R.layout.view_scale_selector_button);
      sKeys.put("layout/view_tuner_tabs_0", R.layout.view_tuner_tabs);
    }
  }
}
