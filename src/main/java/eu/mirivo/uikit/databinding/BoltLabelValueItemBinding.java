/*
 * Binds the label-value item layout, whose root must be a ConstraintLayout, to typed fields for a
 * dotted line, two text views and a guideline. Unlike inflate in the other bindings, inflate here
 * creates a standalone root, optionally adds it to a parent, and binds on that root; the
 * single-argument form inflates with no parent and no attachment. bind resolves the four children
 * in order, throws with the first missing ID's name, and casts the root only after all are found.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.labelvalue.DottedLine;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * ViewBinding implementation dedicated to Bolt Label Value item.
 */
public final class BoltLabelValueItemBinding implements ViewBinding {

    /**
     * Typed as ConstraintLayout, which bind enforces with a cast after every child is found.
     */
    private final ConstraintLayout rootView;

    @NonNull
    public final DottedLine dottedLine;

    @NonNull
    public final BoltTextView label;

    @NonNull
    public final BoltTextView value;

    @NonNull
    public final Guideline width80Guideline;

    private BoltLabelValueItemBinding(
        ConstraintLayout rootView,
        DottedLine dottedLine,
        BoltTextView label,
        BoltTextView value,
        Guideline width80Guideline
    ) {
        this.rootView = rootView;
        this.dottedLine = dottedLine;
        this.label = label;
        this.value = value;
        this.width80Guideline = width80Guideline;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }


    @NonNull
    public static BoltLabelValueItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the root is returned detached for the caller to add later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BoltLabelValueItemBinding inflate(
        @NonNull
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Passing parent with attachToParent false lets the inflater use parent for the root's
        // layout parameters without adding it; adding is done separately below.
        View root = inflater.inflate(R.layout.bolt_label_value_item, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BoltLabelValueItemBinding bind(
        @NonNull
        View rootView
    ) {
        int id;
        missingId:
        {
            id = R.id.dottedLine;
            DottedLine dottedLine = ViewBindings.findChildViewById(rootView, id);
            if (dottedLine == null) {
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

            id = R.id.width80Guideline;
            Guideline width80Guideline = ViewBindings.findChildViewById(rootView, id);
            if (width80Guideline == null) {
                break missingId;
            }

            // The cast runs only after all four lookups succeed; a root of another type throws
            // ClassCastException rather than the missing-ID exception.
            return new BoltLabelValueItemBinding(
                (ConstraintLayout) rootView,
                dottedLine,
                label,
                value,
                width80Guideline
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
