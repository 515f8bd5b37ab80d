/*
 * Supplies an AppCompatActivity by passing the Activity from its provider to the appCompatActivity
 * method on the module's Companion, refusing a null result. It matches the non-Companion factory
 * for the same type except that it calls through Companion.
 */
package eu.mirivo.verification.core.rib.camera;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCameraBuilder_Module_Companion_AppCompatActivity$verification_core_releaseFactory implements Factory<AppCompatActivity> {
  private final Provider<Activity> activityProvider;

  public VerificationCameraBuilder_Module_Companion_AppCompatActivity$verification_core_releaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    // Resolves the Activity anew on each call and keeps no copy, so each request reflects whatever
    // the provider currently returns.
    return appCompatActivity$verification_core_release(activityProvider.get());
  }

  public static VerificationCameraBuilder_Module_Companion_AppCompatActivity$verification_core_releaseFactory create(
      Provider<Activity> activityProvider) {
    return new VerificationCameraBuilder_Module_Companion_AppCompatActivity$verification_core_releaseFactory(activityProvider);
  }

  public static AppCompatActivity appCompatActivity$verification_core_release(Activity activity) {
    // A null from the Companion method raises NullPointerException here, stopping a missing
    // activity at injection time.
    return Preconditions.checkNotNullFromProvides(VerificationCameraBuilder.Module.Companion.appCompatActivity$verification_core_release(activity));
  }
}
