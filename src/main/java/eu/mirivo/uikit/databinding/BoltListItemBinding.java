/*
 * Gives typed access to a list item's slots, chevron and label stack. inflate adds the layout to a
 * required parent and binds on that parent, so the parent itself is the root. bind then finds the
 * seven child views in alphabetical ID order inside a labeled block and stops at the first missing
 * one, throwing a NullPointerException with that ID's resource name. Every field of a constructed
 * binding is therefore non-null.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.image.BoltGraphicsView;
import eu.mirivo.uikit.components.labelstack.BoltLabelStack;

/**
 * ViewBinding implementation dedicated to Bolt List Item.
 */
public final class BoltListItemBinding implements ViewBinding {

    private final View rootView;

    /**
     * The five FrameLayout slots and the other fields are filled only by the private constructor,
     * which bind calls after all lookups succeed.
     */
    @NonNull
    public final FrameLayout bottomSlot;

    @NonNull
    public final BoltGraphicsView chevron;

    @NonNull
    public final FrameLayout endSlot;

    @NonNull
    public final BoltLabelStack labels;

    @NonNull
    public final FrameLayout selectionSlot;

    @NonNull
    public final FrameLayout startSlot;

    @NonNull
    public final FrameLayout topSlot;

    private BoltListItemBinding(
        View rootView,
        FrameLayout bottomSlot,
        BoltGraphicsView chevron,
        FrameLayout endSlot,
        BoltLabelStack labels,
        FrameLayout selectionSlot,
        FrameLayout startSlot,
        FrameLayout topSlot
    ) {
        this.rootView = rootView;
        this.bottomSlot = bottomSlot;
        this.chevron = chevron;
        this.endSlot = endSlot;
        this.labels = labels;
        this.selectionSlot = selectionSlot;
        this.startSlot = startSlot;
        this.topSlot = topSlot;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static BoltListItemBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @NonNull
        ViewGroup parent
    ) {
        // A null parent fails here with the message "parent"; the parent is needed both as
        // inflation target and as binding root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.bolt_list_item, parent);
        // Returns a binding rooted at parent, not at a newly created view.
        return bind(parent);
    }

    @NonNull
    public static BoltListItemBinding bind(
        @NonNull
        View rootView
    ) {
        // Set before each search, so after a break it holds exactly the ID that was not found.
        int id;
        missingId:
        {
            // Lookups follow alphabetical ID order; when several views are missing, only the first
            // in this order, e.g. bottomSlot before topSlot, is reported.
            id = R.id.bottomSlot;
            FrameLayout bottomSlot = ViewBindings.findChildViewById(rootView, id);
            if (bottomSlot == null) {
                break missingId;
            }

            id = R.id.chevron;
            BoltGraphicsView chevron = ViewBindings.findChildViewById(rootView, id);
            if (chevron == null) {
                break missingId;
            }

            id = R.id.endSlot;
            FrameLayout endSlot = ViewBindings.findChildViewById(rootView, id);
            if (endSlot == null) {
                break missingId;
            }

            id = R.id.labels;
            BoltLabelStack labels = ViewBindings.findChildViewById(rootView, id);
            if (labels == null) {
                break missingId;
            }

            id = R.id.selectionSlot;
            FrameLayout selectionSlot = ViewBindings.findChildViewById(rootView, id);
            if (selectionSlot == null) {
                break missingId;
            }

            id = R.id.startSlot;
            FrameLayout startSlot = ViewBindings.findChildViewById(rootView, id);
            if (startSlot == null) {
                break missingId;
            }

            id = R.id.topSlot;
            FrameLayout topSlot = ViewBindings.findChildViewById(rootView, id);
            if (topSlot == null) {
                break missingId;
            }

            return new BoltListItemBinding(
                rootView,
                bottomSlot,
                chevron,
                endSlot,
                labels,
                selectionSlot,
                startSlot,
                topSlot
            );
        }
        // For example, a layout lacking selectionSlot gets past the first four lookups and lands
        // here with id equal to R.id.selectionSlot.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
