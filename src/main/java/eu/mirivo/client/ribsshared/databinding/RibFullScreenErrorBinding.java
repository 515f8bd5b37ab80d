/*
 * Gives typed access to the toolbar in the rib_full_screen_error layout, which is inflated
 * directly into a caller-supplied parent that then serves as the binding's root. inflate attaches
 * the layout and delegates to bind, which requires the fullScreenErrorToolbar child and otherwise
 * throws with that child's resource name.
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.toolbar.DesignToolbarView;
import eu.mirivo.client.ribsshared.R;

public final class RibFullScreenErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignToolbarView fullScreenErrorToolbar;

  private RibFullScreenErrorBinding(@NonNull View rootView,
      @NonNull DesignToolbarView fullScreenErrorToolbar) {
    this.rootView = rootView;
    this.fullScreenErrorToolbar = fullScreenErrorToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RibFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rib_full_screen_error, parent);
    return bind(parent);
  }

  @NonNull
  public static RibFullScreenErrorBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block skips construction while id still holds the toolbar's ID, which
    // getResourceName turns into the readable resource name shown in the exception.
    missingId: {
      id = R.id.fullScreenErrorToolbar;
      DesignToolbarView fullScreenErrorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenErrorToolbar == null) {
        break missingId;
      }

      return new RibFullScreenErrorBinding(rootView, fullScreenErrorToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
