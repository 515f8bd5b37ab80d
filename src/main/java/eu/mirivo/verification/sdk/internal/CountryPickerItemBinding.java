/*
 * View binding for the country picker row layout. inflate() builds the view tree, and bind() finds
 * the flag image, country name and phone prefix children under the root. If any of these children
 * is absent, bind() fails at once.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.verification.R;

public final class CountryPickerItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DesignImageView countryFlag;

  public final DesignTextView countryName;

  public final DesignTextView phonePrefix;

  private CountryPickerItemBinding(ConstraintLayout rootView,
      DesignImageView countryFlag, DesignTextView countryName,
      DesignTextView phonePrefix) {
    this.rootView = rootView;
    this.countryFlag = countryFlag;
    this.countryName = countryName;
    this.phonePrefix = phonePrefix;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CountryPickerItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the inflater build layout params from the
    // parent without adding the view. The view is added by hand only when asked. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.country_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CountryPickerItemBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID just tried.
    // The error below therefore names the first missing child, checked in the order flag, name,
    // prefix.
    missingId: {
      id = R.id.countryFlag;
      DesignImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.countryName;
      DesignTextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.phonePrefix;
      DesignTextView phonePrefix = ViewBindings.findChildViewById(rootView, id);
      if (phonePrefix == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new CountryPickerItemBinding((ConstraintLayout) rootView, countryFlag, countryName,
          phonePrefix);
    }
    // Reached only when a required child is missing. It turns the numeric ID into its resource
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
