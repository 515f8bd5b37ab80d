/*
 * Binding for bolt_full_width_picture, which has one required child, assetView. inflate attaches
 * the layout to the given parent and binds that parent, and bind resolves assetView or throws an
 * exception that names its resource.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.image.BoltGraphicsView;

public final class BoltFullWidthPictureBinding implements ViewBinding {
  private final View rootView;

  public final BoltGraphicsView assetView;

  private BoltFullWidthPictureBinding(View rootView,
      BoltGraphicsView assetView) {
    this.rootView = rootView;
    this.assetView = assetView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BoltFullWidthPictureBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bolt_full_width_picture, parent);
    return bind(parent);
  }

  public static BoltFullWidthPictureBinding bind(View rootView) {
    int id;
    // With only one lookup, the labeled block has a single exit. A missing assetView falls through
    // to an error message built from the resource name of R.id.assetView, so bind never returns a
    // binding with a null assetView.
    missingId: {
      id = R.id.assetView;
      BoltGraphicsView assetView = ViewBindings.findChildViewById(rootView, id);
      if (assetView == null) {
        break missingId;
      }

      return new BoltFullWidthPictureBinding(rootView, assetView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
