/*
 * Supplies BoltPlusWebViewServiceInfoMapper objects, which need no dependencies. Every get returns
 * a new mapper built by newInstance.
 */
package eu.mirivo.client.appstate.data.network.mapper;

import dagger.internal.Factory;

public final class BoltPlusWebViewServiceInfoMapper_Factory implements Factory<BoltPlusWebViewServiceInfoMapper> {
  @Override
  public BoltPlusWebViewServiceInfoMapper get() {
    return newInstance();
  }

  public static BoltPlusWebViewServiceInfoMapper_Factory create() {
    // Every call returns the same factory. InstanceHolder creates it lazily, and Java class
    // initialization makes sure it is created only once.
    return InstanceHolder.INSTANCE;
  }

  public static BoltPlusWebViewServiceInfoMapper newInstance() {
    return new BoltPlusWebViewServiceInfoMapper();
  }

  private static final class InstanceHolder {
    private static final BoltPlusWebViewServiceInfoMapper_Factory INSTANCE = new BoltPlusWebViewServiceInfoMapper_Factory();
  }
}
