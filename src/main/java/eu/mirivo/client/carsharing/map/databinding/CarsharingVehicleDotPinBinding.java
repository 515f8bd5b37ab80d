/*
 * Gives typed access to the vehicle dot pin layout: a FrameLayout root holding a
 * CarsharingBadgesView and an ImageView. Both inflate overloads build the layout detached and
 * optionally add it to a parent afterwards. They then pass the new root to bind, which resolves
 * both children and either returns the binding or throws naming the missing ID.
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

public final class CarsharingVehicleDotPinBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CarsharingBadgesView badges;

  @NonNull
  public final ImageView image;

  private CarsharingVehicleDotPinBinding(@NonNull FrameLayout rootView,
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
  public static CarsharingVehicleDotPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarsharingVehicleDotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the returned view is the layout's own root and not
    // parent. A non-null parent still supplies layout params. When attachToParent is true a parent
    // is required, since addView is then called on it.
    View root = inflater.inflate(R.layout.carsharing_vehicle_dot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarsharingVehicleDotPinBinding bind(@NonNull View rootView) {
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

      // The cast requires the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new CarsharingVehicleDotPinBinding((FrameLayout) rootView, badges, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
