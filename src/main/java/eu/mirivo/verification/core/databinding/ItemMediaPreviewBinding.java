/*
 * View binding of layout item_media_preview, whose root is the DesignImageView itself; it has no child fields.
 */
package eu.mirivo.verification.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.verification.core.R;

public final class ItemMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final DesignImageView rootView;

  private ItemMediaPreviewBinding(@NonNull DesignImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignImageView getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching so the parent only supplies layout params; addView attaches the
   * image view afterwards only when asked, and that step needs a non-null parent.
   */
  @NonNull
  public static ItemMediaPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPreviewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation isn't checked at run time, so a null from a Java caller fails here
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the image view, so no child lookup is needed; a root of another type fails this
    // cast with ClassCastException.
    return new ItemMediaPreviewBinding((DesignImageView) rootView);
  }
}
