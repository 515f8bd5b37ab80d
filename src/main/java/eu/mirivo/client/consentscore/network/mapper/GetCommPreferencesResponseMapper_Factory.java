/*
 * Hands Dagger a fresh GetCommPreferencesResponseMapper on each get(); the mapper takes no
 * constructor arguments, so a single factory object with no fields is shared.
 */
package eu.mirivo.client.consentscore.network.mapper;

import dagger.internal.Factory;

public final class GetCommPreferencesResponseMapper_Factory implements Factory<GetCommPreferencesResponseMapper> {
  @Override
  public GetCommPreferencesResponseMapper get() {
    return newInstance();
  }

  public static GetCommPreferencesResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetCommPreferencesResponseMapper newInstance() {
    return new GetCommPreferencesResponseMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this once, when create() first loads the holder class.
     */
    private static final GetCommPreferencesResponseMapper_Factory INSTANCE = new GetCommPreferencesResponseMapper_Factory();
  }
}
