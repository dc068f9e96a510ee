/*
 * Data-binding mapper of the base library. Its layout lookup is empty, so it resolves no layout to
 * a binding class. It still names its BR ids, by reflection over BR, and passes the baseAdapters
 * mapper on as its one dependency, so a merged mapper also consults that one.
 */
package com.daldevel.baselibrary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Mapper of the base library. The library has no binding layouts, so no layout maps to a binding;
 * it only names its BR ids and its own dependency.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * With no entries, get() returns its default of 0 for every layoutId, so the tag checks below
   * are never reached.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A positive id would mean the layout belongs to this library. Zero falls through to null,
    // which lets a merged mapper ask its other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // No binding layout in this library has a tag, so every tag maps to 0.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids give null, since SparseArray.get returns null for a missing key. The first call
    // here triggers the reflective build of sKeys.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the baseAdapters mapper here lets the merged mapper resolve the bindings and BR
    // names that live there.
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * BR id to name, read from this library's BR constants.
   */
  private static class InnerBrLookup {
    /**
     * Built once, when InnerBrLookup is first used, because the static initializer runs on class
     * initialization.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>();

    static {
      // getFields returns only public fields. Each static int constant becomes one entry, keyed by
      // its value.
      for (Field field : BR.class.getFields()) {
        if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
          try {
            sKeys.put(field.getInt(null), field.getName());
          } catch (IllegalAccessException e) {
            // An exception thrown here escapes the static initializer, so the first lookup fails
            // with ExceptionInInitializerError.
            throw new IllegalStateException(e);
          }
        }
      }
    }
  }
}
