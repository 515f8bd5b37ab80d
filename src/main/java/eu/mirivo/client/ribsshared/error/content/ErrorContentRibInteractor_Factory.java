/*
 * Supplies ErrorContentRibInteractor instances by resolving seven providers and passing their
 * values, in a fixed order, straight to the interactor's constructor. The presenter, RIB args,
 * RxActivityEvents, text mapper and ErrorRibController each come from one provider.
 * RibAnalyticsManager is requested through two separate providers that fill two distinct
 * constructor slots. Each get() builds a fresh interactor, and nothing is held between calls.
 */
package eu.mirivo.client.ribsshared.error.content;

import dagger.internal.Factory;

import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.client.design.mapper.text.TextUiModelToStringMapper;
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;

import javax.inject.Provider;

public final class ErrorContentRibInteractor_Factory implements Factory<ErrorContentRibInteractor> {
  private final Provider<ErrorContentPresenter> presenterProvider;

  private final Provider<ErrorContentRibArgs> ribArgsProvider;

  private final Provider<RxActivityEvents> rxActivityEventsProvider;

  /**
   * First of the two RibAnalyticsManager providers; its value goes to the constructor's fourth
   * argument.
   */
  private final Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

  private final Provider<TextUiModelToStringMapper> textModelToStringMapperProvider;

  private final Provider<ErrorRibController> controllerProvider;

  /**
   * Second RibAnalyticsManager provider, feeding the seventh constructor argument. Both providers
   * have the same type, so swapping them would still compile while putting each instance into the
   * other slot.
   */
  private final Provider<RibAnalyticsManager> analyticsManagerProvider;

  public ErrorContentRibInteractor_Factory(Provider<ErrorContentPresenter> presenterProvider,
      Provider<ErrorContentRibArgs> ribArgsProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider,
      Provider<TextUiModelToStringMapper> textModelToStringMapperProvider,
      Provider<ErrorRibController> controllerProvider,
      Provider<RibAnalyticsManager> analyticsManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.ribArgsProvider = ribArgsProvider;
    this.rxActivityEventsProvider = rxActivityEventsProvider;
    this.ribAnalyticsManagerProvider = ribAnalyticsManagerProvider;
    this.textModelToStringMapperProvider = textModelToStringMapperProvider;
    this.controllerProvider = controllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ErrorContentRibInteractor get() {
    // Values are fetched and passed by position, so this argument list must stay aligned with
    // newInstance and the constructor.
    return newInstance(presenterProvider.get(), ribArgsProvider.get(), rxActivityEventsProvider.get(), ribAnalyticsManagerProvider.get(), textModelToStringMapperProvider.get(), controllerProvider.get(), analyticsManagerProvider.get());
  }

  public static ErrorContentRibInteractor_Factory create(
      Provider<ErrorContentPresenter> presenterProvider,
      Provider<ErrorContentRibArgs> ribArgsProvider,
      Provider<RxActivityEvents> rxActivityEventsProvider,
      Provider<RibAnalyticsManager> ribAnalyticsManagerProvider,
      Provider<TextUiModelToStringMapper> textModelToStringMapperProvider,
      Provider<ErrorRibController> controllerProvider,
      Provider<RibAnalyticsManager> analyticsManagerProvider) {
    return new ErrorContentRibInteractor_Factory(presenterProvider, ribArgsProvider, rxActivityEventsProvider, ribAnalyticsManagerProvider, textModelToStringMapperProvider, controllerProvider, analyticsManagerProvider);
  }

  /**
   * Builds an interactor from values the caller already holds without touching any provider, so it
   * can be used outside the provider graph.
   */
  public static ErrorContentRibInteractor newInstance(ErrorContentPresenter presenter,
      ErrorContentRibArgs ribArgs, RxActivityEvents rxActivityEvents,
      RibAnalyticsManager ribAnalyticsManager, TextUiModelToStringMapper textModelToStringMapper,
      ErrorRibController controller, RibAnalyticsManager analyticsManager) {
    return new ErrorContentRibInteractor(presenter, ribArgs, rxActivityEvents, ribAnalyticsManager, textModelToStringMapper, controller, analyticsManager);
  }
}
