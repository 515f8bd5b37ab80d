/*
 * Builds OnboardingContentMapper instances for a Dagger graph from three providers: one for the
 * info bottom sheet mapper, one for the action bottom sheet mapper and one for the backend action
 * mapper. The constructor fixes the providers. Each get() call pulls one object from every
 * provider and hands them to newInstance, which calls the mapper's constructor. create() is the
 * static way to build the factory, and newInstance() lets a caller build a mapper directly from
 * objects it already has, without providers.
 */
package eu.mirivo.client.carsharing.network.mapper.onboarding;

import dagger.internal.Factory;

import eu.mirivo.client.carsharing.network.mapper.action.BackendActionMapper;
import eu.mirivo.client.carsharing.network.mapper.actionbottomsheet.ActionBottomSheetMapper;
import eu.mirivo.client.carsharing.network.mapper.infobottomsheet.InfoBottomSheetMapper;

import javax.inject.Provider;

public final class OnboardingContentMapper_Factory implements Factory<OnboardingContentMapper> {
  private final Provider<InfoBottomSheetMapper> infoBottomSheetMapperProvider;

  private final Provider<ActionBottomSheetMapper> actionBottomSheetMapperProvider;

  private final Provider<BackendActionMapper> backendActionMapperProvider;

  public OnboardingContentMapper_Factory(Provider<InfoBottomSheetMapper> infoBottomSheetMapperProvider,
      Provider<ActionBottomSheetMapper> actionBottomSheetMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    this.infoBottomSheetMapperProvider = infoBottomSheetMapperProvider;
    this.actionBottomSheetMapperProvider = actionBottomSheetMapperProvider;
    this.backendActionMapperProvider = backendActionMapperProvider;
  }

  @Override
  public OnboardingContentMapper get() {
    // Every call asks each provider again, in parameter order, and returns a new mapper, so this
    // factory caches nothing.
    return newInstance(infoBottomSheetMapperProvider.get(), actionBottomSheetMapperProvider.get(), backendActionMapperProvider.get());
  }

  public static OnboardingContentMapper_Factory create(
      Provider<InfoBottomSheetMapper> infoBottomSheetMapperProvider,
      Provider<ActionBottomSheetMapper> actionBottomSheetMapperProvider,
      Provider<BackendActionMapper> backendActionMapperProvider) {
    return new OnboardingContentMapper_Factory(infoBottomSheetMapperProvider, actionBottomSheetMapperProvider, backendActionMapperProvider);
  }

  public static OnboardingContentMapper newInstance(InfoBottomSheetMapper infoBottomSheetMapper,
      ActionBottomSheetMapper actionBottomSheetMapper, BackendActionMapper backendActionMapper) {
    return new OnboardingContentMapper(infoBottomSheetMapper, actionBottomSheetMapper, backendActionMapper);
  }
}
