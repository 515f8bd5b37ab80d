/*
 * Dagger factory for ContactConfigurationsResponseMapper; each get() makes a new mapper with no
 * arguments, while create() returns one shared factory.
 */
package eu.mirivo.client.contactoptionscore.network.mappers;

import dagger.internal.Factory;

public final class ContactConfigurationsResponseMapper_Factory implements Factory<ContactConfigurationsResponseMapper> {
  @Override
  public ContactConfigurationsResponseMapper get() {
    return newInstance();
  }

  public static ContactConfigurationsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactConfigurationsResponseMapper newInstance() {
    return new ContactConfigurationsResponseMapper();
  }

  /**
   * The JVM initializes this holder, and with it INSTANCE, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final ContactConfigurationsResponseMapper_Factory INSTANCE = new ContactConfigurationsResponseMapper_Factory();
  }
}
