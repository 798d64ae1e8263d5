/*
 * Abstract holder for the category screen's included toolbar binding and its RecyclerView.
 * CategoryBinding locates both views and hands them up through the constructor, which stores them
 * in final public fields.
 */
package com.dradeLix.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryBaseBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final RecyclerView resultList;

  protected CategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarInclude, RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.resultList = resultList;
  }
}
