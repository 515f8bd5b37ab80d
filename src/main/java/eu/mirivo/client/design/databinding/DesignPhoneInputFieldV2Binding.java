/*
 * Binds the design_phone_input_field_v2 layout. inflate adds the layout's views into the given
 * parent and binds that parent; bind finds the required children by ID and returns a binding that
 * exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.input.DesignEditText;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * Wraps the seven views that this phone input layout adds into a caller's container. inflate adds
 * the views to the parent and binds that parent, so getRoot returns the container. bind requires
 * all seven IDs, checked in field order, and reports the first absent one by resource name. Only
 * then is the private constructor called, so no field of a returned binding is null.
 */
public final class DesignPhoneInputFieldV2Binding implements ViewBinding {
  private final View rootView;

  public final LinearLayout phonePrefixContainer;

  public final ImageView phonePrefixFlag;

  public final ImageView phonePrefixChevron;

  public final BoltTextView phonePrefix;

  public final FrameLayout phoneNumberContainer;

  public final DesignEditText phoneInputField;

  public final ImageView clear;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private DesignPhoneInputFieldV2Binding(View rootView, LinearLayout phonePrefixContainer, ImageView phonePrefixFlag, ImageView phonePrefixChevron, BoltTextView phonePrefix, FrameLayout phoneNumberContainer, DesignEditText phoneInputField, ImageView clear) {
    this.rootView = rootView;
    this.phonePrefixContainer = phonePrefixContainer;
    this.phonePrefixFlag = phonePrefixFlag;
    this.phonePrefixChevron = phonePrefixChevron;
    this.phonePrefix = phonePrefix;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneInputField = phoneInputField;
    this.clear = clear;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null: the views are added directly into it, and the same parent becomes the
   * binding's root.
   */
  public static DesignPhoneInputFieldV2Binding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent; the returned view is ignored because bind is given
    // parent directly.
    inflater.inflate(R.layout.design_phone_input_field_v2, parent);
    return bind(parent);
  }

  /**
   * The root is kept as any View without a cast, so this accepts whatever container holds the
   * seven IDs.
   */
  public static DesignPhoneInputFieldV2Binding bind(View rootView) {
    int id;
    // A failing check breaks out with id left at the missing ID; a layout lacking
    // phonePrefixChevron stops at that third check and skips the later ones.
    missingId: {
      id = R.id.phonePrefixContainer;
      LinearLayout phonePrefixContainer = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixContainer == null) {
        break missingId;
      }
      id = R.id.phonePrefixFlag;
      ImageView phonePrefixFlag = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixFlag == null) {
        break missingId;
      }
      id = R.id.phonePrefixChevron;
      ImageView phonePrefixChevron = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefixChevron == null) {
        break missingId;
      }
      id = R.id.phonePrefix;
      BoltTextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }
      id = R.id.phoneNumberContainer;
      FrameLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }
      id = R.id.phoneInputField;
      DesignEditText phoneInputField = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputField == null) {
        break missingId;
      }
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }
      return new DesignPhoneInputFieldV2Binding(rootView, phonePrefixContainer, phonePrefixFlag, phonePrefixChevron, phonePrefix, phoneNumberContainer, phoneInputField, clear);
    }
    // Only reached through a break; the ID becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
