/*
 * Binds the design_selected_payment_view layout. inflate adds the layout's views into the given
 * parent and binds that parent; bind finds the required children by ID and returns a binding that
 * exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.selection.PaymentProfileSwitch;
import eu.mirivo.client.design.text.DesignTextView;

/**
 * Instances come only from bind, which checks every child before calling the private constructor,
 * so no public field here is ever null.
 */
public final class DesignSelectedPaymentViewBinding implements ViewBinding {
  /**
   * Whatever view bind received; when built through inflate this is the caller's own parent, and
   * getRoot hands that parent back.
   */
  private final View rootView;

  public final DesignImageView arrowImage;

  public final DesignTextView cardNumber;

  public final DesignImageView endIcon;

  public final DesignImageView paymentMethodIcon;

  /**
   * A Barrier is a ConstraintLayout helper view, yet it is looked up and required like the visible
   * children, so a layout variant without it fails to bind.
   */
  public final Barrier paymentMethodStartBarrier;

  public final DesignTextView paymentName;

  public final PaymentProfileSwitch paymentProfileSwitch;

  private DesignSelectedPaymentViewBinding(View rootView, DesignImageView arrowImage,
      DesignTextView cardNumber, DesignImageView endIcon, DesignImageView paymentMethodIcon,
      Barrier paymentMethodStartBarrier, DesignTextView paymentName,
      PaymentProfileSwitch paymentProfileSwitch) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.cardNumber = cardNumber;
    this.endIcon = endIcon;
    this.paymentMethodIcon = paymentMethodIcon;
    this.paymentMethodStartBarrier = paymentMethodStartBarrier;
    this.paymentName = paymentName;
    this.paymentProfileSwitch = paymentProfileSwitch;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Rejecting a null parent up front matters because inflate(resource, parent) attaches the new
   * views to parent and the inflated result is ignored; bind then looks for the children inside
   * that parent.
   */
  public static DesignSelectedPaymentViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_selected_payment_view, parent);
    return bind(parent);
  }

  public static DesignSelectedPaymentViewBinding bind(View rootView) {
    // Set before each lookup so the error path can report the ID that failed.
    int id;
    missingId: {
      id = R.id.arrowImage;
      // findChildViewById is generic, so the cast to DesignImageView happens at this assignment; a
      // view with this ID but another class throws ClassCastException here instead of the
      // missing-view error.
      DesignImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }
      id = R.id.cardNumber;
      DesignTextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }
      id = R.id.endIcon;
      DesignImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }
      id = R.id.paymentMethodIcon;
      DesignImageView paymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodIcon == null) {
        break missingId;
      }
      id = R.id.paymentMethodStartBarrier;
      Barrier paymentMethodStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodStartBarrier == null) {
        break missingId;
      }
      id = R.id.paymentName;
      DesignTextView paymentName = ViewBindings.findChildViewById(rootView, id);
      if (paymentName == null) {
        break missingId;
      }
      id = R.id.paymentProfileSwitch;
      PaymentProfileSwitch paymentProfileSwitch = ViewBindings.findChildViewById(rootView, id);
      if (paymentProfileSwitch == null) {
        break missingId;
      }
      // Reached only when all seven lookups succeeded; the arguments must stay in the
      // constructor's parameter order, since several share a type and a swap would still compile.
      return new DesignSelectedPaymentViewBinding(rootView, arrowImage, cardNumber, endIcon,
          paymentMethodIcon, paymentMethodStartBarrier, paymentName, paymentProfileSwitch);
    }
    // If, say, the first five views exist but paymentName does not, id equals R.id.paymentName at
    // this point and the message carries its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
