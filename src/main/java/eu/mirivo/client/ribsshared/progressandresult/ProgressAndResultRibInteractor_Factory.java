/*
 * Builds a ProgressAndResultRibInteractor from a presenter, a controller and a
 * ProgressAndResultModel, each fetched from its provider on every get(). The factory holds no
 * instance, so two get() calls give two interactors. In the component shown, the presenter
 * provider is scoped, so both interactors would share one presenter, while the controller provider
 * asks the parent component again each time.
 */
package eu.mirivo.client.ribsshared.progressandresult;

import dagger.internal.Factory;

import eu.mirivo.client.ribsshared.progressandresult.model.ProgressAndResultModel;

import javax.inject.Provider;

public final class ProgressAndResultRibInteractor_Factory implements Factory<ProgressAndResultRibInteractor> {
  private final Provider<ProgressAndResultPresenter> presenterProvider;

  private final Provider<ProgressAndResultController> controllerProvider;

  private final Provider<ProgressAndResultModel> progressAndResultModelProvider;

  public ProgressAndResultRibInteractor_Factory(Provider<ProgressAndResultPresenter> presenterProvider,
      Provider<ProgressAndResultController> controllerProvider,
      Provider<ProgressAndResultModel> progressAndResultModelProvider) {
    this.presenterProvider = presenterProvider;
    this.controllerProvider = controllerProvider;
    this.progressAndResultModelProvider = progressAndResultModelProvider;
  }

  @Override
  public ProgressAndResultRibInteractor get() {
    // The providers are resolved in constructor order: presenter, controller, then model. In the
    // component shown, the model provider wraps a fixed instance, so every interactor sees the
    // same model.
    return newInstance(presenterProvider.get(), controllerProvider.get(), progressAndResultModelProvider.get());
  }

  public static ProgressAndResultRibInteractor_Factory create(
      Provider<ProgressAndResultPresenter> presenterProvider,
      Provider<ProgressAndResultController> controllerProvider,
      Provider<ProgressAndResultModel> progressAndResultModelProvider) {
    return new ProgressAndResultRibInteractor_Factory(presenterProvider, controllerProvider, progressAndResultModelProvider);
  }

  public static ProgressAndResultRibInteractor newInstance(ProgressAndResultPresenter presenter,
      ProgressAndResultController controller, ProgressAndResultModel progressAndResultModel) {
    return new ProgressAndResultRibInteractor(presenter, controller, progressAndResultModel);
  }
}
