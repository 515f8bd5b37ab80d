/*
 * Binds the design_search_text_field layout. inflate adds the layout's views into the given parent
 * and binds that parent; bind finds the required children by ID and returns a binding that exposes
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
import eu.mirivo.client.design.input.DesignEditText;

/**
 * Only bind creates instances, through the private constructor, so each public field below has
 * already been found under the root and is non-null.
 */
public final class DesignSearchTextFieldBinding implements ViewBinding {
  /**
   * The view bind was given; after inflate this is the caller's parent rather than a view from the
   * layout, so getRoot returns that parent.
   */
  private final View rootView;

  public final ImageView searchIcon;

  public final DesignEditText textFieldInput;

  public final ImageView clearIcon;

  public final ImageView chooseOnMapIcon;

  public final ImageView dragButton;

  private DesignSearchTextFieldBinding(View rootView, ImageView searchIcon, DesignEditText textFieldInput, ImageView clearIcon, ImageView chooseOnMapIcon, ImageView dragButton) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.textFieldInput = textFieldInput;
    this.clearIcon = clearIcon;
    this.chooseOnMapIcon = chooseOnMapIcon;
    this.dragButton = dragButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent must be non-null because inflate(resource, parent) attaches the new views to it and
   * its return value is dropped; bind then searches that same parent.
   */
  public static DesignSearchTextFieldBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_search_text_field, parent);
    return bind(parent);
  }

  public static DesignSearchTextFieldBinding bind(View rootView) {
    // Keeps the ID of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Any break jumps past the return below to the error path, so only the first missing view in
    // lookup order is reported.
    missingId: {
      id = R.id.searchIcon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }
      id = R.id.textFieldInput;
      DesignEditText textFieldInput = ViewBindings.findChildViewById(rootView, id);
      if (textFieldInput == null) {
        break missingId;
      }
      id = R.id.clearIcon;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }
      id = R.id.chooseOnMapIcon;
      ImageView chooseOnMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (chooseOnMapIcon == null) {
        break missingId;
      }
      id = R.id.dragButton;
      ImageView dragButton = ViewBindings.findChildViewById(rootView, id);
      if (dragButton == null) {
        break missingId;
      }
      return new DesignSearchTextFieldBinding(rootView, searchIcon, textFieldInput, clearIcon, chooseOnMapIcon, dragButton);
    }
    // For example, if searchIcon is found but textFieldInput is not, id still holds
    // R.id.textFieldInput here, and getResourceName turns it into a package:id/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
