/*
 * Abstract holder for a tools panel of four buttons and three cards; a subclass finds the views
 * and the constructor stores each one in a final public field.
 */
package com.dradeLix.file.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class MoreToolsBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button analyzeWifiButton;

  @NonNull
  public final Button cacheCleanerButton;

  @NonNull
  public final Button duplicatePhotoButton;

  @NonNull
  public final Button wifiDetectorButton;

  @NonNull
  public final CardView analyzeWifiCard;

  @NonNull
  public final CardView cacheCleanerCard;

  @NonNull
  public final CardView junkCleanerCard;

  /**
   * All seven parameters are Buttons or CardViews, so the compiler cannot catch two same-typed
   * arguments given in swapped order, and the subclass must follow this order exactly.
   */
  protected MoreToolsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button analyzeWifiButton, Button cacheCleanerButton, Button duplicatePhotoButton,
      Button wifiDetectorButton, CardView analyzeWifiCard, CardView cacheCleanerCard,
      CardView junkCleanerCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analyzeWifiButton = analyzeWifiButton;
    this.cacheCleanerButton = cacheCleanerButton;
    this.duplicatePhotoButton = duplicatePhotoButton;
    this.wifiDetectorButton = wifiDetectorButton;
    this.analyzeWifiCard = analyzeWifiCard;
    this.cacheCleanerCard = cacheCleanerCard;
    this.junkCleanerCard = junkCleanerCard;
  }
}
