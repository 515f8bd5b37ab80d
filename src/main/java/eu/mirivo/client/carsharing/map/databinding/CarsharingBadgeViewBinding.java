/*
 * Gives typed access to the icon and text views of the badge layout. Unlike the other bindings
 * here, inflate puts the layout straight into a parent the caller supplies, and that parent
 * becomes the binding's root. bind then searches below the parent for both children and throws if
 * either is absent.
 */
package eu.mirivo.client.carsharing.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.carsharing.map.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class CarsharingBadgeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BoltTextView text;

  private CarsharingBadgeViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull BoltTextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CarsharingBadgeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout is attached to it and it is used as the root. A
    // null parent fails here with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, so its return value is not
    // used. bind is handed parent, not the inflated view, so the lookups cover everything the
    // parent holds.
    inflater.inflate(R.layout.carsharing_badge_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CarsharingBadgeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      BoltTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new CarsharingBadgeViewBinding(rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
