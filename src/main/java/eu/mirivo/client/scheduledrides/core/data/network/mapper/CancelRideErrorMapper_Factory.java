/*
 * Produces CancelRideErrorMapper objects for Dagger, wiring in a Gson instance, a
 * CancelRideReasonsMapper, a ContactOptionsResponseMapper and an ImageDataNetworkMapper. The
 * factory keeps one provider per dependency in final fields set at construction. get() resolves
 * each provider again and passes the four values to newInstance, which calls the mapper
 * constructor. Nothing is kept between calls, so each get() yields a new mapper, while the
 * dependency instances are shared or not according to the providers' own scopes.
 */
package eu.mirivo.client.scheduledrides.core.data.network.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import eu.mirivo.client.contactoptionscore.network.mappers.ContactOptionsResponseMapper;
import eu.mirivo.client.core.data.network.mapper.ImageDataNetworkMapper;

import javax.inject.Provider;

/**
 * Factory class for creating instances of CancelRideErrorMapper.
 * This class implements the Factory interface from the Dagger library, which provides a way to create and bind objects.
 */
public final class CancelRideErrorMapper_Factory implements Factory<CancelRideErrorMapper> {
  // Gson instance provider
  private final Provider<Gson> gsonProvider;

  // CancelRideReasonsMapper instance provider
  private final Provider<CancelRideReasonsMapper> cancelRideReasonsMapperProvider;

  // ContactOptionsResponseMapper instance provider
  private final Provider<ContactOptionsResponseMapper> contactOptionsResponseMapperProvider;

  // ImageDataNetworkMapper instance provider
  private final Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider;

  /**
   * Constructor for the factory.
   * @param gsonProvider Gson instance provider
   * @param cancelRideReasonsMapperProvider CancelRideReasonsMapper instance provider
   * @param contactOptionsResponseMapperProvider ContactOptionsResponseMapper instance provider
   * @param imageDataNetworkMapperProvider ImageDataNetworkMapper instance provider
   */
  public CancelRideErrorMapper_Factory(Provider<Gson> gsonProvider,
      Provider<CancelRideReasonsMapper> cancelRideReasonsMapperProvider,
      Provider<ContactOptionsResponseMapper> contactOptionsResponseMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    // Initialize the providers with the instances provided.
    this.gsonProvider = gsonProvider;
    // The order of these assignments has no effect, since no provider is called; each field just
    // keeps its reference until get() runs.
    this.cancelRideReasonsMapperProvider = cancelRideReasonsMapperProvider;
    this.contactOptionsResponseMapperProvider = contactOptionsResponseMapperProvider;
    this.imageDataNetworkMapperProvider = imageDataNetworkMapperProvider;
  }

  /**
   * This method is used to get an instance of CancelRideErrorMapper.
   * @return a new instance of CancelRideErrorMapper.
   */
  @Override
  public CancelRideErrorMapper get() {
    // Java evaluates these arguments left to right, so Gson is obtained first and the image mapper
    // last. An exception from any provider stops the chain before the mapper is constructed.
    return newInstance(gsonProvider.get(),
        cancelRideReasonsMapperProvider.get(),
        contactOptionsResponseMapperProvider.get(),
        imageDataNetworkMapperProvider.get());
  }

  /**
   * This method is used to create a new instance of this factory.
   * @param gsonProvider Gson instance provider
   * @param cancelRideReasonsMapperProvider CancelRideReasonsMapper instance provider
   * @param contactOptionsResponseMapperProvider ContactOptionsResponseMapper instance provider
   * @param imageDataNetworkMapperProvider ImageDataNetworkMapper instance provider
   * @return a new instance of CancelRideErrorMapper_Factory.
   */
  public static CancelRideErrorMapper_Factory create(Provider<Gson> gsonProvider,
      Provider<CancelRideReasonsMapper> cancelRideReasonsMapperProvider,
      Provider<ContactOptionsResponseMapper> contactOptionsResponseMapperProvider,
      Provider<ImageDataNetworkMapper> imageDataNetworkMapperProvider) {
    // create() performs no validation, so a null provider is accepted here and only fails with a
    // NullPointerException when get() calls it.
    return new CancelRideErrorMapper_Factory(gsonProvider, cancelRideReasonsMapperProvider, contactOptionsResponseMapperProvider, imageDataNetworkMapperProvider);
  }

  /**
   * This method is used to create a new instance of CancelRideErrorMapper.
   * @param gson Gson instance
   * @param cancelRideReasonsMapper CancelRideReasonsMapper instance
   * @param contactOptionsResponseMapper ContactOptionsResponseMapper instance
   * @param imageDataNetworkMapper ImageDataNetworkMapper instance
   * @return a new instance of CancelRideErrorMapper.
   */
  public static CancelRideErrorMapper newInstance(Gson gson,
      CancelRideReasonsMapper cancelRideReasonsMapper,
      ContactOptionsResponseMapper contactOptionsResponseMapper,
      ImageDataNetworkMapper imageDataNetworkMapper) {
    // Needs all four collaborators already at hand and involves no provider lookup. Each call
    // constructs a separate CancelRideErrorMapper.
    return new CancelRideErrorMapper(gson, cancelRideReasonsMapper, contactOptionsResponseMapper, imageDataNetworkMapper);
  }
}
