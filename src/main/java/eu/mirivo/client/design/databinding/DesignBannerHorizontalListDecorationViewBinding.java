/*
 * Binds the design_banner_horizontal_list_decoration_view layout. inflate adds the layout's views
 * into the given parent and binds that parent; bind finds the required children by ID and returns
 * a binding that exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.banner.horizontallist.DesignBannerHorizontalListView;

public final class DesignBannerHorizontalListDecorationViewBinding implements ViewBinding {
  private final View rootView;

  public final DesignBannerHorizontalListView inAppBannerView;

  private DesignBannerHorizontalListDecorationViewBinding(View rootView, DesignBannerHorizontalListView inAppBannerView) {
    this.rootView = rootView;
    this.inAppBannerView = inAppBannerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignBannerHorizontalListDecorationViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_banner_horizontal_list_decoration_view, parent);
    return bind(parent);
  }

  public static DesignBannerHorizontalListDecorationViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.inAppBannerView;
      DesignBannerHorizontalListView inAppBannerView = ViewBindings.findChildViewById(rootView, id);
      if (inAppBannerView == null) {
        break missingId;
      }
      return new DesignBannerHorizontalListDecorationViewBinding(rootView, inAppBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
