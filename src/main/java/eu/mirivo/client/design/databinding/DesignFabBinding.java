/*
 * Binds the nine required child views of the FAB layout to typed final fields, so callers never
 * call findViewById themselves. Control runs one way: inflate adds the layout's content to a
 * parent the caller supplies, then passes that parent to bind. bind looks up every child and
 * builds the binding through the private constructor. bind can also be called on its own for a
 * hierarchy that is already inflated. The binding's root is the parent itself, and the class keeps
 * no state beyond these references.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.R;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.progress.DesignCircleProgressView;
import eu.mirivo.client.design.text.DesignNewIndicatorTextView;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class DesignFabBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot. After inflate it is the caller's parent
     * group, not a view this class created.
     */
    @NonNull
    private final View rootView;

    /**
     * Declared as a plain View, so any widget type with this ID satisfies bind.
     */
    @NonNull
    public final View badge;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final BoltTextView counter;

    @NonNull
    public final DesignImageView icon;

    @NonNull
    public final DesignNewIndicatorTextView indicator;

    @NonNull
    public final DesignCircleProgressView progress;

    @NonNull
    public final FrameLayout roundContainer;

    @NonNull
    public final DesignImageView secondaryIcon;

    @NonNull
    public final BoltTextView text;

    /**
     * Private, so instances come only from bind, which passes a non-null view for every argument.
     */
    private DesignFabBinding(@NonNull View rootView, @NonNull View badge,
            @NonNull ConstraintLayout contentContainer, @NonNull BoltTextView counter,
            @NonNull DesignImageView icon, @NonNull DesignNewIndicatorTextView indicator,
            @NonNull DesignCircleProgressView progress, @NonNull FrameLayout roundContainer,
            @NonNull DesignImageView secondaryIcon, @NonNull BoltTextView text) {
        this.rootView = rootView;
        this.badge = badge;
        this.contentContainer = contentContainer;
        this.counter = counter;
        this.icon = icon;
        this.indicator = indicator;
        this.progress = progress;
        this.roundContainer = roundContainer;
        this.secondaryIcon = secondaryIcon;
        this.text = text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignFabBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The annotation alone does not stop a null at runtime. This check fails fast, with the
        // message parent, before any inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the new views to parent and
        // returns parent. The return value is therefore not needed, and bind searches parent.
        inflater.inflate(R.layout.design_fab, parent);
        return bind(parent);
    }

    @NonNull
    public static DesignFabBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        // Every failed check jumps past the return with id still set to the lookup that failed.
        // For example, if both counter and text were absent, counter is checked first and is the
        // one named in the exception.
        missingId: {
            id = R.id.badge;
            View badge = ViewBindings.findChildViewById(rootView, id);
            if (badge == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.counter;
            BoltTextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }

            id = R.id.icon;
            DesignImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.indicator;
            DesignNewIndicatorTextView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.progress;
            DesignCircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.roundContainer;
            FrameLayout roundContainer = ViewBindings.findChildViewById(rootView, id);
            if (roundContainer == null) {
                break missingId;
            }

            id = R.id.secondaryIcon;
            DesignImageView secondaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondaryIcon == null) {
                break missingId;
            }

            id = R.id.text;
            BoltTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            // Reached only after all nine lookups succeed.
            return new DesignFabBinding(rootView, badge, contentContainer, counter, icon,
                    indicator, progress, roundContainer, secondaryIcon, text);
        }
        // Turns the numeric ID into its full package:type/name form so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
