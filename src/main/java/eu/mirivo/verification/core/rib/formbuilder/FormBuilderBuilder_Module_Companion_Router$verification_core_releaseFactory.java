/*
 * Produces the FormBuilderRouter for Dagger through FormBuilderBuilder.Module.Companion, combining
 * four inputs: the form view, the builder's Component, the interactor and a ViewGroup used as the
 * full screen container. On each get() the four providers are queried in that order. The values
 * are passed to the Companion's router method, and its result is checked with
 * Preconditions.checkNotNullFromProvides, so a null result throws. No router is cached, so
 * repeated get() calls may each build a new router.
 */
package eu.mirivo.verification.core.rib.formbuilder;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the FormBuilderRouter from the view, component, interactor and full screen container.
 */
public final class FormBuilderBuilder_Module_Companion_Router$verification_core_releaseFactory implements Factory<FormBuilderRouter> {
  private final Provider<FormBuilderView> viewProvider;

  /**
   * The component itself is injected, so the router method receives it as an ordinary argument
   * alongside the view and interactor.
   */
  private final Provider<FormBuilderBuilder.Component> componentProvider;

  private final Provider<FormBuilderRibInteractor> interactorProvider;

  /**
   * The container is identified only by the ViewGroup type here; get() passes on whatever this
   * provider returns.
   */
  private final Provider<ViewGroup> fullScreenContainerProvider;

  public FormBuilderBuilder_Module_Companion_Router$verification_core_releaseFactory(
      Provider<FormBuilderView> viewProvider,
      Provider<FormBuilderBuilder.Component> componentProvider,
      Provider<FormBuilderRibInteractor> interactorProvider,
      Provider<ViewGroup> fullScreenContainerProvider) {
    this.viewProvider = viewProvider;
    this.componentProvider = componentProvider;
    this.interactorProvider = interactorProvider;
    this.fullScreenContainerProvider = fullScreenContainerProvider;
  }

  @Override
  public FormBuilderRouter get() {
    // Argument order follows the router method's parameters: view, component, interactor,
    // container.
    return router$verification_core_release(viewProvider.get(), componentProvider.get(), interactorProvider.get(), fullScreenContainerProvider.get());
  }

  public static FormBuilderBuilder_Module_Companion_Router$verification_core_releaseFactory create(
      Provider<FormBuilderView> viewProvider,
      Provider<FormBuilderBuilder.Component> componentProvider,
      Provider<FormBuilderRibInteractor> interactorProvider,
      Provider<ViewGroup> fullScreenContainerProvider) {
    return new FormBuilderBuilder_Module_Companion_Router$verification_core_releaseFactory(viewProvider, componentProvider, interactorProvider, fullScreenContainerProvider);
  }

  public static FormBuilderRouter router$verification_core_release(FormBuilderView view,
      FormBuilderBuilder.Component component, FormBuilderRibInteractor interactor,
      ViewGroup fullScreenContainer) {
    // Delegates to the Companion object. The Module-based router factory has the same inputs and
    // check and differs only in this target.
    return Preconditions.checkNotNullFromProvides(FormBuilderBuilder.Module.Companion.router$verification_core_release(view, component, interactor, fullScreenContainer));
  }
}
