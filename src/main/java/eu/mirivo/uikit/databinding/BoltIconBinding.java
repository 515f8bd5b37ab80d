/*
 * Binds the background image, main image, progress spinner and text view of the bolt_icon layout
 * to public fields, and all four are required. The layout IDs use snake_case, such as
 * background_image_view, while the fields use camelCase. inflate adds the layout into the supplied
 * parent and binds that parent, and bind resolves the four IDs in order and throws on the first
 * missing one.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.image.BoltGraphicsView;
import eu.mirivo.uikit.components.progress.BoltProgressSpinner;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class BoltIconBinding implements ViewBinding {
  private final View rootView;

  public final BoltGraphicsView backgroundImageView;

  public final BoltGraphicsView imageView;

  public final BoltProgressSpinner progressSpinner;

  public final BoltTextView textView;

  private BoltIconBinding(View rootView,
      BoltGraphicsView backgroundImageView, BoltGraphicsView imageView,
      BoltProgressSpinner progressSpinner, BoltTextView textView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.imageView = imageView;
    this.progressSpinner = progressSpinner;
    this.textView = textView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is also the root of the returned binding, so getRoot gives back the caller's
   * container.
   */
  public static BoltIconBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.bolt_icon, parent);
    return bind(parent);
  }

  public static BoltIconBinding bind(View rootView) {
    int id;
    // Because id is overwritten just before each lookup, the exception names exactly the view that
    // was not found. If only text_view is absent, the first three lookups succeed and the message
    // ends with the full resource name of text_view.
    missingId: {
      id = R.id.background_image_view;
      BoltGraphicsView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.image_view;
      BoltGraphicsView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      BoltProgressSpinner progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.text_view;
      BoltTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new BoltIconBinding(rootView, backgroundImageView, imageView, progressSpinner,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
