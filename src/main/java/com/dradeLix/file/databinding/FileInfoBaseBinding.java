/*
 * Abstract holder for the file info screen's views: a toolbar include, a header image, a content
 * list, size, time and type texts, and cards named for opening an app and extracting an APK.
 * FileInfoBinding supplies them through the constructor, which only stores them.
 */
package com.dradeLix.file.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FileInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView extractApkCard;

  @NonNull
  public final androidx.cardview.widget.CardView openAppCard;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout contentList;

  @NonNull
  public final com.dradeLix.file.databinding.ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  /**
   * Three TextViews and two CardViews sit side by side in this parameter list, so callers must
   * match the order exactly; swapped same-typed arguments still compile.
   */
  protected FileInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView extractApkCard,
      androidx.cardview.widget.CardView openAppCard, ImageView headerImage,
      LinearLayout contentList, com.dradeLix.file.databinding.ToolbarBinding toolbarInclude,
      TextView sizeText, TextView timeText, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extractApkCard = extractApkCard;
    this.openAppCard = openAppCard;
    this.headerImage = headerImage;
    this.contentList = contentList;
    this.toolbarInclude = toolbarInclude;
    this.sizeText = sizeText;
    this.timeText = timeText;
    this.typeText = typeText;
  }
}
