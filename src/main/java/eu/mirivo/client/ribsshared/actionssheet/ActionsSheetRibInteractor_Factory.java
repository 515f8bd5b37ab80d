/*
 * Dagger factory that builds ActionsSheetRibInteractor from the rib args, the parent's
 * ActionsSheetRibListener and an ActionsSheetPresenter. get() resolves the three providers in
 * constructor order and forwards them to newInstance. Its presenter provider is typed by the
 * ActionsSheetPresenter interface rather than by an implementation.
 */
package eu.mirivo.client.ribsshared.actionssheet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsSheetRibInteractor_Factory implements Factory<ActionsSheetRibInteractor> {
  private final Provider<ActionsSheetRibArgs> argsProvider;

  private final Provider<ActionsSheetRibListener> ribListenerProvider;

  private final Provider<ActionsSheetPresenter> presenterProvider;

  public ActionsSheetRibInteractor_Factory(Provider<ActionsSheetRibArgs> argsProvider,
      Provider<ActionsSheetRibListener> ribListenerProvider,
      Provider<ActionsSheetPresenter> presenterProvider) {
    this.argsProvider = argsProvider;
    this.ribListenerProvider = ribListenerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ActionsSheetRibInteractor get() {
    // In the component's wiring, ribListenerProvider calls into the parent component. A missing
    // listener therefore fails here with a NullPointerException.
    return newInstance(argsProvider.get(), ribListenerProvider.get(), presenterProvider.get());
  }

  public static ActionsSheetRibInteractor_Factory create(Provider<ActionsSheetRibArgs> argsProvider,
      Provider<ActionsSheetRibListener> ribListenerProvider,
      Provider<ActionsSheetPresenter> presenterProvider) {
    return new ActionsSheetRibInteractor_Factory(argsProvider, ribListenerProvider, presenterProvider);
  }

  public static ActionsSheetRibInteractor newInstance(ActionsSheetRibArgs args,
      ActionsSheetRibListener ribListener, ActionsSheetPresenter presenter) {
    return new ActionsSheetRibInteractor(args, ribListener, presenter);
  }
}
