/*
 * Exposes the inline notification's image slot, label stack, button container, image group and
 * spacer as typed fields. inflate attaches the layout to the given parent and binds against that
 * parent, while bind resolves each view by ID in declaration order and throws on the first one
 * absent, reporting it by resource name. Instances are only built once all five lookups succeed,
 * so none of the fields is ever null.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.image.BoltGraphicsView;
import eu.mirivo.uikit.components.labelstack.BoltLabelStack;

/**
 * ViewBinding implementation dedicated to Inline Notification.
 */
public final class BoltInlineNotificationBinding implements ViewBinding {

    private final View rootView;

    @NonNull
    public final BoltGraphicsView boltImageSlot;

    @NonNull
    public final BoltLabelStack boltStackLabel;

    @NonNull
    public final LinearLayout buttonContainer;

    /**
     * A ConstraintLayout Group is itself a View, so it is looked up the same way as the other
     * children and is equally required.
     */
    @NonNull
    public final Group imageGroup;

    @NonNull
    public final Space spacer;

    private BoltInlineNotificationBinding(
        View rootView,
        BoltGraphicsView boltImageSlot,
        BoltLabelStack boltStackLabel,
        LinearLayout buttonContainer,
        Group imageGroup,
        Space spacer
    ) {
        this.rootView = rootView;
        this.boltImageSlot = boltImageSlot;
        this.boltStackLabel = boltStackLabel;
        this.buttonContainer = buttonContainer;
        this.imageGroup = imageGroup;
        this.spacer = spacer;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static BoltInlineNotificationBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @NonNull
        ViewGroup parent
    ) {
        // Fails fast with the message "parent" before inflation when no parent is supplied.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.bolt_inline_notification, parent);
        // The parent becomes the binding's root, so getRoot returns the caller's container rather
        // than a view created here.
        return bind(parent);
    }

    @NonNull
    public static BoltInlineNotificationBinding bind(
        @NonNull
        View rootView
    ) {
        int id;
        missingId:
        {
            // The resource ID uses underscores while the field is camel-case; bind maps
            // bolt_image_slot to boltImageSlot.
            id = R.id.bolt_image_slot;
            BoltGraphicsView boltImageSlot = ViewBindings.findChildViewById(rootView, id);
            if (boltImageSlot == null) {
                break missingId;
            }

            id = R.id.bolt_stack_label;
            BoltLabelStack boltStackLabel = ViewBindings.findChildViewById(rootView, id);
            if (boltStackLabel == null) {
                break missingId;
            }

            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.imageGroup;
            Group imageGroup = ViewBindings.findChildViewById(rootView, id);
            if (imageGroup == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor below means every ID was found.
            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            return new BoltInlineNotificationBinding(
                rootView,
                boltImageSlot,
                boltStackLabel,
                buttonContainer,
                imageGroup,
                spacer
            );
        }
        // Only reached by a break, so id is the first ID whose lookup returned null; the thrown
        // NullPointerException carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
