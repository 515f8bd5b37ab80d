/*
 * Produces GetPushNotificationsAvailabilityUseCase objects from a single Android Context provider.
 * create wraps the provider, and get resolves it on each call and passes the Context to
 * newInstance.
 */
package eu.mirivo.client.core.pushnotification.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPushNotificationsAvailabilityUseCase_Factory implements Factory<GetPushNotificationsAvailabilityUseCase> {
  private final Provider<Context> contextProvider;

  public GetPushNotificationsAvailabilityUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetPushNotificationsAvailabilityUseCase get() {
    // The Context is looked up on every call, so the graph's binding for Context decides which
    // Context the use case receives, not this factory.
    return newInstance(contextProvider.get());
  }

  public static GetPushNotificationsAvailabilityUseCase_Factory create(
      Provider<Context> contextProvider) {
    return new GetPushNotificationsAvailabilityUseCase_Factory(contextProvider);
  }

  public static GetPushNotificationsAvailabilityUseCase newInstance(Context context) {
    return new GetPushNotificationsAvailabilityUseCase(context);
  }
}
