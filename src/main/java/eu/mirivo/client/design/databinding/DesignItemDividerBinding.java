/*
 * Binds the item divider layout, whose root must be a LinearLayout, to that root and two required
 * spacer views. inflate creates the root without attaching it, adds it to the parent only on
 * request, and then calls bind. bind looks up bottomSpace before topSpace and stops at the first
 * one missing.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.R;

public final class DesignItemDividerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomSpace;

    @NonNull
    public final View topSpace;

    private DesignItemDividerBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpace,
            @NonNull View topSpace) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.topSpace = topSpace;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DesignItemDividerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root gets no LayoutParams from its XML attributes and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DesignItemDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and parent serves only to build LayoutParams. The addView
        // below does the attaching when requested.
        View root = inflater.inflate(R.layout.design_item_divider, parent, false);
        if (attachToParent) {
            // With attachToParent true and parent null, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DesignItemDividerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        // If both spacers are absent, id still holds bottomSpace's ID when the block is left,
        // because that lookup comes first.
        missingId: {
            id = R.id.bottomSpace;
            View bottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (bottomSpace == null) {
                break missingId;
            }

            id = R.id.topSpace;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            // Throws ClassCastException only when both spacers are found but the root is not a
            // LinearLayout.
            return new DesignItemDividerBinding((LinearLayout) rootView, bottomSpace, topSpace);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
