/*
 * Produces the FormBuilderRouter for Dagger through the static router method on
 * FormBuilderBuilder.Module. It takes the form view, the builder's Component, the interactor and a
 * ViewGroup serving as the full screen container. Each get() reads the four providers in that
 * order and passes the values on. The result goes through Preconditions.checkNotNullFromProvides,
 * so a null router throws. Nothing is cached between calls.
 */
package eu.mirivo.verification.core.rib.formbuilder;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the FormBuilderRouter from the view, component, interactor and full screen container.
 */
public final class FormBuilderBuilder_Module_Router$verification_core_releaseFactory implements Factory<FormBuilderRouter> {
  private final Provider<FormBuilderView> viewProvider;

  /**
   * The Component is supplied like any other dependency, so the router method gets the component
   * instance from this provider.
   */
  private final Provider<FormBuilderBuilder.Component> componentProvider;

  private final Provider<FormBuilderRibInteractor> interactorProvider;

  private final Provider<ViewGroup> fullScreenContainerProvider;

  public FormBuilderBuilder_Module_Router$verification_core_releaseFactory(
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
    // All four providers are read on every call. A failure in any of them stops the router from
    // being built.
    return router$verification_core_release(viewProvider.get(), componentProvider.get(), interactorProvider.get(), fullScreenContainerProvider.get());
  }

  public static FormBuilderBuilder_Module_Router$verification_core_releaseFactory create(
      Provider<FormBuilderView> viewProvider,
      Provider<FormBuilderBuilder.Component> componentProvider,
      Provider<FormBuilderRibInteractor> interactorProvider,
      Provider<ViewGroup> fullScreenContainerProvider) {
    return new FormBuilderBuilder_Module_Router$verification_core_releaseFactory(viewProvider, componentProvider, interactorProvider, fullScreenContainerProvider);
  }

  public static FormBuilderRouter router$verification_core_release(FormBuilderView view,
      FormBuilderBuilder.Component component, FormBuilderRibInteractor interactor,
      ViewGroup fullScreenContainer) {
    // Calls the router method on Module itself; the Companion factory has the same inputs and
    // checks and differs only in this target.
    return Preconditions.checkNotNullFromProvides(FormBuilderBuilder.Module.router$verification_core_release(view, component, interactor, fullScreenContainer));
  }
}
