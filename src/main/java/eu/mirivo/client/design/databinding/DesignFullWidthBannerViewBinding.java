/*
 * Binds the seven required children of the full-width banner layout to public final fields.
 * inflate adds the layout to a parent that must not be null, then calls bind on that same parent.
 * bind looks up the children one by one in a fixed order and calls the private constructor only
 * when all are present. The binding keeps the parent as its root and holds only these view
 * references.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.R;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class DesignFullWidthBannerViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BoltTextView actionText;

    @NonNull
    public final BoltTextView body;

    /**
     * Typed as View rather than a specific widget, so any view with this ID is accepted.
     */
    @NonNull
    public final View clickableArea;

    @NonNull
    public final DesignImageView closeImage;

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final DesignImageView startIcon;

    @NonNull
    public final BoltTextView title;

    /**
     * Only bind calls this, and only after every lookup has returned a view.
     */
    private DesignFullWidthBannerViewBinding(@NonNull View rootView,
            @NonNull BoltTextView actionText, @NonNull BoltTextView body,
            @NonNull View clickableArea, @NonNull DesignImageView closeImage,
            @NonNull ConstraintLayout content, @NonNull DesignImageView startIcon,
            @NonNull BoltTextView title) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.body = body;
        this.clickableArea = clickableArea;
        this.closeImage = closeImage;
        this.content = content;
        this.startIcon = startIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the view passed to bind, which after inflate is the caller's parent and not a
        // separate banner root.
        return rootView;
    }

    @NonNull
    public static DesignFullWidthBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected before inflation, because the views can only be attached to an
        // existing group.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated content directly to parent. The children are then found by
        // searching parent rather than a newly created root.
        inflater.inflate(R.layout.design_full_width_banner_view, parent);
        return bind(parent);
    }

    @NonNull
    public static DesignFullWidthBannerViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        // A failed lookup breaks out of this block with id left on that lookup's ID. For example,
        // a layout with no closeImage is reported under closeImage even if content and title are
        // also absent.
        missingId: {
            id = R.id.actionText;
            BoltTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.body;
            BoltTextView body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.clickableArea;
            View clickableArea = ViewBindings.findChildViewById(rootView, id);
            if (clickableArea == null) {
                break missingId;
            }

            id = R.id.closeImage;
            DesignImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.startIcon;
            DesignImageView startIcon = ViewBindings.findChildViewById(rootView, id);
            if (startIcon == null) {
                break missingId;
            }

            id = R.id.title;
            BoltTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all seven children were found.
            return new DesignFullWidthBannerViewBinding(rootView, actionText, body, clickableArea,
                    closeImage, content, startIcon, title);
        }
        // The resource name of the first missing ID forms the exception message, which reads more
        // clearly than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
