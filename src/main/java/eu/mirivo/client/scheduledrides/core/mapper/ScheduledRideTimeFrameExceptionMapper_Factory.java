/*
 * Supplies ScheduledRideTimeFrameExceptionMapper objects to Dagger. The mapper takes no
 * dependencies, so one factory with no fields is shared through create(), and every get() returns
 * a new mapper built by newInstance.
 */
package eu.mirivo.client.scheduledrides.core.mapper;

import dagger.internal.Factory;

/**
 * This class is a factory for creating instances of ScheduledRideTimeFrameExceptionMapper.
 */
public final class ScheduledRideTimeFrameExceptionMapper_Factory implements Factory<ScheduledRideTimeFrameExceptionMapper> {
  /**
   * This method is used to get an instance of the ScheduledRideTimeFrameExceptionMapper.
   * It is a part of the Factory interface and is used to create instances of the ScheduledRideTimeFrameExceptionMapper.
   *
   * @return A new instance of ScheduledRideTimeFrameExceptionMapper.
   */
  @Override
  public ScheduledRideTimeFrameExceptionMapper get() {
    // Nothing is cached, so two get() calls give two distinct mappers even though the factory is
    // shared.
    return newInstance();
  }

  /**
   * This method is used to get the shared instance of the factory.
   *
   * @return The singleton instance of ScheduledRideTimeFrameExceptionMapper_Factory.
   */
  public static ScheduledRideTimeFrameExceptionMapper_Factory create() {
    // The JVM initialises the holder class on its first access here, so the factory is created
    // once and every later call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  /**
   * This method is used to create a new instance of the ScheduledRideTimeFrameExceptionMapper.
   * It is a static method and is used to create instances of the ScheduledRideTimeFrameExceptionMapper.
   *
   * @return A new instance of ScheduledRideTimeFrameExceptionMapper.
   */
  public static ScheduledRideTimeFrameExceptionMapper newInstance() {
    return new ScheduledRideTimeFrameExceptionMapper();
  }

  /**
   * This class is used to hold the singleton instance of the factory.
   * It is a private static final class and cannot be instantiated outside of this class.
   */
  private static final class InstanceHolder {
    /**
     * The factory has no fields and only delegates to newInstance, which is why a single shared
     * instance can serve all callers.
     */
    private static final ScheduledRideTimeFrameExceptionMapper_Factory INSTANCE = new ScheduledRideTimeFrameExceptionMapper_Factory();
  }
}
