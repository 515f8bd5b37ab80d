/*
 * Binds the design_pin layout. inflate adds the layout's views into the given parent and binds
 * that parent; bind finds the required children by ID and returns a binding that exposes them as
 * public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.pin.view.PinCircle;
import eu.mirivo.client.design.pin.view.PinShadow;
import eu.mirivo.client.design.pin.view.PinStick;

public final class DesignPinBinding implements ViewBinding {
  private final View rootView;

  public final PinCircle circle;

  public final PinStick stick;

  public final PinShadow shadow;

  private DesignPinBinding(View rootView, PinCircle circle, PinStick stick, PinShadow shadow) {
    this.rootView = rootView;
    this.circle = circle;
    this.stick = stick;
    this.shadow = shadow;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignPinBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_pin, parent);
    return bind(parent);
  }

  public static DesignPinBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.circle;
      PinCircle circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }
      id = R.id.stick;
      PinStick stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }
      id = R.id.shadow;
      PinShadow shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
      return new DesignPinBinding(rootView, circle, stick, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
