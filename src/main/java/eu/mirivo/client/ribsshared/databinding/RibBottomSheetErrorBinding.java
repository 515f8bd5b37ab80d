/*
 * Gives typed access to the rib_bottom_sheet_error layout: a frame (the sheet's sliding content)
 * holding the container the error content RIB is attached into.
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.ribsshared.R;

/**
 * Holds the sheet's root frame and the container into which the error content is placed.
 */
public final class RibBottomSheetErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout errorContentContainer;

  private RibBottomSheetErrorBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout errorContentContainer) {
    this.rootView = rootView;
    this.errorContentContainer = errorContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RibBottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RibBottomSheetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout parameters and attaches afterwards if asked, so the
    // root passed to bind() is this layout's frame and not the parent.
    View root = inflater.inflate(R.layout.rib_bottom_sheet_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RibBottomSheetErrorBinding bind(@NonNull View rootView) {
    // With a single required child no labeled block is needed: a missing container throws at once,
    // naming the full resource name of errorContentContainer.
    int id = R.id.errorContentContainer;
    FrameLayout errorContentContainer = ViewBindings.findChildViewById(rootView, id);
    if (errorContentContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new RibBottomSheetErrorBinding((FrameLayout) rootView, errorContentContainer);
  }
}
