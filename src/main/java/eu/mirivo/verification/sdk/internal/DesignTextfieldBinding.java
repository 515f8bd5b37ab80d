/*
 * Gives typed access to the hint text and the three ViewStub slots of the design_textfield layout.
 * inflate attaches the layout to the given parent and binds that parent as the root. bind checks
 * each required ID in turn and throws a NullPointerException naming the first one it cannot find.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.verification.R;

public final class DesignTextfieldBinding implements ViewBinding {
  private final View rootView;

  public final DesignTextView hint;

  /**
   * These fields point at the ViewStub objects themselves. After a stub is inflated it leaves the
   * hierarchy, so the view it produced must be taken from the return value of inflate, not from
   * these fields.
   */
  public final ViewStub textfieldEndIcon;

  public final ViewStub textfieldInput;

  public final ViewStub textfieldStartIcon;

  private DesignTextfieldBinding(View rootView, DesignTextView hint,
      ViewStub textfieldEndIcon, ViewStub textfieldInput,
      ViewStub textfieldStartIcon) {
    this.rootView = rootView;
    this.hint = hint;
    this.textfieldEndIcon = textfieldEndIcon;
    this.textfieldInput = textfieldInput;
    this.textfieldStartIcon = textfieldStartIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignTextfieldBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // Needed because the layout's views go straight into parent, and parent is what getRoot later
    // returns.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_textfield, parent);
    return bind(parent);
  }

  public static DesignTextfieldBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so after a break it holds the missing view's ID for the
    // error message.
    missingId: {
      id = R.id.hint;
      DesignTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.textfieldEndIcon;
      ViewStub textfieldEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (textfieldEndIcon == null) {
        break missingId;
      }

      id = R.id.textfieldInput;
      ViewStub textfieldInput = ViewBindings.findChildViewById(rootView, id);
      if (textfieldInput == null) {
        break missingId;
      }

      id = R.id.textfieldStartIcon;
      ViewStub textfieldStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (textfieldStartIcon == null) {
        break missingId;
      }

      return new DesignTextfieldBinding(rootView, hint, textfieldEndIcon, textfieldInput,
          textfieldStartIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
