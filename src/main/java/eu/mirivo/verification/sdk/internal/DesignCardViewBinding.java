/*
 * Gives typed access to the views of the design card layout. inflate places the layout inside a
 * given parent and binds against that parent. bind looks up seven required child views by ID and
 * either returns a binding holding all of them or throws. Callers then use the public fields
 * instead of repeated lookups.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.verification.R;

import java.util.Objects;

/**
 * A view binding representing the {@code design_card_view.xml} layout file.
 */
public final class DesignCardViewBinding implements ViewBinding {
    /**
     * The view the lookups were run against; getRoot returns it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final DesignTextView actionText;

    @NonNull
    public final DesignTextView body;

    @NonNull
    public final View clickableArea;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final FrameLayout endIconContainer;

    @NonNull
    public final DesignImageView startIcon;

    @NonNull
    public final DesignTextView title;

    /**
     * Private, so instances come only from bind, which ensures every field is non-null.
     */
    private DesignCardViewBinding(@NonNull View rootView, @NonNull DesignTextView actionText,
                                  @NonNull DesignTextView body, @NonNull View clickableArea,
                                  @NonNull ConstraintLayout content,
                                  @NonNull FrameLayout endIconContainer,
                                  @NonNull DesignImageView startIcon, @NonNull DesignTextView title) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.body = body;
        this.clickableArea = clickableArea;
        this.content = content;
        this.endIconContainer = endIconContainer;
        this.startIcon = startIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignCardViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // The parent is required because the layout is attached to it and then bound through it.
        // The returned binding's root is this parent, not a newly created view.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.design_card_view, parent);
        return bind(parent);
    }

    @NonNull
    public static DesignCardViewBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // Any missing view breaks out of this labeled block to the throw below. Reaching the
        // return means all seven lookups succeeded.
        missingId:
        {
            id = R.id.actionText;
            DesignTextView actionText = ViewBindings.findChildViewById(rootView, id);
            // Lookups run in a fixed order and stop at the first miss. For example, if actionText
            // is found but body is not, id still equals R.id.body and the message names that
            // resource.
            if (actionText == null) {
                break missingId;
            }

            id = R.id.body;
            DesignTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.clickableArea;
            View clickableArea = ViewBindings.findChildViewById(rootView, id);
            if (clickableArea == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.endIconContainer;
            FrameLayout endIconContainer = ViewBindings.findChildViewById(rootView, id);
            if (endIconContainer == null) {
                break missingId;
            }

            id = R.id.startIcon;
            DesignImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.title;
            DesignTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new DesignCardViewBinding(rootView, actionText, body, clickableArea, content,
                    endIconContainer, startIcon, title);
        }
        // The message appends the resource name of the missing ID, resolved through the root
        // view's Resources.
        String missingId = "Missing required view with ID: ";
        throw new NullPointerException(missingId.concat(rootView.getResources().getResourceName(id)));
    }
}
