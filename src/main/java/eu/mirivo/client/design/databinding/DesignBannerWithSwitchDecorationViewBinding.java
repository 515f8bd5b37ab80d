/*
 * Binds the design_banner_with_switch_decoration_view layout. inflate adds the layout's views into
 * the given parent and binds that parent; bind finds the required children by ID and returns a
 * binding that exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.listitem.DesignSwitchListItemView;

public final class DesignBannerWithSwitchDecorationViewBinding implements ViewBinding {
  private final View rootView;

  public final DesignSwitchListItemView switchItem;

  private DesignBannerWithSwitchDecorationViewBinding(View rootView, DesignSwitchListItemView switchItem) {
    this.rootView = rootView;
    this.switchItem = switchItem;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignBannerWithSwitchDecorationViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_banner_with_switch_decoration_view, parent);
    return bind(parent);
  }

  public static DesignBannerWithSwitchDecorationViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.switchItem;
      DesignSwitchListItemView switchItem = ViewBindings.findChildViewById(rootView, id);
      if (switchItem == null) {
        break missingId;
      }
      return new DesignBannerWithSwitchDecorationViewBinding(rootView, switchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
