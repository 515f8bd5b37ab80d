package eu.mirivo.client.rx.schedulers;

import dagger.internal.Factory;

/**
 * ProductionSchedulers_Factory - Factory class that implements the Factory pattern.
 * This class is responsible for creating instances of ProductionSchedulers objects.
 * The factory itself is a singleton; each call creates a new ProductionSchedulers.
 */
public final class ProductionSchedulers_Factory implements Factory<ProductionSchedulers> {
  /**
   * Retrieves an instance of ProductionSchedulers. This method is part of the Factory pattern.
   * It delegates the creation of the ProductionSchedulers instance to the newInstance method.
   *
   * @return An instance of ProductionSchedulers.
   */
  @Override
  public ProductionSchedulers get() {
    // Call the newInstance method to create a new instance of ProductionSchedulers.
    return newInstance();
  }

  /**
   * Returns the shared instance of ProductionSchedulers_Factory.
   *
   * This method implements the singleton pattern by holding a reference to a single instance of the ProductionSchedulers_Factory.
   *
   * @return The singleton instance of ProductionSchedulers_Factory.
   */
  public static ProductionSchedulers_Factory create() {
    // This is the holder for the singleton instance of ProductionSchedulers_Factory.
    // It is initialized the first time it is accessed and is guaranteed to be initialized only once throughout the application.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Creates a new instance of ProductionSchedulers.
   *
   * @return A new instance of ProductionSchedulers.
   */
  public static ProductionSchedulers newInstance() {
    // Return a new instance of ProductionSchedulers.
    return new ProductionSchedulers();
  }

  /**
   * InstanceHolder - A private static nested class that holds the singleton instance of ProductionSchedulers_Factory.
   */
  private static final class InstanceHolder {
    /**
     * INSTANCE - The singleton instance of ProductionSchedulers_Factory.
     * It is initialized the first time it is accessed and is guaranteed to be initialized only once throughout the application.
     */
    private static final ProductionSchedulers_Factory INSTANCE = new ProductionSchedulers_Factory();
  }
}
