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

/**
 * View binding for the selected payment layout; all seven child views are required.
 */
public final class SelectedPaymentViewBinding implements ViewBinding {

    public final DesignImageView arrowImage;

    public final DesignTextView cardNumber;

    public final DesignImageView endIcon;

    public final DesignImageView paymentMethodIcon;

    public final Barrier paymentMethodStartBarrier;

    public final DesignTextView paymentName;

    public final PaymentProfileSwitch paymentProfileSwitch;

    private final View rootView;

    private SelectedPaymentViewBinding(View view, DesignImageView designImageView, DesignTextView designTextView, DesignImageView designImageView2, DesignImageView designImageView3, Barrier barrier, DesignTextView designTextView2, PaymentProfileSwitch paymentProfileSwitch) {
        this.rootView = view;
        this.arrowImage = designImageView;
        this.cardNumber = designTextView;
        this.endIcon = designImageView2;
        this.paymentMethodIcon = designImageView3;
        this.paymentMethodStartBarrier = barrier;
        this.paymentName = designTextView2;
        this.paymentProfileSwitch = paymentProfileSwitch;
    }

    /**
     * Inflates into and attaches to the parent, then binds against the parent, so the layout's
     * children must be found under that view; a null parent throws NullPointerException with the
     * message "parent".
     */
    public static SelectedPaymentViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.design_selected_payment_view, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    /**
     * Looks views up in the order they are declared and stops at the first one missing; id always
     * holds the last ID tried, so the error names exactly that view.
     */
    public static SelectedPaymentViewBinding bind(View view) {
        int id = R.id.arrowImage;
        DesignImageView designImageView = ViewBindings.findChildViewById(view, id);
        if (designImageView != null) {
            id = R.id.cardNumber;
            DesignTextView designTextView = ViewBindings.findChildViewById(view, id);
            if (designTextView != null) {
                id = R.id.endIcon;
                DesignImageView designImageView2 = ViewBindings.findChildViewById(view, id);
                if (designImageView2 != null) {
                    id = R.id.paymentMethodIcon;
                    DesignImageView designImageView3 = ViewBindings.findChildViewById(view, id);
                    if (designImageView3 != null) {
                        id = R.id.paymentMethodStartBarrier;
                        Barrier barrier = ViewBindings.findChildViewById(view, id);
                        if (barrier != null) {
                            id = R.id.paymentName;
                            DesignTextView designTextView2 = ViewBindings.findChildViewById(view, id);
                            if (designTextView2 != null) {
                                id = R.id.paymentProfileSwitch;
                                PaymentProfileSwitch paymentProfileSwitch = ViewBindings.findChildViewById(view, id);
                                if (paymentProfileSwitch != null) {
                                    return new SelectedPaymentViewBinding(view, designImageView, designTextView, designImageView2, designImageView3, barrier, designTextView2, paymentProfileSwitch);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of the failing ID makes the
        // missing view identifiable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
