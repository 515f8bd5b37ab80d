/*
 * Binds the design_textfield_view layout. inflate adds the layout's views into the given parent and
 * binds that parent; bind finds the required children by ID and returns a binding that exposes
 * them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.input.DesignEditText;
import eu.mirivo.client.design.text.DesignTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;

/**
 * The private constructor is reached only from bind after all five children are found, so every
 * public field is non-null.
 */
public final class DesignTextfieldViewBinding implements ViewBinding {
  /**
   * The view given to bind; via inflate it is the caller's parent, which getRoot returns.
   */
  private final View rootView;

  public final DesignImageView textfieldStartIcon;

  public final LinearLayout textfieldInputContainer;

  public final DesignTextView hint;

  public final DesignEditText textfieldInput;

  public final DesignImageView textfieldEndIcon;

  private DesignTextfieldViewBinding(View rootView, DesignImageView textfieldStartIcon, LinearLayout textfieldInputContainer, DesignTextView hint, DesignEditText textfieldInput, DesignImageView textfieldEndIcon) {
    this.rootView = rootView;
    this.textfieldStartIcon = textfieldStartIcon;
    this.textfieldInputContainer = textfieldInputContainer;
    this.hint = hint;
    this.textfieldInput = textfieldInput;
    this.textfieldEndIcon = textfieldEndIcon;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Refuses a null parent because inflate(resource, parent) attaches the views to it and discards
   * the result; bind then searches that same parent for each child.
   */
  public static DesignTextfieldViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_textfield_view, parent);
    return bind(parent);
  }

  public static DesignTextfieldViewBinding bind(View rootView) {
    // Holds the current lookup's ID so the error path can report which child was absent.
    int id;
    missingId: {
      id = R.id.textfieldStartIcon;
      DesignImageView textfieldStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (textfieldStartIcon == null) {
        break missingId;
      }
      id = R.id.textfieldInputContainer;
      LinearLayout textfieldInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (textfieldInputContainer == null) {
        break missingId;
      }
      // This hint is a separate DesignTextView child that the layout must contain, apart from the
      // edit field itself.
      id = R.id.hint;
      DesignTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }
      id = R.id.textfieldInput;
      DesignEditText textfieldInput = ViewBindings.findChildViewById(rootView, id);
      if (textfieldInput == null) {
        break missingId;
      }
      id = R.id.textfieldEndIcon;
      DesignImageView textfieldEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (textfieldEndIcon == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded; the two DesignImageView arguments share a type,
      // so their order must match the constructor or start and end icons would swap.
      return new DesignTextfieldViewBinding(rootView, textfieldStartIcon, textfieldInputContainer, hint, textfieldInput, textfieldEndIcon);
    }
    // If the start icon, input container and hint are found but textfieldInput is not, id is
    // R.id.textfieldInput here and getResourceName turns it into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
