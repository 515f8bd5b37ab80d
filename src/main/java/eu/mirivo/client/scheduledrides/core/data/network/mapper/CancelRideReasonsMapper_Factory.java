package eu.mirivo.client.scheduledrides.core.data.network.mapper;

import dagger.internal.Factory;

/**
 * Factory class that creates instances of CancelRideReasonsMapper.
 * This class is responsible for the creation of CancelRideReasonsMapper objects.
 */
public final class CancelRideReasonsMapper_Factory implements Factory<CancelRideReasonsMapper> {
  /**
   * This method is used to get an instance of CancelRideReasonsMapper.
   * It is responsible for creating a new instance of CancelRideReasonsMapper.
   *
   * @return a new instance of CancelRideReasonsMapper.
   */
  @Override
  public CancelRideReasonsMapper get() {
    // This calls the newInstance method to create a new instance of CancelRideReasonsMapper.
    return newInstance();
  }

  /**
   * This is a static factory method that returns the shared instance of this factory.
   *
   * @return the singleton instance of CancelRideReasonsMapper_Factory.
   */
  public static CancelRideReasonsMapper_Factory create() {
    // This returns a singleton instance of CancelRideReasonsMapper_Factory.
    return InstanceHolder.INSTANCE;
  }

  /**
   * This is a static method that creates a new instance of CancelRideReasonsMapper.
   * It is used to create an instance of CancelRideReasonsMapper.
   *
   * @return a new instance of CancelRideReasonsMapper.
   */
  public static CancelRideReasonsMapper newInstance() {
    // This creates a new instance of CancelRideReasonsMapper.
    return new CancelRideReasonsMapper();
  }

  /**
   * This is a static nested class that holds the singleton instance of CancelRideReasonsMapper_Factory.
   * It is used to ensure that only one instance of CancelRideReasonsMapper_Factory is created.
   */
  private static final class InstanceHolder {
    // This is the singleton instance of CancelRideReasonsMapper_Factory.
    private static final CancelRideReasonsMapper_Factory INSTANCE = new CancelRideReasonsMapper_Factory();
  }
}
