/*
 * Binds the design_pin_destination layout. inflate adds the layout's views into the given parent and
 * binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import eu.mirivo.client.design.pin.destination.DestinationPinLabelView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;

public final class DesignPinDestinationBinding implements ViewBinding {
  private final View rootView;

  public final DestinationPinLabelView label;

  public final ImageView stick;

  private DesignPinDestinationBinding(View rootView, DestinationPinLabelView label, ImageView stick) {
    this.rootView = rootView;
    this.label = label;
    this.stick = stick;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignPinDestinationBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_pin_destination, parent);
    return bind(parent);
  }

  public static DesignPinDestinationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.label;
      DestinationPinLabelView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.stick;
      ImageView stick = ViewBindings.findChildViewById(rootView, id);
      if (stick == null) {
        break missingId;
      }
      return new DesignPinDestinationBinding(rootView, label, stick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
