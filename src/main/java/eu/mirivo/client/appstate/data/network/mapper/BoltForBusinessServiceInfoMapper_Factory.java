/*
 * Supplies BoltForBusinessServiceInfoMapper objects, which need no dependencies. get and
 * newInstance both construct a new mapper per call, while the factory itself is a single shared
 * instance.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

public final class BoltForBusinessServiceInfoMapper_Factory implements Factory<BoltForBusinessServiceInfoMapper> {
  @Override
  public BoltForBusinessServiceInfoMapper get() {
    return newInstance();
  }

  public static BoltForBusinessServiceInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BoltForBusinessServiceInfoMapper newInstance() {
    return new BoltForBusinessServiceInfoMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily on first access to InstanceHolder and reused by every create call.
     */
    private static final BoltForBusinessServiceInfoMapper_Factory INSTANCE = new BoltForBusinessServiceInfoMapper_Factory();
  }
}
