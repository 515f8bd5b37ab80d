/*
 * Supplies UserMessageUiMapper objects, which take no dependencies, through one shared factory
 * instance.
 */
package eu.mirivo.client.carsharing.ui.mapper;

import dagger.internal.Factory;

public final class UserMessageUiMapper_Factory implements Factory<UserMessageUiMapper> {
  @Override
  public UserMessageUiMapper get() {
    return newInstance();
  }

  public static UserMessageUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserMessageUiMapper newInstance() {
    return new UserMessageUiMapper();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder delays creating this factory until create is first called.
     */
    private static final UserMessageUiMapper_Factory INSTANCE = new UserMessageUiMapper_Factory();
  }
}
