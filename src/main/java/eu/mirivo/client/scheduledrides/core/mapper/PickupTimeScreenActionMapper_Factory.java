package eu.mirivo.client.scheduledrides.core.mapper;

import dagger.internal.Factory;

/**
 * This class is a factory that implements the Factory interface.
 * It is responsible for creating instances of the PickupTimeScreenActionMapper class.
 */
public final class PickupTimeScreenActionMapper_Factory implements Factory<PickupTimeScreenActionMapper> {
  /**
   * This method is used to get an instance of the PickupTimeScreenActionMapper class.
   * It is part of the Factory interface and is used to create instances of the PickupTimeScreenActionMapper class.
   *
   * @return a new instance of the PickupTimeScreenActionMapper class
   */
  @Override
  public PickupTimeScreenActionMapper get() {
    // Call the newInstance method to create a new instance of the PickupTimeScreenActionMapper class
    return newInstance();
  }

  /**
   * This method is used to get the shared instance of the PickupTimeScreenActionMapper_Factory class.
   *
   * @return the singleton instance of the PickupTimeScreenActionMapper_Factory class
   */
  public static PickupTimeScreenActionMapper_Factory create() {
    // Return the singleton instance of the PickupTimeScreenActionMapper_Factory class
    return InstanceHolder.INSTANCE;
  }

  /**
   * This method is used to create a new instance of the PickupTimeScreenActionMapper class.
   * It is a static method and is used to create instances of the PickupTimeScreenActionMapper class.
   *
   * @return a new instance of the PickupTimeScreenActionMapper class
   */
  public static PickupTimeScreenActionMapper newInstance() {
    // Create a new instance of the PickupTimeScreenActionMapper class
    return new PickupTimeScreenActionMapper();
  }

  /**
   * This class is a holder for the singleton instance of the PickupTimeScreenActionMapper_Factory class.
   * It is used to hold the singleton instance of the PickupTimeScreenActionMapper_Factory class.
   */
  private static final class InstanceHolder {
    /**
     * This is the singleton instance of the PickupTimeScreenActionMapper_Factory class.
     * It is used to create instances of the PickupTimeScreenActionMapper class.
     */
    private static final PickupTimeScreenActionMapper_Factory INSTANCE = new PickupTimeScreenActionMapper_Factory();
  }
}
