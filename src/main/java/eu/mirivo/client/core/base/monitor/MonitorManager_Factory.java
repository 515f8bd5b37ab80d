/*
 * Builds MonitorManager instances for Dagger from a provider of a map that groups monitor sets by
 * MonitorGroup. The get method pulls the map from the provider on every call and passes it to
 * newInstance, so each call yields a new manager built around whatever map the provider returns at
 * that moment.
 */
package eu.mirivo.client.core.base.monitor;

import dagger.internal.Factory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

public final class MonitorManager_Factory implements Factory<MonitorManager> {
  private final Provider<Map<MonitorGroup, ? extends Set<? extends Monitor>>> monitorsProvider;

  public MonitorManager_Factory(
      Provider<Map<MonitorGroup, ? extends Set<? extends Monitor>>> monitorsProvider) {
    this.monitorsProvider = monitorsProvider;
  }

  @Override
  public MonitorManager get() {
    return newInstance(monitorsProvider.get());
  }

  public static MonitorManager_Factory create(
      Provider<Map<MonitorGroup, ? extends Set<? extends Monitor>>> monitorsProvider) {
    return new MonitorManager_Factory(monitorsProvider);
  }

  public static MonitorManager newInstance(
      Map<MonitorGroup, ? extends Set<? extends Monitor>> monitors) {
    return new MonitorManager(monitors);
  }
}
