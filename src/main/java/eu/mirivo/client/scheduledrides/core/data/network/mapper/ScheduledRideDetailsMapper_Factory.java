package eu.mirivo.client.scheduledrides.core.data.network.mapper;

import dagger.internal.Factory;

/**
 * Factory class that produces instances of ScheduledRideDetailsMapper.
 * This class is responsible for the creation of ScheduledRideDetailsMapper objects.
 */
public final class ScheduledRideDetailsMapper_Factory implements Factory<ScheduledRideDetailsMapper> {
  /**
   * This method is used to get an instance of ScheduledRideDetailsMapper.
   * It is part of the Factory interface and is used by Dagger (a dependency injection framework) to create instances.
   */
  @Override
  public ScheduledRideDetailsMapper get() {
    // Call the newInstance method to create a new instance of ScheduledRideDetailsMapper
    return newInstance();
  }

  /**
   * This is a static factory method that returns the singleton instance of this factory.
   */
  public static ScheduledRideDetailsMapper_Factory create() {
    // Return the singleton instance of ScheduledRideDetailsMapper_Factory
    return InstanceHolder.INSTANCE;
  }

  /**
   * This is a static method that creates a new instance of ScheduledRideDetailsMapper.
   * It is used to create a new instance of ScheduledRideDetailsMapper.
   */
  public static ScheduledRideDetailsMapper newInstance() {
    // Create a new instance of ScheduledRideDetailsMapper
    return new ScheduledRideDetailsMapper();
  }

  /**
   * This is a private static nested class that holds the singleton instance of ScheduledRideDetailsMapper_Factory.
   * This class is used to hold the singleton instance of ScheduledRideDetailsMapper_Factory.
   */
  private static final class InstanceHolder {
    // Define the singleton instance of ScheduledRideDetailsMapper_Factory
    private static final ScheduledRideDetailsMapper_Factory INSTANCE = new ScheduledRideDetailsMapper_Factory();
  }
}
