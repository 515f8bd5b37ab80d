/*
 * Provides new ContactOptionsResponseMapper objects to Dagger through a single factory instance
 * with no state.
 */
package eu.mirivo.client.contactoptionscore.network.mappers;

import dagger.internal.Factory;

public final class ContactOptionsResponseMapper_Factory implements Factory<ContactOptionsResponseMapper> {
  @Override
  public ContactOptionsResponseMapper get() {
    return newInstance();
  }

  public static ContactOptionsResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContactOptionsResponseMapper newInstance() {
    return new ContactOptionsResponseMapper();
  }

  /**
   * INSTANCE comes into being once, when create() first refers to this class.
   */
  private static final class InstanceHolder {
    private static final ContactOptionsResponseMapper_Factory INSTANCE = new ContactOptionsResponseMapper_Factory();
  }
}
