/*
 * Builds NavigationBarControllerImpl from the screen's AppCompatActivity and a KeyboardManager;
 * each get makes a new controller from what the providers hold at that moment.
 */
package eu.mirivo.client.design.controller.overlay.implementation;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import eu.mirivo.client.keyboard.KeyboardManager;

import javax.inject.Provider;

public final class NavigationBarControllerImpl_Factory implements Factory<NavigationBarControllerImpl> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  public NavigationBarControllerImpl_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    this.activityProvider = activityProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
  }

  @Override
  public NavigationBarControllerImpl get() {
    return newInstance(activityProvider.get(), keyboardManagerProvider.get());
  }

  public static NavigationBarControllerImpl_Factory create(
      Provider<AppCompatActivity> activityProvider,
      Provider<KeyboardManager> keyboardManagerProvider) {
    return new NavigationBarControllerImpl_Factory(activityProvider, keyboardManagerProvider);
  }

  public static NavigationBarControllerImpl newInstance(AppCompatActivity activity,
      KeyboardManager keyboardManager) {
    return new NavigationBarControllerImpl(activity, keyboardManager);
  }
}
