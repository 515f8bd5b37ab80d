/*
 * Holds typed references to the four views of the rib_error_content layout so callers can reach
 * them without repeated lookups. inflate places the layout's views directly inside the given
 * parent and hands that parent to bind, which looks up each child by ID and builds the holder only
 * if all four are found. The parent itself becomes the root, so getRoot returns the container the
 * caller passed in rather than a newly inflated view. A missing child stops the lookups at the
 * first gap and raises an exception naming that ID.
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.ribsshared.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class RibErrorContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignImageView errorImage;

  @NonNull
  public final FrameLayout errorImageContainer;

  @NonNull
  public final BoltTextView errorText;

  @NonNull
  public final BoltTextView errorTitle;

  private RibErrorContentBinding(@NonNull View rootView, @NonNull DesignImageView errorImage,
      @NonNull FrameLayout errorImageContainer, @NonNull BoltTextView errorText,
      @NonNull BoltTextView errorTitle) {
    this.rootView = rootView;
    this.errorImage = errorImage;
    this.errorImageContainer = errorImageContainer;
    this.errorText = errorText;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RibErrorContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached straight into parent, and bind then searches parent for the children,
    // so a null parent is refused at once with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rib_error_content, parent);
    return bind(parent);
  }

  @NonNull
  public static RibErrorContentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path. id always holds the
    // last ID tried, so the message names the exact view that was absent: for example, errorText
    // when errorImage and errorImageContainer were both found.
    missingId: {
      id = R.id.errorImage;
      DesignImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorImageContainer;
      FrameLayout errorImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorImageContainer == null) {
        break missingId;
      }

      id = R.id.errorText;
      BoltTextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      BoltTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      return new RibErrorContentBinding(rootView, errorImage, errorImageContainer, errorText,
          errorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
