/*
 * Supplies TargetingManagerImpl objects to Dagger, combining an ExperimentsCollector, a Gson
 * instance and an ExperimentSwitchFactory. The three providers are kept from construction or
 * create. Every get call resolves each one and passes the results, in constructor order, to
 * newInstance.
 */
package eu.mirivo.client.targeting;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.targeting.di.ExperimentsCollector;
import eu.mirivo.client.targeting.experiment.switchers.ExperimentSwitchFactory;

import javax.inject.Provider;

public final class TargetingManagerImpl_Factory implements Factory<TargetingManagerImpl> {
  private final Provider<ExperimentsCollector> experimentsCollectorProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ExperimentSwitchFactory> switchFactoryProvider;

  public TargetingManagerImpl_Factory(Provider<ExperimentsCollector> experimentsCollectorProvider,
      Provider<Gson> gsonProvider, Provider<ExperimentSwitchFactory> switchFactoryProvider) {
    this.experimentsCollectorProvider = experimentsCollectorProvider;
    this.gsonProvider = gsonProvider;
    this.switchFactoryProvider = switchFactoryProvider;
  }

  @Override
  public TargetingManagerImpl get() {
    // A new TargetingManagerImpl is built on every call and nothing here caches it, so sharing one
    // instance depends on how the graph wraps this factory.
    return newInstance(experimentsCollectorProvider.get(), gsonProvider.get(), switchFactoryProvider.get());
  }

  public static TargetingManagerImpl_Factory create(
      Provider<ExperimentsCollector> experimentsCollectorProvider, Provider<Gson> gsonProvider,
      Provider<ExperimentSwitchFactory> switchFactoryProvider) {
    return new TargetingManagerImpl_Factory(experimentsCollectorProvider, gsonProvider, switchFactoryProvider);
  }

  /**
   * Static, so callers that already hold the concrete dependencies can build the object without
   * providers.
   */
  public static TargetingManagerImpl newInstance(ExperimentsCollector experimentsCollector,
      Gson gson, ExperimentSwitchFactory switchFactory) {
    return new TargetingManagerImpl(experimentsCollector, gson, switchFactory);
  }
}
