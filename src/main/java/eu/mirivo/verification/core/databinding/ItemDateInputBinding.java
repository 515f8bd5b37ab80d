/*
 * Wraps the item_date_input layout, whose root is a DesignDateInputView, so callers get that view
 * already typed. inflate builds the view and leaves the null check and cast to bind.
 */
package eu.mirivo.verification.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.mirivo.client.design.input.DesignDateInputView;
import eu.mirivo.verification.core.R;

public final class ItemDateInputBinding implements ViewBinding {
  @NonNull
  private final DesignDateInputView rootView;

  private ItemDateInputBinding(@NonNull final DesignDateInputView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignDateInputView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateInputBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // parent is consulted for layout parameters only; attaching happens separately below, and only
    // when attachToParent is true.
    final View root = inflater.inflate(R.layout.item_date_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of any other view class makes the cast throw ClassCastException; a null root is
   * rejected first with the message rootView.
   */
  @NonNull
  public static ItemDateInputBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemDateInputBinding((DesignDateInputView) rootView);
  }
}
