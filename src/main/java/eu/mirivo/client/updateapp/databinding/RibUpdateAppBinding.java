/*
 * Builds a typed holder for the views of the update-app screen, either by inflating
 * R.layout.rib_update_app into a parent or by binding an existing view tree. Both paths end in
 * bind, which looks up six required child views by id and fails on the first one it cannot find.
 * Callers reach the views through the public final fields and the tree itself through getRoot.
 */
package eu.mirivo.client.updateapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.button.DesignButton;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.toolbar.DesignToolbarView;
import eu.mirivo.client.updateapp.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class RibUpdateAppBinding implements ViewBinding {
  /**
   * The view returned by getRoot; when the binding comes from inflate this is the parent that was
   * passed in, because bind is run on that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignImageView image;

  @NonNull
  public final BoltTextView message;

  @NonNull
  public final DesignButton skipButton;

  @NonNull
  public final BoltTextView title;

  @NonNull
  public final DesignButton updateAppButton;

  @NonNull
  public final DesignToolbarView updateAppToolbar;

  private RibUpdateAppBinding(@NonNull View rootView, @NonNull DesignImageView image,
      @NonNull BoltTextView message, @NonNull DesignButton skipButton,
      @NonNull BoltTextView title, @NonNull DesignButton updateAppButton,
      @NonNull DesignToolbarView updateAppToolbar) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.skipButton = skipButton;
    this.title = title;
    this.updateAppButton = updateAppButton;
    this.updateAppToolbar = updateAppToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the layout's views to parent, so they become children of
   * parent and bind can find them there. A null parent throws before anything is inflated, despite
   * the annotation.
   */
  @NonNull
  public static RibUpdateAppBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rib_update_app, parent);
    return bind(parent);
  }

  /**
   * Looks up the views in a fixed order and leaves the labeled block at the first miss, so only
   * that one view is named in the error. For example, if image, message and skipButton are found
   * but title is not, id still holds R.id.title when the block is left.
   */
  @NonNull
  public static RibUpdateAppBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.image;
      DesignImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      BoltTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.skipButton;
      DesignButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title;
      BoltTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateAppButton;
      DesignButton updateAppButton = ViewBindings.findChildViewById(rootView, id);
      if (updateAppButton == null) {
        break missingId;
      }

      id = R.id.updateAppToolbar;
      DesignToolbarView updateAppToolbar = ViewBindings.findChildViewById(rootView, id);
      if (updateAppToolbar == null) {
        break missingId;
      }

      return new RibUpdateAppBinding(rootView, image, message, skipButton, title, updateAppButton,
          updateAppToolbar);
    }
    // Turns the numeric id into its resource name, which has the form package:id/entry, so the
    // exception reads more clearly than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
