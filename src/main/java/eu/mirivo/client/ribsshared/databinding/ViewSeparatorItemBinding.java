/*
 * Wraps the root of the view_separator_item layout, which has no child views bound by ID. inflate
 * builds the root, adds it to a parent only when asked, and passes it to bind, which only checks
 * it for null.
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.mirivo.client.ribsshared.R;

public final class ViewSeparatorItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewSeparatorItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeparatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeparatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params, and the row is attached by addView, so the returned
    // root is always the inflated view. Passing true for attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.view_separator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeparatorItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSeparatorItemBinding(rootView);
  }
}
