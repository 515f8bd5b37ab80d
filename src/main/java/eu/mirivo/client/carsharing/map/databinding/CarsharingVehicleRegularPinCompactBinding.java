/*
 * Gives typed access to the compact variant of the regular vehicle pin: a FrameLayout root with a
 * CarsharingBadgesView and an ImageView. The flow matches the other pin bindings. inflate builds
 * the tree detached, adds it to the parent only when attachToParent is true, and hands the root to
 * bind. bind finds badges and then image, returning the binding or throwing an exception that
 * names the missing ID.
 */
package eu.mirivo.client.carsharing.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.carsharing.map.R;
import eu.mirivo.client.carsharing.map.view.CarsharingBadgesView;

public final class CarsharingVehicleRegularPinCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarsharingBadgesView badges;

  @NonNull
  public final ImageView image;

  private CarsharingVehicleRegularPinCompactBinding(@NonNull FrameLayout rootView,
      @NonNull CarsharingBadgesView badges, @NonNull ImageView image) {
    this.rootView = rootView;
    this.badges = badges;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingVehicleRegularPinCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingVehicleRegularPinCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the layout's own top view, which is what bind and getRoot expect.
    // The parent, when given, is used only for layout params before the optional addView below,
    // and that addView call needs a non-null parent.
    View root = inflater.inflate(R.layout.carsharing_vehicle_regular_pin_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingVehicleRegularPinCompactBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // The cast ties this binding to a FrameLayout root; a layout with a different top-level type
      // fails here with ClassCastException.
      return new CarsharingVehicleRegularPinCompactBinding((FrameLayout) rootView, badges, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
