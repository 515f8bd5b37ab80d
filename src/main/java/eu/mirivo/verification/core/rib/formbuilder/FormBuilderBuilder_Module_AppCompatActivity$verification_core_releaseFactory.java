/*
 * Turns a plain Activity into the AppCompatActivity needed by the form builder, using the static
 * appCompatActivity method on FormBuilderBuilder.Module. Each get() fetches the current Activity
 * and runs it through that method. A null result makes Preconditions.checkNotNullFromProvides
 * throw instead of returning.
 */
package eu.mirivo.verification.core.rib.formbuilder;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the AppCompatActivity through FormBuilderBuilder.Module.
 */
public final class FormBuilderBuilder_Module_AppCompatActivity$verification_core_releaseFactory implements Factory<AppCompatActivity> {
  private final Provider<Activity> activityProvider;

  public FormBuilderBuilder_Module_AppCompatActivity$verification_core_releaseFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public AppCompatActivity get() {
    return appCompatActivity$verification_core_release(activityProvider.get());
  }

  public static FormBuilderBuilder_Module_AppCompatActivity$verification_core_releaseFactory create(
      Provider<Activity> activityProvider) {
    return new FormBuilderBuilder_Module_AppCompatActivity$verification_core_releaseFactory(activityProvider);
  }

  public static AppCompatActivity appCompatActivity$verification_core_release(Activity activity) {
    // Calls the method on Module directly; the Companion variant of this factory differs only in
    // that target.
    return Preconditions.checkNotNullFromProvides(FormBuilderBuilder.Module.appCompatActivity$verification_core_release(activity));
  }
}
