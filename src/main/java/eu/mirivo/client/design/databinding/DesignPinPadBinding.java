/*
 * Binds the design_pin_pad layout. inflate adds the layout's views into the given parent and binds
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

/**
 * Wraps four plain views of the pin pad layout, which inflate adds into a caller's container; that
 * container then becomes the binding's root. bind needs all four IDs and throws naming the first
 * one absent.
 */
public final class DesignPinPadBinding implements ViewBinding {
  private final View rootView;

  public final View shadow;

  public final View coloredRing;

  public final View centreCircle;

  public final View pad;

  private DesignPinPadBinding(View rootView, View shadow, View coloredRing, View centreCircle, View pad) {
    this.rootView = rootView;
    this.shadow = shadow;
    this.coloredRing = coloredRing;
    this.centreCircle = centreCircle;
    this.pad = pad;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is mandatory because the layout's views are attached into it and it is then bound as
   * the root.
   */
  public static DesignPinPadBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_pin_pad, parent);
    return bind(parent);
  }

  /**
   * Every child is taken as a plain View, so only the presence of each ID is checked, not a view
   * type; the root is stored without a cast.
   */
  public static DesignPinPadBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }
      id = R.id.coloredRing;
      View coloredRing = ViewBindings.findChildViewById(rootView, id);
      if (coloredRing == null) {
        break missingId;
      }
      id = R.id.centreCircle;
      View centreCircle = ViewBindings.findChildViewById(rootView, id);
      if (centreCircle == null) {
        break missingId;
      }
      id = R.id.pad;
      View pad = ViewBindings.findChildViewById(rootView, id);
      if (pad == null) {
        break missingId;
      }
      return new DesignPinPadBinding(rootView, shadow, coloredRing, centreCircle, pad);
    }
    // Reached only after a failed lookup; names the missing ID in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
