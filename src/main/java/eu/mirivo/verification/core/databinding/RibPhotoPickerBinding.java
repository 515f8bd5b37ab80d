/*
 * View binding of the photo picker screen (layout rib_photo_picker): the progress indicator shown
 * while the picked photo is prepared. inflate attaches the layout to the given parent and binds it.
 */
package eu.mirivo.verification.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import eu.mirivo.verification.core.R;

public final class RibPhotoPickerBinding implements ViewBinding {
  /**
   * For this layout the root is the view group the layout was inflated into, not a view of the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private RibPhotoPickerBinding(@NonNull View rootView,
      @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RibPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is inflated straight into parent, so a parent is required; the explicit check
    // gives a clear message to a Java caller that passes null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent, and bind then takes parent
    // as the root, so getRoot returns the caller's view group.
    inflater.inflate(R.layout.rib_photo_picker, parent);
    return bind(parent);
  }

  @NonNull
  public static RibPhotoPickerBinding bind(@NonNull View rootView) {
    // The indicator is searched for under rootView; if it isn't found, binding fails at once with
    // the full resource name of the missing id.
    int id = R.id.progressIndicator;
    CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
    if (progressIndicator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RibPhotoPickerBinding(rootView, progressIndicator);
  }
}
