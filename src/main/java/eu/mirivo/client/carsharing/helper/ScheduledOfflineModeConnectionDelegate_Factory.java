/*
 * Builds ScheduledOfflineModeConnectionDelegate for Dagger from two providers:
 * CarsharingOfflineModeSystemServicesProvider and CoActivityEvents. Both providers are stored at
 * construction. get() asks each one for a value, in the order the constructor takes them, and
 * hands both to newInstance. create is the static way to wrap the providers, while newInstance
 * skips them and builds from instances already resolved.
 */
package eu.mirivo.client.carsharing.helper;

import dagger.internal.Factory;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.carsharing.data.provider.CarsharingOfflineModeSystemServicesProvider;

import javax.inject.Provider;

public final class ScheduledOfflineModeConnectionDelegate_Factory implements Factory<ScheduledOfflineModeConnectionDelegate> {
  private final Provider<CarsharingOfflineModeSystemServicesProvider> offlineModeSystemServicesProvider;

  private final Provider<CoActivityEvents> coActivityEventsProvider;

  public ScheduledOfflineModeConnectionDelegate_Factory(
      Provider<CarsharingOfflineModeSystemServicesProvider> offlineModeSystemServicesProvider,
      Provider<CoActivityEvents> coActivityEventsProvider) {
    this.offlineModeSystemServicesProvider = offlineModeSystemServicesProvider;
    this.coActivityEventsProvider = coActivityEventsProvider;
  }

  @Override
  public ScheduledOfflineModeConnectionDelegate get() {
    // The providers are read on each call rather than once at factory creation, so the binding
    // behind each provider decides whether repeated calls share instances.
    return newInstance(offlineModeSystemServicesProvider.get(), coActivityEventsProvider.get());
  }

  public static ScheduledOfflineModeConnectionDelegate_Factory create(
      Provider<CarsharingOfflineModeSystemServicesProvider> offlineModeSystemServicesProvider,
      Provider<CoActivityEvents> coActivityEventsProvider) {
    return new ScheduledOfflineModeConnectionDelegate_Factory(offlineModeSystemServicesProvider, coActivityEventsProvider);
  }

  public static ScheduledOfflineModeConnectionDelegate newInstance(
      CarsharingOfflineModeSystemServicesProvider offlineModeSystemServicesProvider,
      CoActivityEvents coActivityEvents) {
    return new ScheduledOfflineModeConnectionDelegate(offlineModeSystemServicesProvider, coActivityEvents);
  }
}
