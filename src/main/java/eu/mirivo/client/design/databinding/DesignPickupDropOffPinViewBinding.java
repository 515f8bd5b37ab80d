/*
 * Binds the design_pickup_drop_off_pin_view layout. inflate builds the layout under a
 * ConstraintLayout root and attaches it to the parent when asked; bind finds the required children
 * by ID and returns a binding that exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.pinpad.DesignPinPadView;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * Holds the six views of the pickup and drop-off pin layout, which sits under a ConstraintLayout
 * root. Both inflate overloads create the layout without attaching, add it to the parent only when
 * asked, and hand the new root to bind. bind checks each ID in order, builds the binding only when
 * all six are found, and casts the root last.
 */
public final class DesignPickupDropOffPinViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout infoLayoutContainer;

  public final BoltTextView pinTitle;

  public final BoltTextView etaLabel;

  public final DesignPinPadView anchorOnTop;

  public final DesignPinPadView startAnchor;

  public final DesignPinPadView endAnchor;

  private DesignPickupDropOffPinViewBinding(ConstraintLayout rootView, LinearLayout infoLayoutContainer, BoltTextView pinTitle, BoltTextView etaLabel, DesignPinPadView anchorOnTop, DesignPinPadView startAnchor, DesignPinPadView endAnchor) {
    this.rootView = rootView;
    this.infoLayoutContainer = infoLayoutContainer;
    this.pinTitle = pinTitle;
    this.etaLabel = etaLabel;
    this.anchorOnTop = anchorOnTop;
    this.startAnchor = startAnchor;
    this.endAnchor = endAnchor;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the result is detached and the caller adds getRoot() itself.
   */
  public static DesignPickupDropOffPinViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflation.
   */
  public static DesignPickupDropOffPinViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, so bind receives the
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.design_pickup_drop_off_pin_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing all six IDs; otherwise bind throws, either the
   * NullPointerException below or a ClassCastException at the cast.
   */
  public static DesignPickupDropOffPinViewBinding bind(View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the ID of the first missing view, such
    // as etaLabel when pinTitle exists but etaLabel does not.
    missingId: {
      id = R.id.infoLayoutContainer;
      LinearLayout infoLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoLayoutContainer == null) {
        break missingId;
      }
      id = R.id.pinTitle;
      BoltTextView pinTitle = ViewBindings.findChildViewById(rootView, id);
      if (pinTitle == null) {
        break missingId;
      }
      id = R.id.etaLabel;
      BoltTextView etaLabel = ViewBindings.findChildViewById(rootView, id);
      if (etaLabel == null) {
        break missingId;
      }
      id = R.id.anchorOnTop;
      DesignPinPadView anchorOnTop = ViewBindings.findChildViewById(rootView, id);
      if (anchorOnTop == null) {
        break missingId;
      }
      id = R.id.startAnchor;
      DesignPinPadView startAnchor = ViewBindings.findChildViewById(rootView, id);
      if (startAnchor == null) {
        break missingId;
      }
      id = R.id.endAnchor;
      DesignPinPadView endAnchor = ViewBindings.findChildViewById(rootView, id);
      if (endAnchor == null) {
        break missingId;
      }
      return new DesignPickupDropOffPinViewBinding((ConstraintLayout) rootView, infoLayoutContainer, pinTitle, etaLabel, anchorOnTop, startAnchor, endAnchor);
    }
    // Converts the failing ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
