/*
 * Binds the icon button layout to typed fields by attaching its views to a caller-supplied parent
 * and then binding on that parent. bind looks up seven child views by resource ID in a fixed order
 * inside a labeled block, so the first ID that cannot be found stops the search and is named in
 * the thrown exception. Every public field is therefore non-null in any instance that exists, and
 * getRoot returns whichever view was given to bind.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.image.BoltImageView;
import eu.mirivo.uikit.components.indicator.BoltIndicator;
import eu.mirivo.uikit.components.progress.BoltProgressSpinner;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * ViewBinding implementation dedicated to Bolt Icon Button.
 */
public final class BoltIconButtonBinding implements ViewBinding {

    /**
     * The view passed to bind; after inflate this is the parent container itself, not a view
     * created from the layout.
     */
    private final View rootView;

    @NonNull
    public final ConstraintLayout actionButton;

    @NonNull
    public final BoltTextView actionText;

    @NonNull
    public final FrameLayout badgeContainer;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final BoltIndicator counterBadgeView;

    @NonNull
    public final BoltImageView leadingIcon;

    @NonNull
    public final BoltProgressSpinner progress;

    private BoltIconButtonBinding(
        View rootView,
        ConstraintLayout actionButton,
        BoltTextView actionText,
        FrameLayout badgeContainer,
        FrameLayout contentContainer,
        BoltIndicator counterBadgeView,
        BoltImageView leadingIcon,
        BoltProgressSpinner progress
    ) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionText = actionText;
        this.badgeContainer = badgeContainer;
        this.contentContainer = contentContainer;
        this.counterBadgeView = counterBadgeView;
        this.leadingIcon = leadingIcon;
        this.progress = progress;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static BoltIconButtonBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @NonNull
        ViewGroup parent
    ) {
        // The parent is required because the layout is attached to it and then used as the binding
        // root; a null parent fails here with the message "parent" before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.bolt_icon_button, parent);
        // The inflated views now sit under parent, so bind searches parent's children and the
        // returned binding is rooted at parent.
        return bind(parent);
    }

    @NonNull
    public static BoltIconButtonBinding bind(
        @NonNull
        View rootView
    ) {
        // Holds the ID of the current lookup; it is assigned before each search so that, when a
        // lookup breaks out, it still names the view that was missing.
        int id;
        missingId:
        {
            id = R.id.actionButton;
            // findChildViewById searches the descendants of rootView, skips rootView itself, and
            // returns null rather than throwing when nothing matches.
            ConstraintLayout actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            id = R.id.actionText;
            BoltTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.badgeContainer;
            FrameLayout badgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (badgeContainer == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.counterBadgeView;
            BoltIndicator counterBadgeView = ViewBindings.findChildViewById(rootView, id);
            if (counterBadgeView == null) {
                break missingId;
            }

            id = R.id.leadingIcon;
            BoltImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = R.id.progress;
            BoltProgressSpinner progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            return new BoltIconButtonBinding(
                rootView,
                actionButton,
                actionText,
                badgeContainer,
                contentContainer,
                counterBadgeView,
                leadingIcon,
                progress
            );
        }
        // Example: if leadingIcon is missing, id is still R.id.leadingIcon here, and
        // getResourceName yields its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
