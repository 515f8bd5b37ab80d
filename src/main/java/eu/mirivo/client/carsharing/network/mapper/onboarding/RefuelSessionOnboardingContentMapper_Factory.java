/*
 * Supplies RefuelSessionOnboardingContentMapper objects to a Dagger graph from a single provider
 * of the info bottom sheet mapper. get() fetches that dependency and passes it to newInstance,
 * which runs the constructor. create() wraps a provider in a new factory.
 */
package eu.mirivo.client.carsharing.network.mapper.onboarding;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetMapper;

import javax.inject.Provider;

public final class RefuelSessionOnboardingContentMapper_Factory implements Factory<RefuelSessionOnboardingContentMapper> {
  private final Provider<InfoBottomSheetMapper> infoBottomSheetMapperProvider;

  public RefuelSessionOnboardingContentMapper_Factory(
      Provider<InfoBottomSheetMapper> infoBottomSheetMapperProvider) {
    this.infoBottomSheetMapperProvider = infoBottomSheetMapperProvider;
  }

  @Override
  public RefuelSessionOnboardingContentMapper get() {
    // The provider is queried on every call, not once, and each call builds a new mapper.
    return newInstance(infoBottomSheetMapperProvider.get());
  }

  public static RefuelSessionOnboardingContentMapper_Factory create(
      Provider<InfoBottomSheetMapper> infoBottomSheetMapperProvider) {
    return new RefuelSessionOnboardingContentMapper_Factory(infoBottomSheetMapperProvider);
  }

  public static RefuelSessionOnboardingContentMapper newInstance(
      InfoBottomSheetMapper infoBottomSheetMapper) {
    return new RefuelSessionOnboardingContentMapper(infoBottomSheetMapper);
  }
}
