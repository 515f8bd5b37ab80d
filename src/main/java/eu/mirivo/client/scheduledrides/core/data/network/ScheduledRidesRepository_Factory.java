/*
 * Supplies ScheduledRidesRepository objects to Dagger from four dependencies: two API creators, a
 * dispatcher bundle and a coroutine preference factory. The providers are captured once, through
 * the constructor or create(), and stay fixed in final fields. Every get() call resolves all four
 * and hands the results to newInstance, which forwards them unchanged to the repository
 * constructor. No repository is cached here, so each get() builds a new one.
 */
package eu.mirivo.client.scheduledrides.core.data.network;

import dagger.internal.Factory;

import eu.mirivo.client.network.config.ApiCreator;
import eu.mirivo.client.network.config.BoltApiCreator;
import eu.mirivo.client.sharedprefs.CoroutinesPreferenceFactory;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

import javax.inject.Provider;

/**
 * This class is a factory for creating instances of ScheduledRidesRepository.
 * It is used by Dagger, a dependency injection library, to create these instances.
 */
public final class ScheduledRidesRepository_Factory implements Factory<ScheduledRidesRepository> {
  // This is a provider for the ApiCreator dependency.
  private final Provider<ApiCreator> apiCreatorProvider;
  // This is a provider for the BoltApiCreator dependency.
  private final Provider<BoltApiCreator> boltApiCreatorProvider;
  // This is a provider for the DispatchersBundle dependency.
  private final Provider<DispatchersBundle> dispatchersBundleProvider;
  // This is a provider for the CoroutinesPreferenceFactory dependency.
  private final Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider;

  /**
   * This is the constructor for the factory.
   * It takes providers as arguments, which are used to get the necessary dependencies.
   */
  public ScheduledRidesRepository_Factory(Provider<ApiCreator> apiCreatorProvider,
      Provider<BoltApiCreator> boltApiCreatorProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
    // Assign the providers to the respective fields.
    this.apiCreatorProvider = apiCreatorProvider;
    // The providers are only stored here, not called, so building the factory never creates any
    // dependency; that work waits until get().
    this.boltApiCreatorProvider = boltApiCreatorProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
    this.coroutinesPreferenceFactoryProvider = coroutinesPreferenceFactoryProvider;
  }

  /**
   * This method is used by Dagger to get an instance of ScheduledRidesRepository.
   * It uses the providers to get the necessary dependencies, and then calls newInstance to create the instance.
   */
  @Override
  public ScheduledRidesRepository get() {
    // The four providers are called left to right in argument order on each call. If one of them
    // throws, get() propagates the failure and no repository is built.
    return newInstance(apiCreatorProvider.get(), boltApiCreatorProvider.get(), dispatchersBundleProvider.get(), coroutinesPreferenceFactoryProvider.get());
  }

  /**
   * This is a static factory method that creates a new instance of this factory.
   * It takes the same arguments as the constructor.
   */
  public static ScheduledRidesRepository_Factory create(Provider<ApiCreator> apiCreatorProvider,
      Provider<BoltApiCreator> boltApiCreatorProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider,
      Provider<CoroutinesPreferenceFactory> coroutinesPreferenceFactoryProvider) {
    // create() takes the same providers in the same order as the constructor and adds no checks,
    // so it is interchangeable with calling the constructor directly.
    return new ScheduledRidesRepository_Factory(apiCreatorProvider, boltApiCreatorProvider, dispatchersBundleProvider, coroutinesPreferenceFactoryProvider);
  }

  /**
   * This is a static method that creates a new ScheduledRidesRepository.
   * It takes the necessary dependencies as arguments, and is used by the get method to create the instance.
   */
  public static ScheduledRidesRepository newInstance(ApiCreator apiCreator, BoltApiCreator boltApiCreator,
      DispatchersBundle dispatchersBundle,
      CoroutinesPreferenceFactory coroutinesPreferenceFactory) {
    // Arguments reach the repository constructor in the same positions they were received. Adding
    // a dependency means changing the constructor, get(), create() and this method together.
    return new ScheduledRidesRepository(apiCreator, boltApiCreator, dispatchersBundle, coroutinesPreferenceFactory);
  }
}
