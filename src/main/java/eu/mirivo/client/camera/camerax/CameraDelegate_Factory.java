/*
 * Supplies CameraDelegate objects by taking an activity and a preview view from two stored
 * providers on each get() and handing them to the CameraDelegate constructor. create() builds the
 * factory, and newInstance() bypasses the providers when both values are already at hand.
 */
package eu.mirivo.client.camera.camerax;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CameraDelegate_Factory implements Factory<CameraDelegate> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PreviewView> previewViewProvider;

  public CameraDelegate_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<PreviewView> previewViewProvider) {
    this.activityProvider = activityProvider;
    this.previewViewProvider = previewViewProvider;
  }

  @Override
  public CameraDelegate get() {
    // Provider order only decides which argument each one fills: the activity first, then the
    // preview view.
    return newInstance(activityProvider.get(), previewViewProvider.get());
  }

  public static CameraDelegate_Factory create(Provider<AppCompatActivity> activityProvider,
      Provider<PreviewView> previewViewProvider) {
    return new CameraDelegate_Factory(activityProvider, previewViewProvider);
  }

  public static CameraDelegate newInstance(AppCompatActivity activity, PreviewView previewView) {
    return new CameraDelegate(activity, previewView);
  }
}
