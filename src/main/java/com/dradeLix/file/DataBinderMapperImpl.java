/*
 * Picks and builds the binding object for a view inflated from one of this app's 15 data-bound
 * layouts. A layout resource id is first turned into a local index from 1 to 15 through
 * layoutIdMap. getDataBinder then checks the root view's tag against the one string expected for
 * that layout and constructs the matching binding. getLayoutId runs the other way, from a tag
 * string to a layout id, through InnerLayoutIdLookup. The switch, both tables and the tag strings
 * must all list the same layouts, or a layout resolves in one direction but not the other. All
 * state is static and is filled once when the classes initialize.
 */
package com.dradeLix.file;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradeLix.file.databinding.CategoryBinding;
import com.dradeLix.file.databinding.DeleteResultBinding;
import com.dradeLix.file.databinding.FastAnimationBinding;
import com.dradeLix.file.databinding.FileInfoBinding;
import com.dradeLix.file.databinding.FileListBinding;
import com.dradeLix.file.databinding.FragmentMainBinding;
import com.dradeLix.file.databinding.HelpIntroBinding;
import com.dradeLix.file.databinding.MainBinding;
import com.dradeLix.file.databinding.MoreToolsBinding;
import com.dradeLix.file.databinding.RecoveryResultBinding;
import com.dradeLix.file.databinding.ScanAnimationBinding;
import com.dradeLix.file.databinding.ScanResultBinding;
import com.dradeLix.file.databinding.SplashBinding;
import com.dradeLix.file.databinding.ViewImageBinding;
import com.dradeLix.file.databinding.ViewTitleBinding;
import com.restore.deleted.photos.deleted.photo.recovery.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a resource id to a local index. Index 0 is never stored, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as a layout this mapper does not own.
   */
  private static final SparseIntArray layoutIdMap = new SparseIntArray(15);

  static {
    // Each index here must equal the case label that builds the same layout's binding; for
    // example, activity_category is 1 and case 1 builds CategoryBinding.
    layoutIdMap.put(R.layout.activity_category, 1);
    layoutIdMap.put(R.layout.activity_delete_result, 2);
    layoutIdMap.put(R.layout.activity_fast_animation, 3);
    layoutIdMap.put(R.layout.activity_file_info, 4);
    layoutIdMap.put(R.layout.activity_file_list, 5);
    layoutIdMap.put(R.layout.activity_help_intro, 6);
    layoutIdMap.put(R.layout.activity_main, 7);
    layoutIdMap.put(R.layout.activity_recovery_result, 8);
    layoutIdMap.put(R.layout.activity_scan_animation, 9);
    layoutIdMap.put(R.layout.activity_scan_result, 10);
    layoutIdMap.put(R.layout.activity_splash, 11);
    layoutIdMap.put(R.layout.fragment_main, 12);
    layoutIdMap.put(R.layout.view_image, 13);
    layoutIdMap.put(R.layout.view_more_tools, 14);
    layoutIdMap.put(R.layout.view_title, 15);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the one mapper this one depends on, the data binding library's base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id outside the table gives 0, skips the whole block and reaches the null return.
    int localizedLayoutId = layoutIdMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout must carry its tag on the root view; an untagged view fails here instead of
      // being bound.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: for R.layout.activity_main the index is 7, so a root tagged
      // "layout/activity_main_0" yields a MainBinding. Any other tag on that root throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_category_0".equals(tag)) {
            return new CategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_delete_result_0".equals(tag)) {
            return new DeleteResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delete_result is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_fast_animation_0".equals(tag)) {
            return new FastAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fast_animation is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_file_info_0".equals(tag)) {
            return new FileInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_info is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/activity_file_list_0".equals(tag)) {
            return new FileListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_list is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/activity_help_intro_0".equals(tag)) {
            return new HelpIntroBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_intro is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/activity_main_0".equals(tag)) {
            return new MainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/activity_recovery_result_0".equals(tag)) {
            return new RecoveryResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recovery_result is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/activity_scan_animation_0".equals(tag)) {
            return new ScanAnimationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_animation is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/activity_scan_result_0".equals(tag)) {
            return new ScanResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/activity_splash_0".equals(tag)) {
            return new SplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/view_image_0".equals(tag)) {
            return new ViewImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_image is invalid. Received: " + tag);
        }
        // Binding class names do not always follow layout names: view_more_tools builds
        // MoreToolsBinding and activity_main builds MainBinding.
        case  14: {
          if("layout/view_more_tools_0".equals(tag)) {
            return new MoreToolsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_more_tools is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/view_title_0".equals(tag)) {
            return new ViewTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in layoutIdMap, so the caller gets null rather than an
    // exception for a layout this mapper does not own.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout only the first view's tag is checked; after that check, and for unknown
    // layouts, the method returns null.
    int localizedLayoutId = layoutIdMap.get(layoutId);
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
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives 0 without unboxing null. Example: "layout/view_title_0" returns
    // R.layout.view_title, while "layout/view_title_1" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, the only id registered.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from binding variable ids to names. Its class initializer runs on the first
   * convertBrIdToString call, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a tag string to a layout id, the inverse of layoutIdMap's keys. Each key here must be the
   * exact string that the switch in getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_delete_result_0", R.layout.activity_delete_result);
      sKeys.put("layout/activity_fast_animation_0", R.layout.activity_fast_animation);
      sKeys.put("layout/activity_file_info_0", R.layout.activity_file_info);
      sKeys.put("layout/activity_file_list_0", R.layout.activity_file_list);
      sKeys.put("layout/activity_help_intro_0", R.layout.activity_help_intro);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_recovery_result_0", R.layout.activity_recovery_result);
      sKeys.put("layout/activity_scan_animation_0", R.layout.activity_scan_animation);
      sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/view_image_0", R.layout.view_image);
      sKeys.put("layout/view_more_tools_0", R.layout.view_more_tools);
      sKeys.put("layout/view_title_0", R.layout.view_title);
    }
  }
}
