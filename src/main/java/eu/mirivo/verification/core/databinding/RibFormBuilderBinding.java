/*
 * Gives typed access to the five views of the rib_form_builder layout: the app bar, the toolbar,
 * the button container, the coordinator layout and the recycler view. inflate adds the layout's
 * views to the given parent and then calls bind on that same parent, so the parent becomes the
 * binding root. bind looks up each required ID in a fixed order and builds the binding only when
 * every view is present. The first missing view ends the search and is reported by its resource
 * name in a NullPointerException.
 */
package eu.mirivo.verification.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import eu.mirivo.client.design.toolbar.DesignToolbarView;
import eu.mirivo.verification.core.R;

public final class RibFormBuilderBinding implements ViewBinding {
  /**
   * Returned by getRoot. When the binding comes from inflate, this is the caller's parent, not a
   * view created from the layout.
   */
  private final View rootView;

  public final AppBarLayout appBar;

  public final LinearLayout buttonContainer;

  public final DesignToolbarView toolbar;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  private RibFormBuilderBinding(View rootView, AppBarLayout appBar,
      LinearLayout buttonContainer,
      DesignToolbarView toolbar,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonContainer = buttonContainer;
    this.toolbar = toolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static RibFormBuilderBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent is rejected because the layout's views are attached straight into parent, and
    // parent is then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rib_form_builder, parent);
    return bind(parent);
  }

  public static RibFormBuilderBinding bind(View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block leaves id holding the view that
    // was missing, and the lines after the block turn it into a resource name for the message.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DesignToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new RibFormBuilderBinding(rootView, appBar, buttonContainer, toolbar,
          coordinatorLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
