/*
 * Creates ExperimentsCollector objects, which need no dependencies, so one shared stateless
 * factory instance serves every caller.
 */
package eu.mirivo.client.targeting.di;

import dagger.internal.Factory;

public final class ExperimentsCollector_Factory implements Factory<ExperimentsCollector> {
  @Override
  public ExperimentsCollector get() {
    return newInstance();
  }

  public static ExperimentsCollector_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExperimentsCollector newInstance() {
    return new ExperimentsCollector();
  }

  /**
   * Initializing the holder class creates the shared factory once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final ExperimentsCollector_Factory INSTANCE = new ExperimentsCollector_Factory();
  }
}
