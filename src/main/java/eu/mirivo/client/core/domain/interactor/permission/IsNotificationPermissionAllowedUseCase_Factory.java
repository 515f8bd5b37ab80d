/*
 * Dagger factory that creates an IsNotificationPermissionAllowedUseCase and supplies it with an
 * Android Context read from a provider at the moment of creation.
 */
package eu.mirivo.client.core.domain.interactor.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsNotificationPermissionAllowedUseCase_Factory implements Factory<IsNotificationPermissionAllowedUseCase> {
  private final Provider<Context> contextProvider;

  public IsNotificationPermissionAllowedUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IsNotificationPermissionAllowedUseCase get() {
    // The Context is resolved on each call, so the use case gets whichever Context the binding
    // behind the provider supplies.
    return newInstance(contextProvider.get());
  }

  public static IsNotificationPermissionAllowedUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new IsNotificationPermissionAllowedUseCase_Factory(contextProvider);
  }

  public static IsNotificationPermissionAllowedUseCase newInstance(Context context) {
    return new IsNotificationPermissionAllowedUseCase(context);
  }
}
