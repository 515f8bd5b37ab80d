/*
 * Supplies a ProgressRibRouter to Dagger by pulling a component, view, interactor and args from
 * four providers and passing them to the router method of ProgressRibBuilder.Module.Companion. The
 * factory caches nothing. Every get() asks each provider again and calls the module method again,
 * so one router per component has to come from a DoubleCheck wrapper placed around this factory.
 */
package eu.mirivo.client.ribsshared.progress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProgressRibBuilder_Module_Companion_RouterFactory implements Factory<ProgressRibRouter> {
  private final Provider<ProgressRibBuilder.Component> componentProvider;

  private final Provider<ProgressRibView> viewProvider;

  private final Provider<ProgressRibInteractor> interactorProvider;

  private final Provider<ProgressRibArgs> argsProvider;

  public ProgressRibBuilder_Module_Companion_RouterFactory(
      Provider<ProgressRibBuilder.Component> componentProvider, Provider<ProgressRibView> viewProvider,
      Provider<ProgressRibInteractor> interactorProvider, Provider<ProgressRibArgs> argsProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.argsProvider = argsProvider;
  }

  /**
   * Java evaluates the arguments left to right, so any provider that builds its object lazily is
   * triggered in the order component, view, interactor, args.
   */
  @Override
  public ProgressRibRouter get() {
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), argsProvider.get());
  }

  public static ProgressRibBuilder_Module_Companion_RouterFactory create(
      Provider<ProgressRibBuilder.Component> componentProvider, Provider<ProgressRibView> viewProvider,
      Provider<ProgressRibInteractor> interactorProvider, Provider<ProgressRibArgs> argsProvider) {
    return new ProgressRibBuilder_Module_Companion_RouterFactory(componentProvider, viewProvider, interactorProvider, argsProvider);
  }

  /**
   * Throws NullPointerException when the module method returns null, rather than passing a null
   * router on to the caller.
   */
  public static ProgressRibRouter router(ProgressRibBuilder.Component component, ProgressRibView view,
      ProgressRibInteractor interactor, ProgressRibArgs args) {
    return Preconditions.checkNotNullFromProvides(ProgressRibBuilder.Module.Companion.router(component, view, interactor, args));
  }
}
