/*
 * Binds the main button layout's action and meta texts, leading and trailing icons, progress
 * spinner, and content and text containers to typed fields. inflate attaches the layout's views to
 * a required parent and binds against that parent, which becomes the root. bind resolves the seven
 * IDs one by one in a labeled block, keeping the current ID so that the first missing view can be
 * named in the NullPointerException it throws. Only when all are found is the binding built, so
 * its fields are never null.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.image.BoltImageView;
import eu.mirivo.uikit.components.progress.BoltProgressSpinner;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * ViewBinding implementation dedicated to Bolt Button.
 */
public final class BoltMainButtonBinding implements ViewBinding {

    /**
     * After inflate this is the parent container passed in, so getRoot hands back the caller's own
     * view group.
     */
    private final View rootView;

    @NonNull
    public final BoltTextView actionText;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final BoltImageView leadingIcon;

    /**
     * Looked up under R.id.meta_text, the only ID here not spelled like its field.
     */
    @NonNull
    public final BoltTextView metaText;

    @NonNull
    public final BoltProgressSpinner progress;

    @NonNull
    public final LinearLayout textContainer;

    @NonNull
    public final BoltImageView trailingIcon;

    private BoltMainButtonBinding(
        View rootView,
        BoltTextView actionText,
        LinearLayout contentContainer,
        BoltImageView leadingIcon,
        BoltTextView metaText,
        BoltProgressSpinner progress,
        LinearLayout textContainer,
        BoltImageView trailingIcon
    ) {
        this.rootView = rootView;
        this.actionText = actionText;
        this.contentContainer = contentContainer;
        this.leadingIcon = leadingIcon;
        this.metaText = metaText;
        this.progress = progress;
        this.textContainer = textContainer;
        this.trailingIcon = trailingIcon;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static BoltMainButtonBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @NonNull
        ViewGroup parent
    ) {
        // Rejects a null parent with the message "parent" before inflating.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.bolt_main_button, parent);
        // Lookups run over parent's children, which now include the inflated views.
        return bind(parent);
    }

    @NonNull
    public static BoltMainButtonBinding bind(
        @NonNull
        View rootView
    ) {
        // Current lookup ID, overwritten before each search so the failure path can report it.
        int id;
        missingId:
        {
            id = R.id.actionText;
            BoltTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.leadingIcon;
            BoltImageView leadingIcon = ViewBindings.findChildViewById(rootView, id);
            if (leadingIcon == null) {
                break missingId;
            }

            id = R.id.meta_text;
            BoltTextView metaText = ViewBindings.findChildViewById(rootView, id);
            if (metaText == null) {
                break missingId;
            }

            // progress is searched before textContainer and trailingIcon, so if it is missing
            // those two are never looked up.
            id = R.id.progress;
            BoltProgressSpinner progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.textContainer;
            LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = R.id.trailingIcon;
            BoltImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }

            return new BoltMainButtonBinding(
                rootView,
                actionText,
                contentContainer,
                leadingIcon,
                metaText,
                progress,
                textContainer,
                trailingIcon
            );
        }
        // Only a break lands here; e.g. a missing trailingIcon leaves id as R.id.trailingIcon,
        // whose resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
