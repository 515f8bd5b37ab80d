/*
 * Binds the full-screen error layout and exposes its DesignToolbarView. inflate attaches the
 * layout to a parent and binds that parent, while bind checks that the toolbar exists before
 * building the binding.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.toolbar.DesignToolbarView;
import eu.mirivo.verification.R;

import java.util.Objects;

/**
 * A view binding representing the {@code rib_full_screen_error.xml} layout file.
 */
public final class RibFullScreenErrorBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final DesignToolbarView fullScreenErrorToolbar;

    /**
     * Private, so only bind can create a binding, and only after its null check.
     */
    private RibFullScreenErrorBinding(@NonNull View rootView,
                                      @NonNull DesignToolbarView fullScreenErrorToolbar) {
        this.rootView = rootView;
        this.fullScreenErrorToolbar = fullScreenErrorToolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RibFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // Inflation attaches to this parent and binding uses it, so getRoot later returns the
        // parent supplied here.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.rib_full_screen_error, parent);
        return bind(parent);
    }

    @NonNull
    public static RibFullScreenErrorBinding bind(@NonNull View rootView) {
        int id;
        // If the toolbar lookup fails, control leaves this labeled block and id still identifies
        // the toolbar for the error message.
        missingId:
        {
            id = R.id.fullScreenErrorToolbar;
            DesignToolbarView fullScreenErrorToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fullScreenErrorToolbar == null) {
                break missingId;
            }

            return new RibFullScreenErrorBinding(rootView, fullScreenErrorToolbar);
        }
        String missingId = "Missing required view with ID: ";
        // Throws a NullPointerException whose text ends with the missing view's resource name.
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
