package eu.mirivo.client.scheduledrides.core.mapper;

import dagger.internal.Factory;

/**
 * This is a Factory class that is responsible for creating instances of FlightSuggestionResponseMapper.
 * It implements the Factory interface from Dagger, a dependency injection library for Java applications.
 */
public final class FlightSuggestionResponseMapper_Factory implements Factory<FlightSuggestionResponseMapper> {
  /**
   * This method is part of the Factory interface. It is responsible for returning an instance of FlightSuggestionResponseMapper.
   * It calls the newInstance method to create a new instance and returns it.
   *
   * @return A new instance of FlightSuggestionResponseMapper.
   */
  @Override
  public FlightSuggestionResponseMapper get() {
    // Call newInstance to create a new instance of FlightSuggestionResponseMapper and return it.
    return newInstance();
  }

  /**
   * This static method returns the shared instance of FlightSuggestionResponseMapper_Factory.
   * It uses a singleton pattern to ensure that only one instance of this factory is created.
   *
   * @return The singleton instance of FlightSuggestionResponseMapper_Factory.
   */
  public static FlightSuggestionResponseMapper_Factory create() {
    // Return the singleton instance of this factory.
    return InstanceHolder.INSTANCE;
  }

  /**
   * This static method is responsible for creating a new instance of FlightSuggestionResponseMapper.
   *
   * @return A new instance of FlightSuggestionResponseMapper.
   */
  public static FlightSuggestionResponseMapper newInstance() {
    // Create a new instance of FlightSuggestionResponseMapper and return it.
    return new FlightSuggestionResponseMapper();
  }

  /**
   * This class is used to hold the singleton instance of FlightSuggestionResponseMapper_Factory.
   * It ensures that the instance is only created once and is shared across all calls to the create method.
   */
  private static final class InstanceHolder {
    /**
     * This is the singleton instance of FlightSuggestionResponseMapper_Factory.
     * It is created once and shared across all calls to the create method.
     */
    private static final FlightSuggestionResponseMapper_Factory INSTANCE = new FlightSuggestionResponseMapper_Factory();
  }
}
