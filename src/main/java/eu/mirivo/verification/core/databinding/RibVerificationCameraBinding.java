/*
 * Wraps the verification camera screen and resolves its fourteen child views once, so callers
 * reach each view through a final field instead of repeated lookups. inflate attaches the layout
 * to the supplied parent and then hands that parent to bind. bind looks up each view by id in a
 * fixed order and either builds the binding or throws, naming the first id it could not find. The
 * binding only holds references and never adds, removes or changes views, so the hierarchy it was
 * bound to owns the views.
 */
package eu.mirivo.verification.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import eu.mirivo.client.design.image.DesignImageView;
import eu.mirivo.client.design.toolbar.DesignToolbarView;
import eu.mirivo.uikit.components.text.BoltTextView;
import eu.mirivo.verification.core.R;
import eu.mirivo.verification.core.rib.camera.view.CameraOverlayView;
import eu.mirivo.verification.core.rib.camera.view.OverlayProgressView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; instances come only
 * from bind, since the constructor is private.
 */
public final class RibVerificationCameraBinding implements ViewBinding {
  /**
   * This is the view passed to bind; after inflate it is the parent container, not a view from the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout bottomPanel;

  @NonNull
  public final DesignImageView cameraOverlayImageView;

  @NonNull
  public final CameraOverlayView cameraOverlayView;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final BoltTextView description;

  @NonNull
  public final DesignImageView descriptionImage;

  @NonNull
  public final ImageButton flashlight;

  @NonNull
  public final ImageButton flip;

  @NonNull
  public final OverlayProgressView overlayProgressView;

  @NonNull
  public final DesignImageView previewImage;

  @NonNull
  public final View previewOverlay;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  /**
   * Typed as a plain View, as is previewOverlay, so callers get only View members from it without
   * a cast.
   */
  @NonNull
  public final View takePicture;

  @NonNull
  public final DesignToolbarView verificationCameraToolbar;

  /**
   * Private so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private RibVerificationCameraBinding(@NonNull View rootView, @NonNull FrameLayout bottomPanel,
      @NonNull DesignImageView cameraOverlayImageView, @NonNull CameraOverlayView cameraOverlayView,
      @NonNull PreviewView cameraPreview, @NonNull BoltTextView description,
      @NonNull DesignImageView descriptionImage, @NonNull ImageButton flashlight,
      @NonNull ImageButton flip, @NonNull OverlayProgressView overlayProgressView,
      @NonNull DesignImageView previewImage, @NonNull View previewOverlay,
      @NonNull CircularProgressIndicator progressIndicator, @NonNull View takePicture,
      @NonNull DesignToolbarView verificationCameraToolbar) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.cameraOverlayImageView = cameraOverlayImageView;
    this.cameraOverlayView = cameraOverlayView;
    this.cameraPreview = cameraPreview;
    this.description = description;
    this.descriptionImage = descriptionImage;
    this.flashlight = flashlight;
    this.flip = flip;
    this.overlayProgressView = overlayProgressView;
    this.previewImage = previewImage;
    this.previewOverlay = previewOverlay;
    this.progressIndicator = progressIndicator;
    this.takePicture = takePicture;
    this.verificationCameraToolbar = verificationCameraToolbar;
  }

  /**
   * Returns whatever view bind received, which for a binding made by inflate is the parent
   * container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout into parent and binds against that same parent, so the returned binding's
   * root is parent.
   */
  @NonNull
  public static RibVerificationCameraBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so this fails with a clear "parent"
    // message before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, which is why bind can find them among its descendants.
    inflater.inflate(R.layout.rib_verification_camera, parent);
    return bind(parent);
  }

  /**
   * Also usable on a view that already contains this layout; every lookup must succeed or the
   * method throws.
   */
  @NonNull
  public static RibVerificationCameraBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds exactly the id that failed.
    int id;
    // Any missing view breaks out of this block, skips the constructor and lands on the error path
    // below. Only the first missing view in this order is reported: if both flashlight and flip
    // are missing, only flashlight's name appears.
    missingId: {
      id = R.id.bottomPanel;
      // The target type comes from the assignment, so a view with this id but of another class
      // fails with ClassCastException rather than the missing-id error. The search covers the
      // children of rootView, not rootView itself.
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
      BoltTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_image;
      DesignImageView descriptionImage = ViewBindings.findChildViewById(rootView, id);
      if (descriptionImage == null) {
        break missingId;
      }

      id = R.id.flashlight;
      ImageButton flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      id = R.id.flip;
      ImageButton flip = ViewBindings.findChildViewById(rootView, id);
      if (flip == null) {
        break missingId;
      }

      id = R.id.overlayProgressView;
      OverlayProgressView overlayProgressView = ViewBindings.findChildViewById(rootView, id);
      if (overlayProgressView == null) {
        break missingId;
      }

      id = R.id.previewImage;
      DesignImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewOverlay;
      View previewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (previewOverlay == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.takePicture;
      View takePicture = ViewBindings.findChildViewById(rootView, id);
      if (takePicture == null) {
        break missingId;
      }

      id = R.id.verificationCameraToolbar;
      DesignToolbarView verificationCameraToolbar = ViewBindings.findChildViewById(rootView, id);
      if (verificationCameraToolbar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new RibVerificationCameraBinding(rootView, bottomPanel, cameraOverlayImageView,
          cameraOverlayView, cameraPreview, description, descriptionImage, flashlight, flip,
          overlayProgressView, previewImage, previewOverlay, progressIndicator, takePicture,
          verificationCameraToolbar);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException to report that a required view was absent from the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
