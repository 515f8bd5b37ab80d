/*
 * Binds the design_disclaimer layout. inflate adds the layout's views into the given parent and
 * binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class DesignDisclaimerBinding implements ViewBinding {
  private final View rootView;

  public final BoltTextView textView;

  public final ImageView chevronRight;

  private DesignDisclaimerBinding(View rootView, BoltTextView textView, ImageView chevronRight) {
    this.rootView = rootView;
    this.textView = textView;
    this.chevronRight = chevronRight;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignDisclaimerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_disclaimer, parent);
    return bind(parent);
  }

  public static DesignDisclaimerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textView;
      BoltTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }
      id = R.id.chevronRight;
      ImageView chevronRight = ViewBindings.findChildViewById(rootView, id);
      if (chevronRight == null) {
        break missingId;
      }
      return new DesignDisclaimerBinding(rootView, textView, chevronRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
