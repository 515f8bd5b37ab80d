/*
 * Produces RideOptionsCategoryInfoGroupMapper objects, each wrapping a
 * RideOptionsCategoryInfoSubGroupMapper taken from the stored provider when get is called. It sits
 * in the middle of the rideoptions chain: the details mapper factory depends on this type, and
 * this type depends on the argument-free sub-group mapper.
 */
package eu.mirivo.ridehailing.core.data.network.mapper.rideoptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideOptionsCategoryInfoGroupMapper_Factory implements Factory<RideOptionsCategoryInfoGroupMapper> {
  private final Provider<RideOptionsCategoryInfoSubGroupMapper> rideOptionsCategoryInfoSubGroupMapperProvider;

  public RideOptionsCategoryInfoGroupMapper_Factory(
      Provider<RideOptionsCategoryInfoSubGroupMapper> rideOptionsCategoryInfoSubGroupMapperProvider) {
    this.rideOptionsCategoryInfoSubGroupMapperProvider = rideOptionsCategoryInfoSubGroupMapperProvider;
  }

  @Override
  public RideOptionsCategoryInfoGroupMapper get() {
    // The provider is consulted on every call, so each new group mapper gets whatever sub-group
    // mapper the provider returns at that moment.
    return newInstance(rideOptionsCategoryInfoSubGroupMapperProvider.get());
  }

  public static RideOptionsCategoryInfoGroupMapper_Factory create(
      Provider<RideOptionsCategoryInfoSubGroupMapper> rideOptionsCategoryInfoSubGroupMapperProvider) {
    return new RideOptionsCategoryInfoGroupMapper_Factory(rideOptionsCategoryInfoSubGroupMapperProvider);
  }

  public static RideOptionsCategoryInfoGroupMapper newInstance(
      RideOptionsCategoryInfoSubGroupMapper rideOptionsCategoryInfoSubGroupMapper) {
    return new RideOptionsCategoryInfoGroupMapper(rideOptionsCategoryInfoSubGroupMapper);
  }
}
