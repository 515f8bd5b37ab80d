/*
 * Provides a ViewBinding for item_image, whose only view is its DesignImageView root. There are no
 * child lookups, so bind just rejects null and casts.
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

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final DesignImageView rootView;

  private ItemImageBinding(@NonNull final DesignImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignImageView getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, the view is added through parent.addView after inflation, which
   * needs a non-null parent. When it is false, the view is returned unattached.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemImageBinding((DesignImageView) rootView);
  }
}
