/*
 * Binds the information bottom-sheet layout to typed fields. Both inflate overloads load the
 * layout and hand the root to bind. bind looks up the message and title text views and keeps the
 * root LinearLayout as both rootView and informationLayout. Callers can either inflate a fresh
 * view or bind one that is already inflated, and both paths end in bind.
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.client.ribsshared.R;

public final class RibBottomSheetInformationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout informationLayout;

  public final DesignTextView informationMessage;

  public final DesignTextView informationTitle;

  private RibBottomSheetInformationBinding(LinearLayout rootView, LinearLayout informationLayout,
      DesignTextView informationMessage, DesignTextView informationTitle) {
    this.rootView = rootView;
    this.informationLayout = informationLayout;
    this.informationMessage = informationMessage;
    this.informationTitle = informationTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RibBottomSheetInformationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand afterwards, so a
   * non-null parent is required whenever attachToParent is true.
   */
  public static RibBottomSheetInformationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rib_bottom_sheet_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RibBottomSheetInformationBinding bind(View rootView) {
    int id;
    missingId: {
      // The root itself is the information layout, so the view passed in must be a LinearLayout or
      // this cast throws ClassCastException.
      LinearLayout informationLayout = (LinearLayout) rootView;

      id = R.id.informationMessage;
      DesignTextView informationMessage = ViewBindings.findChildViewById(rootView, id);
      if (informationMessage == null) {
        break missingId;
      }

      id = R.id.informationTitle;
      DesignTextView informationTitle = ViewBindings.findChildViewById(rootView, id);
      if (informationTitle == null) {
        break missingId;
      }

      return new RibBottomSheetInformationBinding((LinearLayout) rootView, informationLayout,
          informationMessage, informationTitle);
    }
    // id holds the lookup that failed, and the title is never checked when the message is already
    // missing, so the exception names the first absent child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
