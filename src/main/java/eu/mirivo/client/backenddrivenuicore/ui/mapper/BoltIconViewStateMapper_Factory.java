/*
 * Creates BoltIconViewStateMapper objects. With no dependencies to carry, create() always returns
 * the same factory, while get() makes a new mapper on each call.
 */
package eu.mirivo.client.backenddrivenuicore.ui.mapper;

import dagger.internal.Factory;

public final class BoltIconViewStateMapper_Factory implements Factory<BoltIconViewStateMapper> {
  @Override
  public BoltIconViewStateMapper get() {
    return newInstance();
  }

  public static BoltIconViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoltIconViewStateMapper newInstance() {
    return new BoltIconViewStateMapper();
  }

  private static final class InstanceHolder {
    /**
     * Initialized lazily, and only once, when create() first touches this class.
     */
    private static final BoltIconViewStateMapper_Factory INSTANCE = new BoltIconViewStateMapper_Factory();
  }
}
