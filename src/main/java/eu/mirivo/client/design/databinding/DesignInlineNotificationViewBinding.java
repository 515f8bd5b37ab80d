/*
 * Binds the inline notification layout, whose root must be a ConstraintLayout, to a root field and
 * four required children. Unlike the parent-based bindings, inflate creates a standalone root and
 * adds it to the parent only if asked; both inflate overloads end in bind on that new root. bind
 * finds each child in a fixed order, throws with the first missing ID's name, and finally casts
 * the root to ConstraintLayout.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.R;
import eu.mirivo.uikit.components.image.BoltGraphicsView;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class DesignInlineNotificationViewBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, so getRoot can return that type without callers casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BoltGraphicsView backgroundImage;

    @NonNull
    public final BoltGraphicsView icon;

    @NonNull
    public final BoltTextView text;

    @NonNull
    public final BoltTextView title;

    /**
     * Only bind calls this, with every view already found.
     */
    private DesignInlineNotificationViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BoltGraphicsView backgroundImage, @NonNull BoltGraphicsView icon,
            @NonNull BoltTextView text, @NonNull BoltTextView title) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.icon = icon;
        this.text = text;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignInlineNotificationViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not turned into LayoutParams. The
        // view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignInlineNotificationViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies the LayoutParams type.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.design_inline_notification_view, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignInlineNotificationViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        // A break leaves id on the child that was not found. A layout lacking backgroundImage is
        // therefore reported under that name without checking the other three.
        missingId: {
            id = R.id.backgroundImage;
            BoltGraphicsView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.icon;
            BoltGraphicsView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.text;
            BoltTextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.title;
            BoltTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast runs only after all four children are found. A root that is not a
            // ConstraintLayout then throws ClassCastException rather than the missing-view error.
            return new DesignInlineNotificationViewBinding((ConstraintLayout) rootView,
                    backgroundImage, icon, text, title);
        }
        // Names the missing ID through the root's Resources so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
