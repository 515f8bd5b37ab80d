/*
 * Builds a new ProgressRibInteractor from a presenter and args each time get() is called, and
 * keeps no instance of its own.
 */
package eu.mirivo.client.ribsshared.progress;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressRibInteractor_Factory implements Factory<ProgressRibInteractor> {
  private final Provider<ProgressRibPresenter> presenterProvider;

  private final Provider<ProgressRibArgs> argsProvider;

  public ProgressRibInteractor_Factory(Provider<ProgressRibPresenter> presenterProvider,
      Provider<ProgressRibArgs> argsProvider) {
    this.presenterProvider = presenterProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public ProgressRibInteractor get() {
    return newInstance(presenterProvider.get(), argsProvider.get());
  }

  public static ProgressRibInteractor_Factory create(Provider<ProgressRibPresenter> presenterProvider,
      Provider<ProgressRibArgs> argsProvider) {
    return new ProgressRibInteractor_Factory(presenterProvider, argsProvider);
  }

  /**
   * get() resolves the presenter first and then the args before calling this. Each call returns a
   * distinct interactor.
   */
  public static ProgressRibInteractor newInstance(ProgressRibPresenter presenter,
      ProgressRibArgs args) {
    return new ProgressRibInteractor(presenter, args);
  }
}
