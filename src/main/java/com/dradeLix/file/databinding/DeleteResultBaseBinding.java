/*
 * Abstract holder for the delete result screen's views: its toolbar include, result list, image
 * and text, and the card and frame containers named for ads. DeleteResultBinding finds each one
 * and passes it through the constructor into a final public field.
 */
package com.dradeLix.file.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DeleteResultBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView adCardContainer;

  @NonNull
  public final androidx.cardview.widget.CardView appAdCard;

  @NonNull
  public final FrameLayout adBigContainer;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView resultImage;

  @NonNull
  public final LinearLayout resultList;

  @NonNull
  public final com.dradeLix.file.databinding.ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView resultText;

  /**
   * Several parameters share a type, two CardViews and two FrameLayouts, so arguments passed in
   * the wrong order still compile but put the wrong view in a field.
   */
  protected DeleteResultBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView adCardContainer,
      androidx.cardview.widget.CardView appAdCard, FrameLayout adBigContainer,
      FrameLayout adContainer, ImageView resultImage, LinearLayout resultList,
      com.dradeLix.file.databinding.ToolbarBinding toolbarInclude, TextView resultText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCardContainer = adCardContainer;
    this.appAdCard = appAdCard;
    this.adBigContainer = adBigContainer;
    this.adContainer = adContainer;
    this.resultImage = resultImage;
    this.resultList = resultList;
    this.toolbarInclude = toolbarInclude;
    this.resultText = resultText;
  }
}
