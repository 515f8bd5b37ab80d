/*
 * Gives typed access to the item_country_picker row, whose root view is a DesignListItemView.
 * inflate creates the view and passes it to bind, which null-checks it and casts it to that type.
 */
package eu.mirivo.verification.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import eu.mirivo.client.design.listitem.DesignListItemView;
import eu.mirivo.verification.core.R;

public final class ItemCountryPickerBinding implements ViewBinding {
  @NonNull
  private final DesignListItemView rootView;

  private ItemCountryPickerBinding(@NonNull final DesignListItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignListItemView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach false so that parent only supplies layout parameters. When attachToParent
   * is true it then adds the view itself, so parent must be non-null in that case.
   */
  @NonNull
  public static ItemCountryPickerBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.item_country_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryPickerBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemCountryPickerBinding((DesignListItemView) rootView);
  }
}
