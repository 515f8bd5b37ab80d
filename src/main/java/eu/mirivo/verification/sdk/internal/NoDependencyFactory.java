/*
 * Supplies ClientTypeMapper objects, which need no dependencies. create hands out one shared
 * factory, while get and newInstance build a new mapper each time.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

public final class NoDependencyFactory implements Factory<ClientTypeMapper> {
  @Override
  public ClientTypeMapper get() {
    return newInstance();
  }

  public static NoDependencyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClientTypeMapper newInstance() {
    return new ClientTypeMapper();
  }

  /**
   * Holder class that defers creating INSTANCE until create first touches it.
   */
  private static final class InstanceHolder {
    private static final NoDependencyFactory INSTANCE = new NoDependencyFactory();
  }
}
