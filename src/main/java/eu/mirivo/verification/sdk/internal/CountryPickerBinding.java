/*
 * View binding for the rib_country_picker layout. inflate attaches that layout to a given parent,
 * and bind then finds the app bar, country list, not-found text, search field and toolbar by id
 * among that parent's children. The binding keeps direct references to those five views so callers
 * avoid repeated lookups. getRoot returns the view that bind was given, which after inflate is the
 * parent itself, and any missing view stops construction with a NullPointerException naming its
 * resource.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import eu.mirivo.client.design.input.DesignTextfieldView;
import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.client.design.toolbar.DesignToolbarView;
import eu.mirivo.verification.R;

public final class CountryPickerBinding implements ViewBinding {

    public final AppBarLayout appBar;

    public final RecyclerView countryList;

    public final DesignTextView countryNotFound;

    public final DesignTextfieldView searchField;

    private final View rootView;

    public final DesignToolbarView toolbar;

    private CountryPickerBinding(View view, AppBarLayout appBarLayout, RecyclerView recyclerView, DesignTextView designTextView, DesignTextfieldView designTextfieldView, DesignToolbarView designToolbarView) {
        this.rootView = view;
        this.appBar = appBarLayout;
        this.countryList = recyclerView;
        this.countryNotFound = designTextView;
        this.searchField = designTextfieldView;
        this.toolbar = designToolbarView;
    }

    /**
     * The two-argument inflate attaches the inflated hierarchy to viewGroup, and the binding is
     * then made from viewGroup, so a parent is mandatory. A null parent throws
     * NullPointerException with the message parent, and nothing is inflated.
     */
    public static CountryPickerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.rib_country_picker, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    public static CountryPickerBinding bind(View view) {
        // id is reassigned before each lookup, so when one lookup fails it still holds the id
        // being searched. For example, if appBar and countryList are found but countryNotFound is
        // not, the exception names countryNotFound and the later views are never looked up.
        int id = R.id.appBar;
        AppBarLayout appBarLayout = ViewBindings.findChildViewById(view, id);
        if (appBarLayout != null) {
            id = R.id.countryList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView != null) {
                id = R.id.countryNotFound;
                DesignTextView designTextView = ViewBindings.findChildViewById(view, id);
                if (designTextView != null) {
                    id = R.id.searchField;
                    DesignTextfieldView designTextfieldView = ViewBindings.findChildViewById(view, id);
                    if (designTextfieldView != null) {
                        id = R.id.toolbar;
                        DesignToolbarView designToolbarView = ViewBindings.findChildViewById(view, id);
                        if (designToolbarView != null) {
                            return new CountryPickerBinding(view, appBarLayout, recyclerView, designTextView, designTextfieldView, designToolbarView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
