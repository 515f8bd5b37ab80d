/*
 * Holds only the root of the view_space_item layout. No children are looked up, so binding cannot
 * fail on a missing ID. inflate creates the root, adds it to parent when attachToParent is true,
 * and wraps it through bind.
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.mirivo.client.ribsshared.R;

public final class ViewSpaceItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewSpaceItemBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpaceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSpaceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_space_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSpaceItemBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only input bind rejects.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSpaceItemBinding(rootView);
  }
}
