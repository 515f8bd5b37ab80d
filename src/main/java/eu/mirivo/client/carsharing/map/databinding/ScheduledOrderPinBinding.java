/*
 * Binds the scheduled order pin layout, whose root is a single ImageView with no child views to
 * resolve. Both inflate overloads create it detached, optionally add it to a parent, and pass it
 * to bind, which only checks and casts the root.
 */
package eu.mirivo.client.carsharing.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.mirivo.client.carsharing.map.R;

public final class ScheduledOrderPinBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ScheduledOrderPinBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduledOrderPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduledOrderPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scheduled_order_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduledOrderPinBinding bind(@NonNull View rootView) {
    // With no child lookups, the null root is the only failure this method reports by name, as a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated root to be an ImageView; any other view type throws
    // ClassCastException here.
    return new ScheduledOrderPinBinding((ImageView) rootView);
  }
}
