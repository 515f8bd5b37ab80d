/*
 * Supplies AddressModelMapper instances: create() returns one shared stateless factory, and get()
 * delegates to newInstance(), which always constructs a new mapper.
 */
package eu.mirivo.client.locationcore.data.network.mapper;

import dagger.internal.Factory;

public final class AddressModelMapper_Factory implements Factory<AddressModelMapper> {
  @Override
  public AddressModelMapper get() {
    return newInstance();
  }

  public static AddressModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AddressModelMapper newInstance() {
    return new AddressModelMapper();
  }

  /**
   * The nested holder defers building the shared factory until create() first touches it, and the
   * JVM runs that initialization once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final AddressModelMapper_Factory INSTANCE = new AddressModelMapper_Factory();
  }
}
