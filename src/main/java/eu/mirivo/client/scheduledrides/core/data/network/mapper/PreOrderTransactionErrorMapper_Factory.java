package eu.mirivo.client.scheduledrides.core.data.network.mapper;

import dagger.internal.Factory;

/**
 * Factory class that implements the Factory interface.
 * This class is responsible for creating instances of the PreOrderTransactionErrorMapper.
 * The factory itself is a singleton; each call creates a new PreOrderTransactionErrorMapper.
 */
public final class PreOrderTransactionErrorMapper_Factory implements Factory<PreOrderTransactionErrorMapper> {
  /**
   * This method is used to get an instance of the PreOrderTransactionErrorMapper.
   *
   * @return a new instance of PreOrderTransactionErrorMapper.
   */
  @Override
  public PreOrderTransactionErrorMapper get() {
    // Return a new instance of PreOrderTransactionErrorMapper
    return newInstance();
  }

  /**
   * This method is used to get the shared instance of the PreOrderTransactionErrorMapper_Factory.
   *
   * @return the singleton instance of PreOrderTransactionErrorMapper_Factory.
   */
  public static PreOrderTransactionErrorMapper_Factory create() {
    // Return the singleton instance of PreOrderTransactionErrorMapper_Factory
    return InstanceHolder.INSTANCE;
  }

  /**
   * This method is used to create a new instance of the PreOrderTransactionErrorMapper.
   *
   * @return a new instance of PreOrderTransactionErrorMapper.
   */
  public static PreOrderTransactionErrorMapper newInstance() {
    // Return a new instance of PreOrderTransactionErrorMapper
    return new PreOrderTransactionErrorMapper();
  }

  /**
   * This private static nested class is used to hold the singleton instance.
   */
  private static final class InstanceHolder {
    // The singleton instance of PreOrderTransactionErrorMapper_Factory
    private static final PreOrderTransactionErrorMapper_Factory INSTANCE = new PreOrderTransactionErrorMapper_Factory();
  }
}
