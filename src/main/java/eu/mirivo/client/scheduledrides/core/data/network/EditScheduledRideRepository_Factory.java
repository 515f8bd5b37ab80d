/*
 * Builds EditScheduledRideRepository objects for Dagger from a single BoltApiCreator dependency.
 * The constructor or create() stores the provider, and each get() call then asks that provider for
 * a BoltApiCreator and passes it to newInstance, which is the only place the repository
 * constructor is called. Because the provider is read on every get(), whether callers share one
 * BoltApiCreator depends on how that provider is scoped, not on this factory.
 */
package eu.mirivo.client.scheduledrides.core.data.network;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.BoltApiCreator;

import javax.inject.Provider;

/**
 * Factory class that creates instances of EditScheduledRideRepository.
 * This class implements the Factory interface from Dagger,
 * allowing it to handle the creation of EditScheduledRideRepository instances with necessary dependencies.
 */
public final class EditScheduledRideRepository_Factory implements Factory<EditScheduledRideRepository> {
  // Provider of the BoltApiCreator dependency.
  private final Provider<BoltApiCreator> boltApiCreatorProvider;

  /**
   * Constructor for the EditScheduledRideRepository_Factory.
   * @param boltApiCreatorProvider Provider for the BoltApiCreator.
   */
  public EditScheduledRideRepository_Factory(Provider<BoltApiCreator> boltApiCreatorProvider) {
    // Initialize the boltApiCreatorProvider with the provided boltApiCreatorProvider.
    this.boltApiCreatorProvider = boltApiCreatorProvider;
  }

  /**
   * Get method overridden from Factory.
   * Return an instance of EditScheduledRideRepository.
   * @return a new EditScheduledRideRepository instance.
   */
  @Override
  public EditScheduledRideRepository get() {
    // Call newInstance method with the boltApiCreator instance obtained from boltApiCreatorProvider.
    return newInstance(boltApiCreatorProvider.get());
  }

  /**
   * Static factory method to create a new EditScheduledRideRepository_Factory instance.
   * @param boltApiCreatorProvider Provider for the BoltApiCreator.
   * @return a new instance of EditScheduledRideRepository_Factory.
   */
  public static EditScheduledRideRepository_Factory create(Provider<BoltApiCreator> boltApiCreatorProvider) {
    // Return a new instance of EditScheduledRideRepository_Factory with the provided boltApiCreatorProvider.
    return new EditScheduledRideRepository_Factory(boltApiCreatorProvider);
  }

  /**
   * Static method to create a new EditScheduledRideRepository instance.
   * @param boltApiCreator BoltApiCreator instance.
   * @return a new EditScheduledRideRepository instance.
   */
  public static EditScheduledRideRepository newInstance(BoltApiCreator boltApiCreator) {
    // newInstance is static and uses no provider, so code that already holds a BoltApiCreator can
    // build a repository without a factory object. Each call yields a distinct repository.
    return new EditScheduledRideRepository(boltApiCreator);
  }
}
