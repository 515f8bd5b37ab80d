/*
 * View binding for the design_selected_payment_view layout. inflate attaches the layout to a
 * required parent, and bind then finds seven views among that parent's children: the arrow image,
 * card number, end icon, payment method icon, the constraint barrier, payment name and the payment
 * profile switch. The binding keeps final references to them and reports the view it was bound to
 * as its root. A missing view aborts binding with a NullPointerException that names it.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.selection.PaymentProfileSwitch;
import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.verification.R;

public final class SelectedPaymentViewBinding implements ViewBinding {

    public final DesignImageView arrowImage;

    public final DesignTextView cardNumber;

    public final DesignImageView endIcon;

    public final DesignImageView paymentMethodIcon;

    /**
     * A ConstraintLayout Barrier positions other views and draws nothing itself, yet bind still
     * requires it to be present.
     */
    public final Barrier paymentMethodStartBarrier;

    public final DesignTextView paymentName;

    public final PaymentProfileSwitch paymentProfileSwitch;

    private final View rootView;

    private SelectedPaymentViewBinding(View view, DesignImageView arrowImage, DesignTextView cardNumber, DesignImageView endIcon, DesignImageView paymentMethodIcon, Barrier paymentMethodStartBarrier, DesignTextView paymentName, PaymentProfileSwitch paymentProfileSwitch) {
        this.rootView = view;
        this.arrowImage = arrowImage;
        this.cardNumber = cardNumber;
        this.endIcon = endIcon;
        this.paymentMethodIcon = paymentMethodIcon;
        this.paymentMethodStartBarrier = paymentMethodStartBarrier;
        this.paymentName = paymentName;
        this.paymentProfileSwitch = paymentProfileSwitch;
    }

    /**
     * The layout is attached straight into viewGroup and the binding is built from viewGroup, so a
     * parent is required. A null parent is rejected with NullPointerException(parent) before
     * anything is inflated.
     */
    public static SelectedPaymentViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.design_selected_payment_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Lookups go in a fixed order and stop at the first miss, and id always holds the id being
     * searched, so the error names that view. For example, if the first four views resolve but
     * paymentMethodStartBarrier does not, the message names paymentMethodStartBarrier, and
     * paymentName and paymentProfileSwitch are never looked up.
     */
    public static SelectedPaymentViewBinding bind(View view) {
        int id = R.id.arrowImage;
        DesignImageView arrowImage = ViewBindings.findChildViewById(view, id);
        if (arrowImage != null) {
            id = R.id.cardNumber;
            DesignTextView cardNumber = ViewBindings.findChildViewById(view, id);
            if (cardNumber != null) {
                id = R.id.endIcon;
                DesignImageView endIcon = ViewBindings.findChildViewById(view, id);
                if (endIcon != null) {
                    id = R.id.paymentMethodIcon;
                    DesignImageView paymentMethodIcon = ViewBindings.findChildViewById(view, id);
                    if (paymentMethodIcon != null) {
                        id = R.id.paymentMethodStartBarrier;
                        Barrier paymentMethodStartBarrier = ViewBindings.findChildViewById(view, id);
                        if (paymentMethodStartBarrier != null) {
                            id = R.id.paymentName;
                            DesignTextView paymentName = ViewBindings.findChildViewById(view, id);
                            if (paymentName != null) {
                                id = R.id.paymentProfileSwitch;
                                PaymentProfileSwitch paymentProfileSwitch = ViewBindings.findChildViewById(view, id);
                                if (paymentProfileSwitch != null) {
                                    return new SelectedPaymentViewBinding(view, arrowImage, cardNumber, endIcon, paymentMethodIcon, paymentMethodStartBarrier, paymentName, paymentProfileSwitch);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * After inflate, this is the parent that was passed in, not a separately inflated view.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
