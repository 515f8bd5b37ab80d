/*
 * Produces PickupConfirmationCodePreferenceMapper, which takes no dependencies, so the factory
 * holds no state. create always returns the one instance kept in InstanceHolder, built on first
 * access, while get() still makes a new mapper on every call.
 */
package eu.mirivo.client.user.domain.mapper;

import dagger.internal.Factory;

public final class PickupConfirmationCodePreferenceMapper_Factory implements Factory<PickupConfirmationCodePreferenceMapper> {
  @Override
  public PickupConfirmationCodePreferenceMapper get() {
    return newInstance();
  }

  public static PickupConfirmationCodePreferenceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickupConfirmationCodePreferenceMapper newInstance() {
    return new PickupConfirmationCodePreferenceMapper();
  }

  private static final class InstanceHolder {
    private static final PickupConfirmationCodePreferenceMapper_Factory INSTANCE = new PickupConfirmationCodePreferenceMapper_Factory();
  }
}
