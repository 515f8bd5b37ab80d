/*
 * Gives typed access to the regular vehicle pin layout: a FrameLayout root with a
 * CarsharingBadgesView and an ImageView inside it. inflate creates the view tree without attaching
 * it and, only if asked, adds the root to the parent. bind then locates the two children and
 * either builds the binding or throws naming the first ID it could not find.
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

public final class CarsharingVehicleRegularPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarsharingBadgesView badges;

  @NonNull
  public final ImageView image;

  private CarsharingVehicleRegularPinBinding(@NonNull FrameLayout rootView,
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
  public static CarsharingVehicleRegularPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingVehicleRegularPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs. Any
    // parent given only shapes the layout params until addView runs. A true attachToParent with no
    // parent reaches addView on null.
    View root = inflater.inflate(R.layout.carsharing_vehicle_regular_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingVehicleRegularPinBinding bind(@NonNull View rootView) {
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

      // getRoot returns a FrameLayout, so the root must be one; otherwise this cast throws
      // ClassCastException.
      return new CarsharingVehicleRegularPinBinding((FrameLayout) rootView, badges, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
