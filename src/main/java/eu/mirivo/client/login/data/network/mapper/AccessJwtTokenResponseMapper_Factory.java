/*
 * Hands Dagger one shared factory with no dependencies, whose get() builds a new
 * AccessJwtTokenResponseMapper on every call.
 */
package eu.mirivo.client.login.data.network.mapper;

import dagger.internal.Factory;

public final class AccessJwtTokenResponseMapper_Factory implements Factory<AccessJwtTokenResponseMapper> {
  @Override
  public AccessJwtTokenResponseMapper get() {
    return newInstance();
  }

  public static AccessJwtTokenResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccessJwtTokenResponseMapper newInstance() {
    return new AccessJwtTokenResponseMapper();
  }

  /**
   * Loaded only when create() first runs; JVM class initialization then builds INSTANCE exactly
   * once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AccessJwtTokenResponseMapper_Factory INSTANCE = new AccessJwtTokenResponseMapper_Factory();
  }
}
