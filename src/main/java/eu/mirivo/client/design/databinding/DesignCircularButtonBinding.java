/*
 * Binds the design_circular_button layout. inflate adds the layout's views into the given parent
 * and binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.view.DesignPlaceholderView;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * Gathers the eleven required children of the circular button: image and text views, the progress
 * indicator, four badge views and two placeholders. With a private constructor, bind is the only
 * way to obtain one, and it builds it only after every lookup succeeds.
 */
public final class DesignCircularButtonBinding implements ViewBinding {
  private final View rootView;

  public final DesignImageView circularView;

  public final DesignImageView accessoryView;

  public final BoltTextView centerText;

  public final CircularProgressIndicator progressIndicator;

  public final BoltTextView counterBadgeView;

  /**
   * Kept as a plain View, so callers get only the base View API for this child, and any view class
   * with this ID satisfies the lookup.
   */
  public final View dotBadgeView;

  public final DesignImageView iconBadgeView;

  /**
   * This field's type comes from the Lottie library and progressIndicator's from Material
   * Components, so a layout that swaps either child for another class fails the cast in bind.
   */
  public final LottieAnimationView lottieBadgeView;

  public final DesignPlaceholderView titlePlaceholder;

  public final DesignPlaceholderView iconPlaceHolder;

  public final BoltTextView labelView;

  private DesignCircularButtonBinding(View rootView, DesignImageView circularView, DesignImageView accessoryView, BoltTextView centerText, CircularProgressIndicator progressIndicator, BoltTextView counterBadgeView, View dotBadgeView, DesignImageView iconBadgeView, LottieAnimationView lottieBadgeView, DesignPlaceholderView titlePlaceholder, DesignPlaceholderView iconPlaceHolder, BoltTextView labelView) {
    this.rootView = rootView;
    this.circularView = circularView;
    this.accessoryView = accessoryView;
    this.centerText = centerText;
    this.progressIndicator = progressIndicator;
    this.counterBadgeView = counterBadgeView;
    this.dotBadgeView = dotBadgeView;
    this.iconBadgeView = iconBadgeView;
    this.lottieBadgeView = lottieBadgeView;
    this.titlePlaceholder = titlePlaceholder;
    this.iconPlaceHolder = iconPlaceHolder;
    this.labelView = labelView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignCircularButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked before inflating, since the parent doubles as the binding root; getRoot later
    // returns this same parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_circular_button, parent);
    return bind(parent);
  }

  public static DesignCircularButtonBinding bind(View rootView) {
    int id;
    // Eleven lookups run in field order. Each null result breaks out of the block with id left on
    // the failing child's ID, and the later lookups are skipped, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.circularView;
      DesignImageView circularView = ViewBindings.findChildViewById(rootView, id);
      if (circularView == null) {
        break missingId;
      }
      id = R.id.accessoryView;
      DesignImageView accessoryView = ViewBindings.findChildViewById(rootView, id);
      if (accessoryView == null) {
        break missingId;
      }
      id = R.id.centerText;
      BoltTextView centerText = ViewBindings.findChildViewById(rootView, id);
      if (centerText == null) {
        break missingId;
      }
      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }
      id = R.id.counterBadgeView;
      BoltTextView counterBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (counterBadgeView == null) {
        break missingId;
      }
      id = R.id.dotBadgeView;
      // No cast beyond View happens here, so unlike the other lookups this one can fail only on
      // the view's absence, not on its class.
      View dotBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (dotBadgeView == null) {
        break missingId;
      }
      id = R.id.iconBadgeView;
      DesignImageView iconBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (iconBadgeView == null) {
        break missingId;
      }
      id = R.id.lottieBadgeView;
      // The assignment casts to the declared type, so a child with the right ID but any class
      // other than LottieAnimationView throws ClassCastException instead of the missing-view
      // error.
      LottieAnimationView lottieBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (lottieBadgeView == null) {
        break missingId;
      }
      id = R.id.titlePlaceholder;
      DesignPlaceholderView titlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (titlePlaceholder == null) {
        break missingId;
      }
      id = R.id.iconPlaceHolder;
      DesignPlaceholderView iconPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (iconPlaceHolder == null) {
        break missingId;
      }
      id = R.id.labelView;
      BoltTextView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }
      // Reached only when all eleven lookups returned non-null, which is what lets callers use the
      // public fields without null checks.
      return new DesignCircularButtonBinding(rootView, circularView, accessoryView, centerText, progressIndicator, counterBadgeView, dotBadgeView, iconBadgeView, lottieBadgeView, titlePlaceholder, iconPlaceHolder, labelView);
    }
    // Example: if every child up to iconPlaceHolder exists but labelView does not, id equals
    // R.id.labelView here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
