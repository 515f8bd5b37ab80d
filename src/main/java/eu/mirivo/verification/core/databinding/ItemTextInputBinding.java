/*
 * Typed view binding for a layout whose root is a DesignTextfieldView. inflate builds the view
 * tree from R.layout.item_text_input and passes the root to bind, which wraps it so callers reach
 * it through getRoot.
 */
package eu.mirivo.verification.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import eu.mirivo.client.design.input.DesignTextfieldView;
import eu.mirivo.verification.core.R;

public final class ItemTextInputBinding implements ViewBinding {
  private final DesignTextfieldView rootView;

  private ItemTextInputBinding(DesignTextfieldView rootView) {
    this.rootView = rootView;
  }

  @Override
  public DesignTextfieldView getRoot() {
    return rootView;
  }

  public static ItemTextInputBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and is added below only when attachToParent is
    // true. As a result, parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTextInputBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a DesignTextfieldView.
    return new ItemTextInputBinding((DesignTextfieldView) rootView);
  }
}
