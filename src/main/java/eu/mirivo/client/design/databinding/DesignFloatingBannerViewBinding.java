/*
 * Binds the seven required children of the floating banner layout to public final fields. inflate
 * puts the layout's content into the given parent and then runs bind on that parent, so the parent
 * becomes the binding's root. bind may also be used directly on a hierarchy built elsewhere.
 * Lookups run in a fixed order and stop at the first child not found, which is then reported by
 * its resource name.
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

public final class DesignFloatingBannerViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final BoltTextView actionText;

    @NonNull
    public final BoltTextView body;

    /**
     * Kept as a plain View type, so bind accepts any widget that carries this ID.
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
     * Called only from bind once all seven children are resolved, so no field is ever null.
     */
    private DesignFloatingBannerViewBinding(@NonNull View rootView,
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
        return rootView;
    }

    @NonNull
    public static DesignFloatingBannerViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent explicitly, because the content has nowhere to be attached. The
        // NullPointerException carries the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent and ignores the return value, which in this form
        // of inflate is parent itself.
        inflater.inflate(R.layout.design_floating_banner_view, parent);
        return bind(parent);
    }

    @NonNull
    public static DesignFloatingBannerViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        // Each lookup first stores its ID in id, so a break leaves id naming the missing child. If
        // actionText is absent, none of the later lookups run.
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

            return new DesignFloatingBannerViewBinding(rootView, actionText, body, clickableArea,
                    closeImage, content, startIcon, title);
        }
        // Uses the root view's Resources to name the ID. getResourceName throws
        // Resources.NotFoundException instead if the ID is unknown there.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
