/*
 * Collects the close button, the zoomable image and the progress indicator of the
 * rib_full_screen_scrollable_image layout into one immutable holder. inflate adds the layout's
 * views into the given parent and then binds against that parent, so the parent is what getRoot
 * returns. bind checks the three IDs in a fixed order (closeIcon, fullScreenImage, imageProgress)
 * and throws for the first one it cannot find, so once one is missing the later views are never
 * looked up.
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.progress.DesignCircleProgressView;
import eu.mirivo.client.ribsshared.R;
import eu.mirivo.uikit.components.button.BoltFabButton;
import eu.mirivo.uikit.components.image.zoom.DesignZoomImageView;

public final class RibFullScreenScrollableImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BoltFabButton closeIcon;

  @NonNull
  public final DesignZoomImageView fullScreenImage;

  @NonNull
  public final DesignCircleProgressView imageProgress;

  private RibFullScreenScrollableImageBinding(@NonNull View rootView,
      @NonNull BoltFabButton closeIcon, @NonNull DesignZoomImageView fullScreenImage,
      @NonNull DesignCircleProgressView imageProgress) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.fullScreenImage = fullScreenImage;
    this.imageProgress = imageProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RibFullScreenScrollableImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind searches the parent for the inflated children, so a null parent is rejected up front
    // with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rib_full_screen_scrollable_image, parent);
    return bind(parent);
  }

  @NonNull
  public static RibFullScreenScrollableImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.closeIcon;
      BoltFabButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.fullScreenImage;
      DesignZoomImageView fullScreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImage == null) {
        break missingId;
      }

      id = R.id.imageProgress;
      DesignCircleProgressView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned non-null views, so every public
      // field is always set.
      return new RibFullScreenScrollableImageBinding(rootView, closeIcon, fullScreenImage,
          imageProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
