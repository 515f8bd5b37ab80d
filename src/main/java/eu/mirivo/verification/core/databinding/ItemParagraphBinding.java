/*
 * View binding of layout item_paragraph, whose root is the DesignListItemView itself; it has no child fields.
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

public final class ItemParagraphBinding implements ViewBinding {
  @NonNull
  private final DesignListItemView rootView;

  private ItemParagraphBinding(@NonNull DesignListItemView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DesignListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated detached so the parent gives only layout params; it is attached with
    // addView afterwards when asked, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.item_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParagraphBinding bind(@NonNull View rootView) {
    // The @NonNull annotation isn't enforced at run time, so a null from a Java caller fails here,
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root is the list item view, so nothing is looked up; a root of another type fails this
    // cast with ClassCastException.
    return new ItemParagraphBinding((DesignListItemView) rootView);
  }
}
