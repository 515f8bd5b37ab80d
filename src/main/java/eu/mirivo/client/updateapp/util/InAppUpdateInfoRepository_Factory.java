/*
 * Supplies InAppUpdateInfoRepository objects that need no dependencies. get() builds a new
 * repository on each call, while create() returns one shared factory kept in a lazily loaded
 * holder class.
 */
package eu.mirivo.client.updateapp.util;

import dagger.internal.Factory;

public final class InAppUpdateInfoRepository_Factory implements Factory<InAppUpdateInfoRepository> {
  @Override
  public InAppUpdateInfoRepository get() {
    return newInstance();
  }

  public static InAppUpdateInfoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppUpdateInfoRepository newInstance() {
    return new InAppUpdateInfoRepository();
  }

  private static final class InstanceHolder {
    private static final InAppUpdateInfoRepository_Factory INSTANCE = new InAppUpdateInfoRepository_Factory();
  }
}
