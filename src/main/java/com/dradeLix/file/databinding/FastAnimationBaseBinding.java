/*
 * Abstract holder for the views of the fast animation scan screen. These are the toolbar include,
 * the scanning lists, the radar and reading glass images, a ripple container, the result and app
 * name texts, and three cards plus a frame named for ads or deleted files. FastAnimationBinding
 * looks up each view and hands it to the constructor, which only stores it.
 */
package com.dradeLix.file.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FastAnimationBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView adCardContainer;

  @NonNull
  public final androidx.cardview.widget.CardView appAdCard;

  @NonNull
  public final androidx.cardview.widget.CardView showDeletedFileCard;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout scanningList;

  @NonNull
  public final RelativeLayout scanningResultList;

  @NonNull
  public final com.dradeLix.file.databinding.ToolbarBinding toolbarInclude;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView scanResultText;

  @NonNull
  public final ImageView radarImage;

  @NonNull
  public final ImageView readingGlassImage;

  @NonNull
  public final FrameLayout rippleContainer;

  /**
   * Twelve views pass in a fixed order, and among them three CardViews, two TextViews, two
   * ImageViews and two FrameLayouts share types. A swap between same-typed arguments therefore
   * compiles but binds a field to the wrong view.
   */
  protected FastAnimationBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView adCardContainer,
      androidx.cardview.widget.CardView appAdCard,
      androidx.cardview.widget.CardView showDeletedFileCard, FrameLayout adContainer,
      LinearLayout scanningList, RelativeLayout scanningResultList,
      com.dradeLix.file.databinding.ToolbarBinding toolbarInclude, TextView appNameText,
      TextView scanResultText, ImageView radarImage, ImageView readingGlassImage,
      FrameLayout rippleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCardContainer = adCardContainer;
    this.appAdCard = appAdCard;
    this.showDeletedFileCard = showDeletedFileCard;
    this.adContainer = adContainer;
    this.scanningList = scanningList;
    this.scanningResultList = scanningResultList;
    this.toolbarInclude = toolbarInclude;
    this.appNameText = appNameText;
    this.scanResultText = scanResultText;
    this.radarImage = radarImage;
    this.readingGlassImage = readingGlassImage;
    this.rippleContainer = rippleContainer;
  }
}
