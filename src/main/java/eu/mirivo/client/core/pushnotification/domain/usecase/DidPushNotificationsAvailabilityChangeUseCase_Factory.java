/*
 * Produces DidPushNotificationsAvailabilityChangeUseCase objects by combining a
 * GetPushNotificationsAvailabilityUseCase with a DispatchersBundle and a
 * CoroutinesPreferenceFactory. get resolves all three providers on each call and forwards them to
 * newInstance. The order is always the availability use case, then the dispatchers, then the
 * preference factory, and newInstance passes them to the constructor in that same order.
 */
package eu.mirivo.client.core.pushnotification.domain.usecase;

import dagger.internal.Factory;

import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class DidPushNotificationsAvailabilityChangeUseCase_Factory implements Factory<DidPushNotificationsAvailabilityChangeUseCase> {
  private final Provider<GetPushNotificationsAvailabilityUseCase> pushNotificationsAvailabilityUseCaseProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  /**
   * Despite its name, this field holds a provider of CoroutinesPreferenceFactory, and it supplies
   * the third constructor argument.
   */
  private final Provider<CoroutinesPreferenceFactory> coroutinesPreferenceWrapperProvider;

  public DidPushNotificationsAvailabilityChangeUseCase_Factory(
      Provider<GetPushNotificationsAvailabilityUseCase> pushNotificationsAvailabilityUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceWrapperProvider) {
    this.pushNotificationsAvailabilityUseCaseProvider = pushNotificationsAvailabilityUseCaseProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.coroutinesPreferenceWrapperProvider = coroutinesPreferenceWrapperProvider;
  }

  @Override
  public DidPushNotificationsAvailabilityChangeUseCase get() {
    // The argument order here differs from PushTokenRepository_Factory, where the preference
    // factory comes first. Each factory must match its own constructor, so reordering one does not
    // carry over to the other.
    return newInstance(pushNotificationsAvailabilityUseCaseProvider.get(), dispatchersBundleProvider.get(), coroutinesPreferenceWrapperProvider.get());
  }

  public static DidPushNotificationsAvailabilityChangeUseCase_Factory create(
      Provider<GetPushNotificationsAvailabilityUseCase> pushNotificationsAvailabilityUseCaseProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceWrapperProvider) {
    return new DidPushNotificationsAvailabilityChangeUseCase_Factory(pushNotificationsAvailabilityUseCaseProvider, dispatchersBundleProvider, coroutinesPreferenceWrapperProvider);
  }

  public static DidPushNotificationsAvailabilityChangeUseCase newInstance(
      GetPushNotificationsAvailabilityUseCase pushNotificationsAvailabilityUseCase,
      DispatchersBundle dispatchersBundle,
      CoroutinesPreferenceFactory coroutinesPreferenceFactory) {
    return new DidPushNotificationsAvailabilityChangeUseCase(pushNotificationsAvailabilityUseCase, dispatchersBundle, coroutinesPreferenceFactory);
  }
}
