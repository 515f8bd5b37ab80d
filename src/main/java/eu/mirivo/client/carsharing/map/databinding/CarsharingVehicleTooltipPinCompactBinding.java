/*
 * Gives typed access to the compact vehicle tooltip pin layout, whose FrameLayout root holds
 * badges, an image, a ConstraintLayout tooltip with title and subtitle text, and a trailing icon.
 * Compared with the full tooltip binding, it has no subtitle container, subtitle icon or bottom
 * icon, and it binds a view named trailingIcon rather than titleTrailingIcon. inflate and bind
 * follow the same detached-inflate, optional-attach, then resolve-all-or-throw path.
 */
package eu.mirivo.client.carsharing.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.carsharing.map.R;
import eu.mirivo.client.carsharing.map.view.CarsharingBadgesView;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class CarsharingVehicleTooltipPinCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarsharingBadgesView badges;

  @NonNull
  public final ImageView image;

  @NonNull
  public final BoltTextView subtitle;

  @NonNull
  public final BoltTextView title;

  @NonNull
  public final ConstraintLayout tooltip;

  @NonNull
  public final ImageView trailingIcon;

  /**
   * Only bind calls this, after all six views are found. The three ImageView-like arguments and
   * the two BoltTextView arguments share types, so their order must match the call in bind.
   */
  private CarsharingVehicleTooltipPinCompactBinding(@NonNull FrameLayout rootView,
      @NonNull CarsharingBadgesView badges, @NonNull ImageView image,
      @NonNull BoltTextView subtitle, @NonNull BoltTextView title,
      @NonNull ConstraintLayout tooltip, @NonNull ImageView trailingIcon) {
    this.rootView = rootView;
    this.badges = badges;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
    this.tooltip = tooltip;
    this.trailingIcon = trailingIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingVehicleTooltipPinCompactBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingVehicleTooltipPinCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached so bind can cast it. A parent, if present, supplies
    // layout params, and it must be non-null when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.carsharing_vehicle_tooltip_pin_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingVehicleTooltipPinCompactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The six IDs are checked in alphabetical order, and the first absent one ends the search.
      // For example, a layout lacking both title and trailingIcon reports title, since title is
      // checked earlier.
      id = R.id.badges;
      CarsharingBadgesView badges = ViewBindings.findChildViewById(rootView, id);
      if (badges == null) {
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

      id = R.id.title;
      BoltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tooltip;
      ConstraintLayout tooltip = ViewBindings.findChildViewById(rootView, id);
      if (tooltip == null) {
        break missingId;
      }

      id = R.id.trailingIcon;
      ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }

      // All six children were found at this point. The cast expects a FrameLayout root and throws
      // ClassCastException for any other type.
      return new CarsharingVehicleTooltipPinCompactBinding((FrameLayout) rootView, badges, image,
          subtitle, title, tooltip, trailingIcon);
    }
    // Because id was set just before the failed lookup, the message names exactly that view's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
