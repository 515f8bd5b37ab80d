/*
 * Performs the same conversion as the Module factory, but the call goes to
 * FormBuilderBuilder.Module.Companion. Each get() fetches an Activity, passes it to the
 * Companion's appCompatActivity method and returns the result as an AppCompatActivity. Because of
 * Preconditions.checkNotNullFromProvides, a null result surfaces as an exception from get() rather
 * than as a null value.
 */
package eu.mirivo.verification.core.rib.formbuilder;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the AppCompatActivity through FormBuilderBuilder.Module.Companion.
 */
public final class FormBuilderBuilder_Module_Companion_AppCompatActivity$verification_core_releaseFactory implements Factory<AppCompatActivity> {
  private final Provider<Activity> activityProvider;

  public FormBuilderBuilder_Module_Companion_AppCompatActivity$verification_core_releaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return appCompatActivity$verification_core_release(activityProvider.get());
  }

  public static FormBuilderBuilder_Module_Companion_AppCompatActivity$verification_core_releaseFactory create(
      Provider<Activity> activityProvider) {
    return new FormBuilderBuilder_Module_Companion_AppCompatActivity$verification_core_releaseFactory(activityProvider);
  }

  public static AppCompatActivity appCompatActivity$verification_core_release(Activity activity) {
    // The two AppCompatActivity factories differ only in this call target. Both keep the same rule
    // that a null result throws.
    return Preconditions.checkNotNullFromProvides(FormBuilderBuilder.Module.Companion.appCompatActivity$verification_core_release(activity));
  }
}
