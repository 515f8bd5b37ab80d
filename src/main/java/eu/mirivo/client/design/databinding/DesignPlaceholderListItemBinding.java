/*
 * Binds the design_placeholder_list_item layout. inflate adds the layout's views into the given
 * parent and binds that parent; bind finds the required children by ID and returns a binding that
 * exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.view.DesignPlaceholderView;

public final class DesignPlaceholderListItemBinding implements ViewBinding {
  private final View rootView;

  public final DesignPlaceholderView loadingPlaceholder;

  private DesignPlaceholderListItemBinding(View rootView, DesignPlaceholderView loadingPlaceholder) {
    this.rootView = rootView;
    this.loadingPlaceholder = loadingPlaceholder;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignPlaceholderListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_placeholder_list_item, parent);
    return bind(parent);
  }

  public static DesignPlaceholderListItemBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.loadingPlaceholder;
      DesignPlaceholderView loadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlaceholder == null) {
        break missingId;
      }
      return new DesignPlaceholderListItemBinding(rootView, loadingPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
