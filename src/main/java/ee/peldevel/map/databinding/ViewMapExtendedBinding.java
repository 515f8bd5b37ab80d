/*
 * Binds the view_map_extended layout, which is inflated straight into a caller-supplied parent, so
 * the binding's root is that parent rather than a view of its own. It exposes the
 * TouchAwareFrameLayout extendedMapContainer, the MarkersContainer markersContainer and a plain
 * overlay view. inflate must be given a parent; bind then finds the three children in a fixed
 * order and stops at the first one missing.
 */
package ee.peldevel.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ee.peldevel.map.R;
import ee.peldevel.map.internal.interaction.touchlayout.TouchAwareFrameLayout;
import ee.peldevel.map.marker.internal.widget.MarkersContainer;

public final class ViewMapExtendedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TouchAwareFrameLayout extendedMapContainer;

  @NonNull
  public final MarkersContainer markersContainer;

  @NonNull
  public final View overlay;

  private ViewMapExtendedBinding(@NonNull View rootView,
      @NonNull TouchAwareFrameLayout extendedMapContainer,
      @NonNull MarkersContainer markersContainer, @NonNull View overlay) {
    this.rootView = rootView;
    this.extendedMapContainer = extendedMapContainer;
    this.markersContainer = markersContainer;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMapExtendedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is annotated NonNull, but this explicit check makes a null parent fail here
    // with the message parent rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind receives
    // parent.
    inflater.inflate(R.layout.view_map_extended, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMapExtendedBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still holding the missing view's id.
    int id;
    missingId: {
      // Lookups run in the order extendedMapContainer, markersContainer, overlay; if the first two
      // are both absent, only extendedMapContainer is reported.
      id = R.id.extendedMapContainer;
      TouchAwareFrameLayout extendedMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (extendedMapContainer == null) {
        break missingId;
      }

      id = R.id.markersContainer;
      MarkersContainer markersContainer = ViewBindings.findChildViewById(rootView, id);
      if (markersContainer == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      return new ViewMapExtendedBinding(rootView, extendedMapContainer, markersContainer, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
