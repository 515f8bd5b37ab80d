/*
 * Binds the seven views of the rib_progress_and_result_ui layout into final public fields: the
 * toolbar, the progress indicator and its container, the status image, the title, the body text
 * and the action button. inflate places the layout inside the supplied parent and reuses that
 * parent as the root, so getRoot returns the caller's container. bind performs one child lookup
 * per ID in the order of its fields and builds the holder only when all succeed. Any gap stops the
 * remaining lookups and throws a NullPointerException carrying the resource name of the ID that
 * failed.
 */
package eu.mirivo.client.ribsshared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.button.DesignButton;
import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.progress.DesignCircleProgressView;
import eu.mirivo.client.design.toolbar.DesignToolbarView;
import eu.mirivo.client.ribsshared.R;
import eu.mirivo.uikit.components.text.BoltTextView;

public final class RibProgressAndResultUiBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DesignButton actionButton;

  @NonNull
  public final BoltTextView bodyText;

  @NonNull
  public final DesignToolbarView progressAndResultToolbar;

  @NonNull
  public final DesignCircleProgressView progressCircular;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final DesignImageView statusImage;

  @NonNull
  public final BoltTextView titleText;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already found under rootView.
   */
  private RibProgressAndResultUiBinding(@NonNull View rootView,
      @NonNull DesignButton actionButton, @NonNull BoltTextView bodyText,
      @NonNull DesignToolbarView progressAndResultToolbar,
      @NonNull DesignCircleProgressView progressCircular, @NonNull FrameLayout progressContainer,
      @NonNull DesignImageView statusImage, @NonNull BoltTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.bodyText = bodyText;
    this.progressAndResultToolbar = progressAndResultToolbar;
    this.progressCircular = progressCircular;
    this.progressContainer = progressContainer;
    this.statusImage = statusImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RibProgressAndResultUiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached straight into parent, and parent is then what bind searches, so null
    // is refused before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rib_progress_and_result_ui, parent);
    return bind(parent);
  }

  @NonNull
  public static RibProgressAndResultUiBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the layout lacked progressContainer, the first four lookups succeed and id
    // is left at R.id.progressContainer. The thrown message then ends with that view's resource
    // name, and statusImage and titleText are never looked up.
    missingId: {
      id = R.id.actionButton;
      DesignButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.bodyText;
      BoltTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.progressAndResultToolbar;
      DesignToolbarView progressAndResultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (progressAndResultToolbar == null) {
        break missingId;
      }

      id = R.id.progressCircular;
      DesignCircleProgressView progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.statusImage;
      DesignImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      BoltTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new RibProgressAndResultUiBinding(rootView, actionButton, bodyText,
          progressAndResultToolbar, progressCircular, progressContainer, statusImage, titleText);
    }
    // getResourceName turns the numeric ID left in id into its readable resource name, using the
    // resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
