/*
 * View binding for the design_collapsing_toolbar layout: inflate attaches that layout into a
 * required parent and hands the parent to bind, which looks up the expanded title placeholder and
 * the toolbar by ID and fails if either is absent. Because the parent is what gets bound, getRoot
 * returns the parent itself.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.client.design.toolbar.DesignToolbarView;
import eu.mirivo.verification.R;

public final class CollapsingToolbarBinding implements ViewBinding {
  private final View rootView;

  public final DesignTextView expandedTitlePlaceholder;

  public final DesignToolbarView toolbar;

  private CollapsingToolbarBinding(View rootView,
      DesignTextView expandedTitlePlaceholder, DesignToolbarView toolbar) {
    this.rootView = rootView;
    this.expandedTitlePlaceholder = expandedTitlePlaceholder;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static CollapsingToolbarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout is inflated straight into parent and its children are then looked up inside it,
    // so binding cannot work without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_collapsing_toolbar, parent);
    return bind(parent);
  }

  public static CollapsingToolbarBinding bind(View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block can name
    // whichever required view was missing.
    int id;
    missingId: {
      id = R.id.expandedTitlePlaceholder;
      DesignTextView expandedTitlePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (expandedTitlePlaceholder == null) {
        // Breaking out of the labelled block skips the return and falls through to the exception
        // below.
        break missingId;
      }

      id = R.id.toolbar;
      DesignToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CollapsingToolbarBinding((View) rootView, expandedTitlePlaceholder, toolbar);
    }
    // Reached only when a lookup returned null; the resource name turns the int ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
