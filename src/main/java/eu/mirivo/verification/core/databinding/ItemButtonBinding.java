/*
 * View binding of layout item_button, whose root is the BoltMainButton itself; it has no child fields.
 */
package eu.mirivo.verification.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.mirivo.uikit.components.button.BoltMainButton;
import eu.mirivo.verification.core.R;

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  private final BoltMainButton rootView;

  private ItemButtonBinding(@NonNull BoltMainButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BoltMainButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation isn't enforced at run time, so a null from a Java caller fails here,
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No child lookup is needed because the root is the button; a root of any other type fails
    // this cast with ClassCastException.
    return new ItemButtonBinding((BoltMainButton) rootView);
  }
}
