/*
 * Binds the verification camera layout to typed fields. inflate places the layout inside a parent
 * and binds against that parent. bind looks up each required child view in a fixed order and fails
 * on the first one that is absent.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.text.DesignTextView;
import eu.mirivo.client.design.toolbar.DesignToolbarView;
import eu.mirivo.verification.R;
import eu.mirivo.verification.core.rib.camera.view.CameraOverlayView;

/**
 * View binding for {@code R.layout.rib_verification_camera}.
 */
public final class RibVerificationCameraBinding implements ViewBinding {

  /**
   * The root view of this binding.
   */
  private final View rootView;

  /**
   * The view this binding is bound to.
   */
  public final FrameLayout bottomPanel;

  /**
   * The view this binding is bound to.
   */
  public final DesignImageView cameraOverlayImageView;

  /**
   * The view this binding is bound to.
   */
  public final CameraOverlayView cameraOverlayView;

  /**
   * The view this binding is bound to.
   */
  public final PreviewView cameraPreview;

  /**
   * The view this binding is bound to.
   */
  public final DesignTextView description;

  /**
   * The view this binding is bound to.
   */
  public final ImageButton flashlight;

  /**
   * The view this binding is bound to.
   */
  public final FrameLayout progressContainer;

  /**
   * The view this binding is bound to.
   */
  public final View takePicture;

  /**
   * The view this binding is bound to.
   */
  public final DesignToolbarView toolbar;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private RibVerificationCameraBinding(View rootView, FrameLayout bottomPanel,
      DesignImageView cameraOverlayImageView, CameraOverlayView cameraOverlayView,
      PreviewView cameraPreview, DesignTextView description,
      ImageButton flashlight, FrameLayout progressContainer,
      View takePicture, DesignToolbarView toolbar) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.cameraOverlayImageView = cameraOverlayImageView;
    this.cameraOverlayView = cameraOverlayView;
    this.cameraPreview = cameraPreview;
    this.description = description;
    this.flashlight = flashlight;
    this.progressContainer = progressContainer;
    this.takePicture = takePicture;
    this.toolbar = toolbar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A null parent is rejected up front because binding needs a container to search.
   */
  public static RibVerificationCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the inflated views are added to parent. That is why
    // the binding uses parent as its root and not the return value.
    inflater.inflate(R.layout.rib_verification_camera, parent);
    return bind(parent);
  }

  public static RibVerificationCameraBinding bind(View rootView) {
    // The first missing child view is reported by its resource name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that was
    // missing. Success returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.bottomPanel;
      // findChildViewById searches the children of rootView; a null result means the layout lacks
      // this view or has the wrong id.
      FrameLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.cameraOverlayImageView;
      DesignImageView cameraOverlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlayImageView == null) {
        break missingId;
      }

      id = R.id.cameraOverlayView;
      CameraOverlayView cameraOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (cameraOverlayView == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      PreviewView cameraPreview = ViewBindings.findChildViewById(rootView, id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.description;
      DesignTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.flashlight;
      ImageButton flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.progressContainer;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.takePicture;
      View takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DesignToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed, so every field of the binding is non-null.
      return new RibVerificationCameraBinding(rootView, bottomPanel,
          cameraOverlayImageView, cameraOverlayView, cameraPreview, description, flashlight,
          progressContainer, takePicture, toolbar);
    }
    // Example: if bottomPanel through description are found but flashlight is not, id holds
    // R.id.flashlight. The message then carries its full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
