/*
 * Binds the design_smart_pickup_hint layout. inflate adds the layout's views into the given parent
 * and binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class DesignSmartPickupHintBinding implements ViewBinding {
  private final View rootView;

  public final BoltTextView text;

  private DesignSmartPickupHintBinding(View rootView, BoltTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignSmartPickupHintBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_smart_pickup_hint, parent);
    return bind(parent);
  }

  public static DesignSmartPickupHintBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.text;
      BoltTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      return new DesignSmartPickupHintBinding(rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
