/*
 * Creates a ProgressUiRibInteractor from args and a presenter. It resolves both providers on every
 * get() and returns a new interactor each time.
 */
package eu.mirivo.client.ribsshared.progress.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressUiRibInteractor_Factory implements Factory<ProgressUiRibInteractor> {
  private final Provider<ProgressUiRibArgs> argsProvider;

  private final Provider<ProgressUiRibPresenter> presenterProvider;

  public ProgressUiRibInteractor_Factory(Provider<ProgressUiRibArgs> argsProvider,
      Provider<ProgressUiRibPresenter> presenterProvider) {
    this.argsProvider = argsProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProgressUiRibInteractor get() {
    return newInstance(argsProvider.get(), presenterProvider.get());
  }

  public static ProgressUiRibInteractor_Factory create(Provider<ProgressUiRibArgs> argsProvider,
      Provider<ProgressUiRibPresenter> presenterProvider) {
    return new ProgressUiRibInteractor_Factory(argsProvider, presenterProvider);
  }

  /**
   * The arguments go to the constructor in args-then-presenter order. In the component shown, the
   * presenter-impl provider fills the presenter slot through a raw cast.
   */
  public static ProgressUiRibInteractor newInstance(ProgressUiRibArgs args,
      ProgressUiRibPresenter presenter) {
    return new ProgressUiRibInteractor(args, presenter);
  }
}
