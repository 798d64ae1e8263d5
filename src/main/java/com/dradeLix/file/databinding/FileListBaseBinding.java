/*
 * Abstract holder for the file list screen: an included toolbar binding and a RecyclerView, both
 * passed in by a subclass and kept in final public fields.
 */
package com.dradeLix.file.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FileListBaseBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final RecyclerView fileList;

  protected FileListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarInclude, RecyclerView fileList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarInclude = toolbarInclude;
    this.fileList = fileList;
  }
}
