/*
 * Binds the six required children of the key-value layout, a guideline among them, to public final
 * fields. inflate attaches the layout to a parent that must not be null and then calls bind on
 * that parent, so the parent becomes the binding's root. bind checks each child in a fixed order,
 * builds the binding only if all are present, and otherwise throws with the name of the first
 * missing ID. No state is kept besides these view references.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.R;
import eu.mirivo.uikit.components.image.BoltGraphicsView;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class DesignKeyValueViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Declared as plain View, so bind accepts any view type with this ID.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final BoltGraphicsView icon;

    @NonNull
    public final BoltTextView text;

    @NonNull
    public final BoltTextView value;

    @NonNull
    public final BoltGraphicsView valueTrailingIcon;

    /**
     * A Guideline is looked up like any other view and is mandatory. A layout without it cannot be
     * bound.
     */
    @NonNull
    public final Guideline widthGuideline;

    /**
     * Called only from bind, so every field it sets is non-null.
     */
    private DesignKeyValueViewBinding(@NonNull View rootView, @NonNull View divider,
            @NonNull BoltGraphicsView icon, @NonNull BoltTextView text, @NonNull BoltTextView value,
            @NonNull BoltGraphicsView valueTrailingIcon, @NonNull Guideline widthGuideline) {
        this.rootView = rootView;
        this.divider = divider;
        this.icon = icon;
        this.text = text;
        this.value = value;
        this.valueTrailingIcon = valueTrailingIcon;
        this.widthGuideline = widthGuideline;
    }

    @Override
    @NonNull
    public View getRoot() {
        // After inflate this is the parent passed to inflate.
        return rootView;
    }

    @NonNull
    public static DesignKeyValueViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Explicit runtime check: inflating needs a group to attach into, so null stops here with
        // the message parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent. bind then searches parent for the children.
        inflater.inflate(R.layout.design_key_value_view, parent);
        return bind(parent);
    }

    @NonNull
    public static DesignKeyValueViewBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first one missing is reported by its ID.
        int id;
        // Each check sets id before its lookup, so a break reports exactly the first absent child.
        // For example, a layout without value or widthGuideline is reported under value.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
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

            id = R.id.value;
            BoltTextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }

            id = R.id.valueTrailingIcon;
            BoltGraphicsView valueTrailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (valueTrailingIcon == null) {
                break missingId;
            }

            id = R.id.widthGuideline;
            Guideline widthGuideline = ViewBindings.findChildViewById(rootView, id);
            if (widthGuideline == null) {
                break missingId;
            }

            // Reached only once all six lookups have returned views.
            return new DesignKeyValueViewBinding(rootView, divider, icon, text, value,
                    valueTrailingIcon, widthGuideline);
        }
        // The readable resource name of the missing ID goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
