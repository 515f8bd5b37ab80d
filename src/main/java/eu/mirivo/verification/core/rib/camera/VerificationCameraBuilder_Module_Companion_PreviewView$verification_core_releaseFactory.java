/*
 * Produces the PreviewView binding from the VerificationCameraView. The view comes from its
 * provider and goes to the previewView method on the module's Companion, and a null result is
 * rejected.
 */
package eu.mirivo.verification.core.rib.camera;

import androidx.camera.view.PreviewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCameraBuilder_Module_Companion_PreviewView$verification_core_releaseFactory implements Factory<PreviewView> {
  private final Provider<VerificationCameraView> viewProvider;

  public VerificationCameraBuilder_Module_Companion_PreviewView$verification_core_releaseFactory(
      Provider<VerificationCameraView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PreviewView get() {
    // Looks the view up through the provider on every call, so this factory holds no PreviewView
    // of its own between requests.
    return previewView$verification_core_release(viewProvider.get());
  }

  public static VerificationCameraBuilder_Module_Companion_PreviewView$verification_core_releaseFactory create(
      Provider<VerificationCameraView> viewProvider) {
    return new VerificationCameraBuilder_Module_Companion_PreviewView$verification_core_releaseFactory(viewProvider);
  }

  public static PreviewView previewView$verification_core_release(VerificationCameraView view) {
    // Throws NullPointerException if the Companion method yields null, so a view with no preview
    // fails when it is injected.
    return Preconditions.checkNotNullFromProvides(VerificationCameraBuilder.Module.Companion.previewView$verification_core_release(view));
  }
}
