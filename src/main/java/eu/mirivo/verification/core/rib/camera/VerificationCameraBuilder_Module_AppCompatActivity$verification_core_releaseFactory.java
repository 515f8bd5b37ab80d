/*
 * Supplies an AppCompatActivity to the dependency graph. It takes the Activity from its provider,
 * passes it to the module's appCompatActivity method and refuses a null result.
 */
package eu.mirivo.verification.core.rib.camera;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCameraBuilder_Module_AppCompatActivity$verification_core_releaseFactory implements Factory<AppCompatActivity> {
  private final Provider<Activity> activityProvider;

  public VerificationCameraBuilder_Module_AppCompatActivity$verification_core_releaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    // The provider is asked again on every call and nothing is cached here, so whether callers
    // share one activity depends on the provider passed in.
    return appCompatActivity$verification_core_release(activityProvider.get());
  }

  public static VerificationCameraBuilder_Module_AppCompatActivity$verification_core_releaseFactory create(
      Provider<Activity> activityProvider) {
    return new VerificationCameraBuilder_Module_AppCompatActivity$verification_core_releaseFactory(activityProvider);
  }

  public static AppCompatActivity appCompatActivity$verification_core_release(Activity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing activity fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(VerificationCameraBuilder.Module.appCompatActivity$verification_core_release(activity));
  }
}
