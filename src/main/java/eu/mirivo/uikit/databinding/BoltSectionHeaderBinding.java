/*
 * Binds the section header layout's title and subtitle text views to typed fields. inflate
 * attaches the layout to a required parent and binds on that parent, and bind looks up
 * subtitleView then titleView, throwing a NullPointerException naming the first absent ID.
 */
package eu.mirivo.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import eu.mirivo.uikit.R;
import eu.mirivo.uikit.components.text.BoltTextView;

/**
 * ViewBinding implementation dedicated to Bolt Section Header.
 */
public final class BoltSectionHeaderBinding implements ViewBinding {

    private final View rootView;

    @NonNull
    public final BoltTextView subtitleView;

    @NonNull
    public final BoltTextView titleView;

    private BoltSectionHeaderBinding(
        View rootView,
        BoltTextView subtitleView,
        BoltTextView titleView
    ) {
        this.rootView = rootView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }


    @NonNull
    public static BoltSectionHeaderBinding inflate(
        @NonNull
        LayoutInflater inflater,
        @NonNull
        ViewGroup parent
    ) {
        // A null parent stops here with the message "parent", since the parent is both inflation
        // target and root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.bolt_section_header, parent);
        return bind(parent);
    }

    @NonNull
    public static BoltSectionHeaderBinding bind(
        @NonNull
        View rootView
    ) {
        // Assigned before each lookup so the failure path reports the missing ID, e.g.
        // R.id.titleView if only the title is absent.
        int id;
        missingId:
        {
            id = R.id.subtitleView;
            BoltTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = R.id.titleView;
            BoltTextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new BoltSectionHeaderBinding(
                rootView,
                subtitleView,
                titleView
            );
        }
        // Reached only by a break; getResourceName turns the ID into its readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
