/*
 * Binds the design_custom_toolbar_content layout. inflate adds the layout's views into the given
 * parent and binds that parent; bind finds the required children by ID and returns a binding that
 * exposes them as public fields, or throws if one is absent.
 */
package eu.mirivo.client.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eu.mirivo.client.design.R;

/**
 * Exposes the back button, the action button and the title container of the toolbar content. All
 * three are required, and instances come only from bind.
 */
public final class DesignCustomToolbarContentBinding implements ViewBinding {
  private final View rootView;

  public final ImageButton backButton;

  public final ImageButton actionButton;

  public final FrameLayout titleContainer;

  private DesignCustomToolbarContentBinding(View rootView, ImageButton backButton, ImageButton actionButton, FrameLayout titleContainer) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.titleContainer = titleContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static DesignCustomToolbarContentBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Rejected early because the layout is added to this parent, and the parent then serves as the
    // root for bind and getRoot.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_custom_toolbar_content, parent);
    return bind(parent);
  }

  public static DesignCustomToolbarContentBinding bind(View rootView) {
    int id;
    // Lookups run back button, action button, title container. The first one that returns null
    // breaks out with id naming it, so a missing titleContainer yields a message naming
    // id/titleContainer.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.titleContainer;
      FrameLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }
      // Reached only when all three lookups succeeded, so the constructor never receives a null
      // child. The two ImageButton arguments share a type, so their order here must match the
      // constructor's.
      return new DesignCustomToolbarContentBinding(rootView, backButton, actionButton, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
