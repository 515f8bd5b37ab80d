/*
 * Dagger factory that builds a RequestNotificationPermissionUseCase from a RequestPermissionHelper
 * and an Android Context, both drawn from providers. create wraps the two providers for the
 * component graph, while newInstance takes ready values for direct construction.
 */
package eu.mirivo.client.core.domain.interactor.permission;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.client.permission.RequestPermissionHelper;

import javax.inject.Provider;

public final class RequestNotificationPermissionUseCase_Factory implements Factory<RequestNotificationPermissionUseCase> {
  private final Provider<RequestPermissionHelper> requestPermissionHelperProvider;

  /**
   * Context is held as a provider too, so it is looked up lazily rather than captured when the
   * factory is made.
   */
  private final Provider<Context> contextProvider;

  public RequestNotificationPermissionUseCase_Factory(
      Provider<RequestPermissionHelper> requestPermissionHelperProvider,
      Provider<Context> contextProvider) {
    this.requestPermissionHelperProvider = requestPermissionHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public RequestNotificationPermissionUseCase get() {
    // Each get call builds a new use case, reading the helper first and then the context.
    return newInstance(requestPermissionHelperProvider.get(), contextProvider.get());
  }

  public static RequestNotificationPermissionUseCase_Factory create(
      Provider<RequestPermissionHelper> requestPermissionHelperProvider,
      Provider<Context> contextProvider) {
    return new RequestNotificationPermissionUseCase_Factory(requestPermissionHelperProvider, contextProvider);
  }

  public static RequestNotificationPermissionUseCase newInstance(
      RequestPermissionHelper requestPermissionHelper, Context context) {
    return new RequestNotificationPermissionUseCase(requestPermissionHelper, context);
  }
}
