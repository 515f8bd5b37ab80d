/*
 * Binds the design_order_sheet_content_view layout. inflate builds the layout under a LinearLayout
 * root and attaches it to the parent when asked; bind finds the required children by ID and
 * returns a binding that exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.button.block.DesignFlexibleButtonsBlock;
import eu.mirivo.client.design.listitem.DesignSelectedPaymentView;
import eu.mirivo.uikit.components.icon.BoltIconView;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * Turns the order sheet layout into a typed holder for thirteen child views. Both inflate
 * overloads end in bind, which checks the children one by one in a fixed order. bind keeps the ID
 * being checked in a local, so a failed lookup can name it. bind calls the private constructor
 * only when every lookup succeeds, so a returned binding never holds a null field, and getRoot
 * hands back the same LinearLayout that was inflated or passed to bind.
 */
public final class DesignOrderSheetContentViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; typed as LinearLayout because bind casts the given view to that
   * type.
   */
  private final LinearLayout rootView;

  public final View topSpace;

  public final LinearLayout headerContent;

  public final BoltTextView leadingText;

  public final BoltTextView trailingText;

  public final BoltTextView trailingSubtitle;

  public final BoltIconView trailingIcon;

  public final View headerDivider;

  public final BoltTextView bottomSubtitle;

  public final DesignSelectedPaymentView changePayment;

  public final View paymentOverviewOverlay;

  public final DesignFlexibleButtonsBlock flexibleButtonsBlock;

  public final LinearLayout buttonContainer;

  public final View bottomSpace;

  /**
   * Private, so bind is the only way in; it runs only after all thirteen lookups have returned
   * non-null views.
   */
  private DesignOrderSheetContentViewBinding(LinearLayout rootView, View topSpace, LinearLayout headerContent, BoltTextView leadingText, BoltTextView trailingText, BoltTextView trailingSubtitle, BoltIconView trailingIcon, View headerDivider, BoltTextView bottomSubtitle, DesignSelectedPaymentView changePayment, View paymentOverviewOverlay, DesignFlexibleButtonsBlock flexibleButtonsBlock, LinearLayout buttonContainer, View bottomSpace) {
    this.rootView = rootView;
    this.topSpace = topSpace;
    this.headerContent = headerContent;
    this.leadingText = leadingText;
    this.trailingText = trailingText;
    this.trailingSubtitle = trailingSubtitle;
    this.trailingIcon = trailingIcon;
    this.headerDivider = headerDivider;
    this.bottomSubtitle = bottomSubtitle;
    this.changePayment = changePayment;
    this.paymentOverviewOverlay = paymentOverviewOverlay;
    this.flexibleButtonsBlock = flexibleButtonsBlock;
    this.buttonContainer = buttonContainer;
    this.bottomSpace = bottomSpace;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach; the caller must add getRoot() to a container itself.
   */
  public static DesignOrderSheetContentViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  public static DesignOrderSheetContentViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false uses the parent only for layout parameters and makes inflate return the
    // layout's own root, which is what bind expects; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.design_order_sheet_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout whose descendants hold every ID below; a root of another type
   * fails the cast only after all lookups succeed.
   */
  public static DesignOrderSheetContentViewBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID,
    // skipping the return and reaching the throw.
    missingId: {
      // id is set before each lookup and checks run in field order, so the first absent view is
      // the one reported; with topSpace present and headerContent absent, the message names
      // headerContent.
      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }
      id = R.id.headerContent;
      LinearLayout headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }
      id = R.id.leadingText;
      BoltTextView leadingText = ViewBindings.findChildViewById(rootView, id);
      if (leadingText == null) {
        break missingId;
      }
      id = R.id.trailingText;
      BoltTextView trailingText = ViewBindings.findChildViewById(rootView, id);
      if (trailingText == null) {
        break missingId;
      }
      id = R.id.trailingSubtitle;
      BoltTextView trailingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (trailingSubtitle == null) {
        break missingId;
      }
      id = R.id.trailingIcon;
      BoltIconView trailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (trailingIcon == null) {
        break missingId;
      }
      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }
      id = R.id.bottomSubtitle;
      BoltTextView bottomSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSubtitle == null) {
        break missingId;
      }
      id = R.id.changePayment;
      DesignSelectedPaymentView changePayment = ViewBindings.findChildViewById(rootView, id);
      if (changePayment == null) {
        break missingId;
      }
      id = R.id.paymentOverviewOverlay;
      View paymentOverviewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (paymentOverviewOverlay == null) {
        break missingId;
      }
      id = R.id.flexibleButtonsBlock;
      DesignFlexibleButtonsBlock flexibleButtonsBlock = ViewBindings.findChildViewById(rootView, id);
      if (flexibleButtonsBlock == null) {
        break missingId;
      }
      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }
      id = R.id.bottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }
      return new DesignOrderSheetContentViewBinding((LinearLayout) rootView, topSpace, headerContent, leadingText, trailingText, trailingSubtitle, trailingIcon, headerDivider, bottomSubtitle, changePayment, paymentOverviewOverlay, flexibleButtonsBlock, buttonContainer, bottomSpace);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
