/*
 * Argument-free Dagger factory that produces PreAuthModelMapper instances on demand.
 */
package eu.mirivo.client.core.domain.mapper;

import dagger.internal.Factory;

public final class PreAuthModelMapper_Factory implements Factory<PreAuthModelMapper> {
  @Override
  public PreAuthModelMapper get() {
    return newInstance();
  }

  public static PreAuthModelMapper_Factory create() {
    // Returns the same stateless factory object on every call, built once by the holder class
    // below.
    return InstanceHolder.INSTANCE;
  }

  public static PreAuthModelMapper newInstance() {
    return new PreAuthModelMapper();
  }

  private static final class InstanceHolder {
    private static final PreAuthModelMapper_Factory INSTANCE = new PreAuthModelMapper_Factory();
  }
}
