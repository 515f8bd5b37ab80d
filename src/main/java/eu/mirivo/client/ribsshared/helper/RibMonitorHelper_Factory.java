/*
 * Builds RibMonitorHelper instances for Dagger. get pulls a MonitorManager and a CoActivityEvents
 * from the stored providers and passes them, in that order, to newInstance, which calls the
 * constructor directly.
 */
package eu.mirivo.client.ribsshared.helper;

import dagger.internal.Factory;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.core.base.monitor.MonitorManager;

import javax.inject.Provider;

public final class RibMonitorHelper_Factory implements Factory<RibMonitorHelper> {
  private final Provider<MonitorManager> monitorManagerProvider;

  private final Provider<CoActivityEvents> activityEventsProvider;

  public RibMonitorHelper_Factory(Provider<MonitorManager> monitorManagerProvider,
      Provider<CoActivityEvents> activityEventsProvider) {
    this.monitorManagerProvider = monitorManagerProvider;
    this.activityEventsProvider = activityEventsProvider;
  }

  @Override
  public RibMonitorHelper get() {
    // Each call resolves both providers afresh and returns a new helper. Reuse only happens if
    // something wraps this factory in a caching provider.
    return newInstance(monitorManagerProvider.get(), activityEventsProvider.get());
  }

  public static RibMonitorHelper_Factory create(
      Provider<MonitorManager> monitorManagerProvider,
      Provider<CoActivityEvents> activityEventsProvider) {
    return new RibMonitorHelper_Factory(monitorManagerProvider, activityEventsProvider);
  }

  public static RibMonitorHelper newInstance(MonitorManager monitorManager,
      CoActivityEvents activityEvents) {
    return new RibMonitorHelper(monitorManager, activityEvents);
  }
}
