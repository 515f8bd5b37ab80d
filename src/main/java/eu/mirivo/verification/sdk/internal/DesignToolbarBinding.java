/*
 * Binds the design toolbar layout and exposes its buttonsContainer LinearLayout. inflate adds the
 * layout to a parent and binds that parent, and bind throws if the container is missing.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.verification.R;

import java.util.Objects;

/**
 * A view binding representing the {@code design_toolbar.xml} layout file.
 */
public final class DesignToolbarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout buttonsContainer;

    private DesignToolbarBinding(@NonNull View rootView,
                                 @NonNull LinearLayout buttonsContainer) {
        this.rootView = rootView;
        this.buttonsContainer = buttonsContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                               @NonNull ViewGroup parent) {
        // The binding's root becomes this parent, since the layout is attached to it and bound
        // through it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.design_toolbar, parent);
        return bind(parent);
    }

    @NonNull
    public static DesignToolbarBinding bind(@NonNull View rootView) {
        int id;
        // A missing container breaks out of the labeled block to the throw, with id still set to
        // the container's ID.
        missingId:
        {
            id = R.id.buttonsContainer;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            return new DesignToolbarBinding(rootView, buttonsContainer);
        }
        String missingId = "Missing required view with ID: ";
        // Thrown as a NullPointerException carrying the resource name of the ID that was not
        // found.
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
