/*
 * Binds the label-value layout's chevron, dotted line, header and items containers, label and
 * value texts, and guideline to final typed fields. inflate adds the layout's views to the given
 * parent and then binds against that parent, so the parent is the root returned by getRoot. bind
 * looks up the seven IDs one after another in a labeled block; the first null result breaks out,
 * and the saved ID is converted to its resource name for the thrown exception. No instance exists
 * with a null field.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.image.BoltImageView;
import eu.mirivo.uikit.components.labelvalue.DottedLine;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * ViewBinding implementation dedicated to Bolt Label Value.
 */
public final class BoltLabelValueBinding implements ViewBinding {

    /**
     * Whatever view bind received; for instances made by inflate this is the caller's parent.
     */
    private final View rootView;

    @NonNull
    public final BoltImageView chevron;

    @NonNull
    public final DottedLine dottedLine;

    @NonNull
    public final ConstraintLayout headerContainer;

    /**
     * Resolved from R.id.itemsContainer; like every field it is set once and never null after
     * construction.
     */
    @NonNull
    public final LinearLayout itemsContainer;

    @NonNull
    public final BoltTextView label;

    @NonNull
    public final BoltTextView value;

    /**
     * A Guideline is a View subclass, so it is resolved through the same child lookup and is
     * equally required.
     */
    @NonNull
    public final Guideline width80Guideline;

    private BoltLabelValueBinding(
        View rootView,
        BoltImageView chevron,
        DottedLine dottedLine,
        ConstraintLayout headerContainer,
        LinearLayout itemsContainer,
        BoltTextView label,
        BoltTextView value,
        Guideline width80Guideline
    ) {
        this.rootView = rootView;
        this.chevron = chevron;
        this.dottedLine = dottedLine;
        this.headerContainer = headerContainer;
        this.itemsContainer = itemsContainer;
        this.label = label;
        this.value = value;
        this.width80Guideline = width80Guideline;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static BoltLabelValueBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @NonNull
        ViewGroup parent
    ) {
        // Rejects a null parent with the message "parent" before any inflation happens.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.bolt_label_value, parent);
        // Binding on parent means the lookups run over everything under it, including the newly
        // attached views.
        return bind(parent);
    }

    @NonNull
    public static BoltLabelValueBinding bind(
        @NonNull
        View rootView
    ) {
        // Tracks the ID being searched so the failure path can name it; each lookup overwrites it
        // before searching.
        int id;
        missingId:
        {
            id = R.id.chevron;
            BoltImageView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.dottedLine;
            DottedLine dottedLine = ViewBindings.findChildViewById(rootView, id);
            if (dottedLine == null) {
                break missingId;
            }

            id = R.id.headerContainer;
            ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.itemsContainer;
            LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemsContainer == null) {
                break missingId;
            }

            id = R.id.label;
            BoltTextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            id = R.id.value;
            BoltTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            // Final lookup; if width80Guideline alone is missing, the exception names
            // R.id.width80Guideline even though the six earlier views were found.
            id = R.id.width80Guideline;
            Guideline width80Guideline = ViewBindings.findChildViewById(rootView, id);
            if (width80Guideline == null) {
                break missingId;
            }

            return new BoltLabelValueBinding(
                rootView,
                chevron,
                dottedLine,
                headerContainer,
                itemsContainer,
                label,
                value,
                width80Guideline
            );
        }
        // Reached only through a break; getResourceName turns the numeric ID into a readable
        // package:type/entry name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
