/*
 * Gives typed access to the nine child views of the full vehicle tooltip pin layout, whose root is
 * a FrameLayout. Among these views are a ConstraintLayout tooltip, a LinearLayout subtitle
 * container, title and subtitle text views, and several icons next to the CarsharingBadgesView and
 * main image. inflate builds the tree detached and optionally adds it to a parent, then bind
 * resolves every child. If any single view is missing, bind throws, so the public fields are never
 * null.
 */
package eu.mirivo.client.carsharing.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.carsharing.map.R;
import eu.mirivo.client.carsharing.map.view.CarsharingBadgesView;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class CarsharingVehicleTooltipPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarsharingBadgesView badges;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BoltTextView subtitle;

  @NonNull
  public final LinearLayout subtitleContainer;

  @NonNull
  public final ImageView subtitleIcon;

  @NonNull
  public final BoltTextView title;

  @NonNull
  public final ImageView titleTrailingIcon;

  @NonNull
  public final ConstraintLayout tooltip;

  /**
   * Private, so instances only come from bind, after every view has been found. The argument order
   * must match the call in bind; swapping two ImageView arguments would still compile but would
   * wire the wrong views.
   */
  private CarsharingVehicleTooltipPinBinding(@NonNull FrameLayout rootView,
      @NonNull CarsharingBadgesView badges, @NonNull ImageView bottomIcon,
      @NonNull ImageView image, @NonNull BoltTextView subtitle,
      @NonNull LinearLayout subtitleContainer, @NonNull ImageView subtitleIcon,
      @NonNull BoltTextView title, @NonNull ImageView titleTrailingIcon,
      @NonNull ConstraintLayout tooltip) {
    this.rootView = rootView;
    this.badges = badges;
    this.bottomIcon = bottomIcon;
    this.image = image;
    this.subtitle = subtitle;
    this.subtitleContainer = subtitleContainer;
    this.subtitleIcon = subtitleIcon;
    this.title = title;
    this.titleTrailingIcon = titleTrailingIcon;
    this.tooltip = tooltip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingVehicleTooltipPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingVehicleTooltipPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the layout's own FrameLayout, which bind casts. Any parent given
    // only informs layout params until the optional addView, and a true attachToParent needs a
    // non-null parent for that call.
    View root = inflater.inflate(R.layout.carsharing_vehicle_tooltip_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingVehicleTooltipPinBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, from badges through tooltip, and stop at the
      // first null. For example, if both subtitle and title are absent, the break happens at
      // subtitle, so only subtitle is named in the exception.
      id = R.id.badges;
      CarsharingBadgesView badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
        break missingId;
      }

      id = R.id.bottomIcon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle;
      BoltTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitleContainer;
      LinearLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.subtitleIcon;
      ImageView subtitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (subtitleIcon == null) {
        break missingId;
      }

      id = R.id.title;
      BoltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleTrailingIcon;
      ImageView titleTrailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleTrailingIcon == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ConstraintLayout tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded. The cast requires the layout's root
      // to be a FrameLayout; otherwise it throws ClassCastException.
      return new CarsharingVehicleTooltipPinBinding((FrameLayout) rootView, badges, bottomIcon,
          image, subtitle, subtitleContainer, subtitleIcon, title, titleTrailingIcon, tooltip);
    }
    // id still holds the ID of the lookup that failed, because each step assigns it before
    // searching. getResourceName turns it into a readable resource name ending in id/ and the
    // view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
