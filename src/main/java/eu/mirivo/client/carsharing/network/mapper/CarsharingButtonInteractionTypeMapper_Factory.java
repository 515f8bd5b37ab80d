/*
 * Hands out CarsharingButtonInteractionTypeMapper instances. The mapper takes no arguments, so the
 * factory has no fields and one shared factory serves every caller of create().
 */
package eu.mirivo.client.carsharing.network.mapper;

import dagger.internal.Factory;

public final class CarsharingButtonInteractionTypeMapper_Factory implements Factory<CarsharingButtonInteractionTypeMapper> {
  @Override
  public CarsharingButtonInteractionTypeMapper get() {
    return newInstance();
  }

  public static CarsharingButtonInteractionTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CarsharingButtonInteractionTypeMapper newInstance() {
    return new CarsharingButtonInteractionTypeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time create() touches InstanceHolder; JVM class loading does this once, even
     * under concurrent calls.
     */
    private static final CarsharingButtonInteractionTypeMapper_Factory INSTANCE = new CarsharingButtonInteractionTypeMapper_Factory();
  }
}
