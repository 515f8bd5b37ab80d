/*
 * Binds the design_counter_view layout: inflate adds its views into a required parent and binds
 * that parent, while bind finds the one required text child by ID or throws naming the missing
 * resource.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.client.design.R;

public final class DesignCounterViewBinding implements ViewBinding {
  private final View rootView;

  public final DesignTextView text;

  private DesignCounterViewBinding(View rootView, DesignTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignCounterViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent, so parent itself is the binding's
    // root.
    inflater.inflate(R.layout.design_counter_view, parent);
    return bind(parent);
  }

  public static DesignCounterViewBinding bind(View rootView) {
    int id;
    // Breaking out of this block leads to the shared failure path, where id still holds the ID
    // whose lookup failed.
    missingId: {
      id = R.id.text;
      DesignTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DesignCounterViewBinding((View) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
