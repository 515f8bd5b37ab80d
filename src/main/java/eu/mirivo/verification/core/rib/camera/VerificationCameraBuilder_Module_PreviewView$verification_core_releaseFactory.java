/*
 * Produces the PreviewView binding from the VerificationCameraView through the module's own
 * previewView method rather than its Companion, refusing a null result.
 */
package eu.mirivo.verification.core.rib.camera;

import androidx.camera.view.PreviewView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCameraBuilder_Module_PreviewView$verification_core_releaseFactory implements Factory<PreviewView> {
  private final Provider<VerificationCameraView> viewProvider;

  public VerificationCameraBuilder_Module_PreviewView$verification_core_releaseFactory(
      Provider<VerificationCameraView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public PreviewView get() {
    // The view is fetched from its provider on each call, and this factory keeps no PreviewView
    // between requests.
    return previewView$verification_core_release(viewProvider.get());
  }

  public static VerificationCameraBuilder_Module_PreviewView$verification_core_releaseFactory create(
      Provider<VerificationCameraView> viewProvider) {
    return new VerificationCameraBuilder_Module_PreviewView$verification_core_releaseFactory(viewProvider);
  }

  public static PreviewView previewView$verification_core_release(VerificationCameraView view) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // failure surfaces at injection time.
    return Preconditions.checkNotNullFromProvides(VerificationCameraBuilder.Module.previewView$verification_core_release(view));
  }
}
