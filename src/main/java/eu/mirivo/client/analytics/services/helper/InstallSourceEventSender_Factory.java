/*
 * Assembles an InstallSourceEventSender from a Boolean preference wrapper, an
 * InstallationRepository, an AnalyticsManager and a DispatchersBundle. The constructor only stores
 * the four Providers and resolves none of them. Resolution happens in get(), which calls each
 * Provider in declaration order and passes the results to newInstance. create() is the static way
 * to build the factory. newInstance() lets callers that already hold resolved instances skip the
 * Providers entirely.
 */
package eu.mirivo.client.analytics.services.helper;

import dagger.internal.Factory;

import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.analytics.services.repo.InstallationRepository;
import eu.mirivo.client.sharedprefs.RxPreferenceWrapper;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

public final class InstallSourceEventSender_Factory implements Factory<InstallSourceEventSender> {
  /**
   * Supplies the Boolean preference wrapper, which is the first constructor argument. The argument
   * order in get() and newInstance must stay aligned with the sender's constructor.
   */
  private final Provider<RxPreferenceWrapper<Boolean>> hasSentEventProvider;

  private final Provider<InstallationRepository> installationRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public InstallSourceEventSender_Factory(
      Provider<RxPreferenceWrapper<Boolean>> hasSentEventProvider,
      Provider<InstallationRepository> installationRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.hasSentEventProvider = hasSentEventProvider;
    this.installationRepositoryProvider = installationRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public InstallSourceEventSender get() {
    // No instance is cached here: every call resolves all four Providers again and constructs a
    // separate sender from whatever they return at that moment.
    return newInstance(hasSentEventProvider.get(), installationRepositoryProvider.get(), analyticsManagerProvider.get(), dispatchersBundleProvider.get());
  }

  public static InstallSourceEventSender_Factory create(
      Provider<RxPreferenceWrapper<Boolean>> hasSentEventProvider,
      Provider<InstallationRepository> installationRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new InstallSourceEventSender_Factory(hasSentEventProvider, installationRepositoryProvider, analyticsManagerProvider, dispatchersBundleProvider);
  }

  public static InstallSourceEventSender newInstance(
      RxPreferenceWrapper<Boolean> hasSentEvent, InstallationRepository installationRepository,
      AnalyticsManager analyticsManager, DispatchersBundle dispatchersBundle) {
    return new InstallSourceEventSender(hasSentEvent, installationRepository, analyticsManager,
        dispatchersBundle);
  }
}
