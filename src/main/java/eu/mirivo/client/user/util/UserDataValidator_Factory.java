/*
 * Produces UserDataValidator, which needs no dependencies; create always returns the one factory
 * held in InstanceHolder, while each get() builds a new validator.
 */
package eu.mirivo.client.user.util;

import dagger.internal.Factory;

public final class UserDataValidator_Factory implements Factory<UserDataValidator> {
  @Override
  public UserDataValidator get() {
    return newInstance();
  }

  public static UserDataValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserDataValidator newInstance() {
    return new UserDataValidator();
  }

  private static final class InstanceHolder {
    private static final UserDataValidator_Factory INSTANCE = new UserDataValidator_Factory();
  }
}
