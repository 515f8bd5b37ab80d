/*
 * Provides UserTabBarRepositoryImpl, which needs no dependencies. create always returns the shared
 * factory from InstanceHolder, built on first use, and get() makes a fresh repository on every
 * call.
 */
package eu.mirivo.client.usertabbarcore;

import dagger.internal.Factory;

public final class UserTabBarRepositoryImpl_Factory implements Factory<UserTabBarRepositoryImpl> {
  @Override
  public UserTabBarRepositoryImpl get() {
    return newInstance();
  }

  public static UserTabBarRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserTabBarRepositoryImpl newInstance() {
    return new UserTabBarRepositoryImpl();
  }

  private static final class InstanceHolder {
    private static final UserTabBarRepositoryImpl_Factory INSTANCE = new UserTabBarRepositoryImpl_Factory();
  }
}
