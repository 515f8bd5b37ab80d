/*
 * Gives typed access to the label stack's gap view and its primary and secondary text views.
 * inflate attaches the layout to a required parent and binds on that parent, and bind looks the
 * three views up by ID in order, throwing a NullPointerException that names the first missing ID.
 * A successful bind always yields non-null fields.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * ViewBinding implementation dedicated to Bolt Label Stack.
 */
public final class BoltLabelStackBinding implements ViewBinding {

    private final View rootView;

    @NonNull
    public final View gap;

    @NonNull
    public final BoltTextView primary;

    @NonNull
    public final BoltTextView secondary;

    private BoltLabelStackBinding(
        View rootView,
        View gap,
        BoltTextView primary,
        BoltTextView secondary
    ) {
        this.rootView = rootView;
        this.gap = gap;
        this.primary = primary;
        this.secondary = secondary;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static BoltLabelStackBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @NonNull
        ViewGroup parent
    ) {
        Objects.requireNonNull(parent, "parent");
        // Attaches the layout's views under parent; the returned view is ignored because bind is
        // run on parent directly.
        inflater.inflate(R.layout.bolt_label_stack, parent);
        return bind(parent);
    }

    @NonNull
    public static BoltLabelStackBinding bind(
        @NonNull
        View rootView
    ) {
        int id;
        missingId:
        {
            // id is set before each lookup so the failure path below can report which one was
            // absent, e.g. R.id.secondary when only that view is missing.
            id = R.id.gap;
            View gap = ViewBindings.findChildViewById(rootView, id);
            if (gap == null) {
                break missingId;
            }

            id = R.id.primary;
            BoltTextView primary = ViewBindings.findChildViewById(rootView, id);
            if (primary == null) {
                break missingId;
            }

            id = R.id.secondary;
            BoltTextView secondary = ViewBindings.findChildViewById(rootView, id);
            if (secondary == null) {
                break missingId;
            }

            return new BoltLabelStackBinding(
                rootView,
                gap,
                primary,
                secondary
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
