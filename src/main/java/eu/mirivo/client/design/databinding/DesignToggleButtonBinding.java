/*
 * Binds the design_toggle_button layout. inflate adds the layout's views into the given parent and
 * binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class DesignToggleButtonBinding implements ViewBinding {
  private final View rootView;

  public final ImageButton toggleIconView;

  public final BoltTextView toggleLabelView;

  private DesignToggleButtonBinding(View rootView, ImageButton toggleIconView, BoltTextView toggleLabelView) {
    this.rootView = rootView;
    this.toggleIconView = toggleIconView;
    this.toggleLabelView = toggleLabelView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignToggleButtonBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_toggle_button, parent);
    return bind(parent);
  }

  public static DesignToggleButtonBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toggleIconView;
      ImageButton toggleIconView = ViewBindings.findChildViewById(rootView, id);
      if (toggleIconView == null) {
        break missingId;
      }
      id = R.id.toggleLabelView;
      BoltTextView toggleLabelView = ViewBindings.findChildViewById(rootView, id);
      if (toggleLabelView == null) {
        break missingId;
      }
      return new DesignToggleButtonBinding(rootView, toggleIconView, toggleLabelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
