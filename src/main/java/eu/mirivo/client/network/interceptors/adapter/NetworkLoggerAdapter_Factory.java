/*
 * Supplies NetworkLoggerAdapter to Dagger without dependencies. get and newInstance each build a
 * new adapter, while create always returns one shared factory held in a lazily initialised nested
 * class.
 */
package eu.mirivo.client.network.interceptors.adapter;

import dagger.internal.Factory;

public final class NetworkLoggerAdapter_Factory implements Factory<NetworkLoggerAdapter> {
  @Override
  public NetworkLoggerAdapter get() {
    return newInstance();
  }

  public static NetworkLoggerAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkLoggerAdapter newInstance() {
    return new NetworkLoggerAdapter();
  }

  private static final class InstanceHolder {
    private static final NetworkLoggerAdapter_Factory INSTANCE = new NetworkLoggerAdapter_Factory();
  }
}
