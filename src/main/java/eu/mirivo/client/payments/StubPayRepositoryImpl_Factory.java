/*
 * Supplies StubPayRepositoryImpl, which needs no dependencies. Every caller shares one factory
 * object, yet each get() still returns a newly constructed repository.
 */
package eu.mirivo.client.payments;

import dagger.internal.Factory;

public final class StubPayRepositoryImpl_Factory implements Factory<StubPayRepositoryImpl> {
  @Override
  public StubPayRepositoryImpl get() {
    return newInstance();
  }

  public static StubPayRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StubPayRepositoryImpl newInstance() {
    return new StubPayRepositoryImpl();
  }

  /**
   * JVM class initialization builds INSTANCE exactly once, the first time create() reads it.
   */
  private static final class InstanceHolder {
    private static final StubPayRepositoryImpl_Factory INSTANCE = new StubPayRepositoryImpl_Factory();
  }
}
