/*
 * Maps layout resource ids and view tags to data binding classes for five layouts. getDataBinder
 * first translates a resource id into a small local index through layoutIdLookup, then checks the
 * root view's tag against the expected string before constructing the binding. getLayoutId
 * performs the reverse lookup from tag to resource id, and convertBrIdToString names binding
 * variable ids. Bindings from other modules come from the mapper returned by collectDependencies.
 */
package app.tracker.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.MainActivityBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.SettingBinding;
import app.databinding.SpasmCounterBindingImpl;
import app.databinding.TermsFirstLaunchBindingImpl;

import com.dravelin.successfulpregnancy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Resource ids are arbitrary ints, so they are mapped to the dense indices 1 to 5 used by the
   * switch; SparseIntArray.get returns 0 for unknown ids, which callers treat as not found.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(5);

  static {
    layoutIdLookup.put(R.layout.activity_main, 1);
    layoutIdLookup.put(R.layout.dialog_fragment_rating, 2);
    layoutIdLookup.put(R.layout.fragment_common_settings, 3);
    layoutIdLookup.put(R.layout.fragment_edit_settings, 4);
    layoutIdLookup.put(R.layout.fragment_spasm_counter, 5);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lets the framework resolve layouts from the data binding base adapters library, which this
    // mapper does not list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // An id absent from layoutIdLookup yields 0, so the method skips the switch and returns null
    // for layouts outside this module.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each tag carries a layout name and a configuration suffix. For example, activity_main
          // resolves to index 1, and only the tag ending in _0 is accepted; any other tag throws
          // instead of building a mismatched binding.
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/dialog_fragment_rating_0".equals(tag)) {
            return new RatingDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_rating is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_common_settings_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_settings is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/fragment_edit_settings_0".equals(tag)) {
            return new TermsFirstLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_settings is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/fragment_spasm_counter_0".equals(tag)) {
            return new SpasmCounterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_spasm_counter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view form still checks the first view's tag for known layouts but constructs no
    // binding, so every path returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layouts.get(tag);
    // Unknown or null tags map to 0, the same not-found value that layoutIdLookup uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids other than 0 and 1, because SparseArray.get yields null for absent
    // keys.
    String tmpVal = BrIds.names.get(localId);
    return tmpVal;
  }

  private static class BrIds {
    static final SparseArray<String> names = new SparseArray<String>(3);

    static {
      names.put(0, "_all");
      names.put(1, "viewModel");
    }
  }

  private static class LayoutIds {
    static final HashMap<String, Integer> layouts = new HashMap<String, Integer>(5);

    static {
      layouts.put("layout/activity_main_0", R.layout.activity_main);
      layouts.put("layout/dialog_fragment_rating_0", R.layout.dialog_fragment_rating);
      layouts.put("layout/fragment_common_settings_0", R.layout.fragment_common_settings);
      layouts.put("layout/fragment_edit_settings_0", R.layout.fragment_edit_settings);
      layouts.put("layout/fragment_spasm_counter_0", R.layout.fragment_spasm_counter);
    }
  }
}
