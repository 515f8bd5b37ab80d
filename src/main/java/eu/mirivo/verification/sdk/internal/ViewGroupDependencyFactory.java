/*
 * Supplies RibRouter instances by resolving four providers and handing the values to
 * VerificationRibBuilder.VerificationRibModule.provideRouter rather than to a constructor. Two of
 * the providers have type ViewGroup and are told apart only by position, as the first and fourth
 * arguments. The router returned by the module method is checked for null before it leaves
 * newInstance.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewGroupDependencyFactory implements Factory<RibRouter> {
  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<VerificationRibBuilder.VerificationRibComponent> componentProvider;

  private final Provider<VerificationRibInteractor<RibRouter>> verificationRibInteractorProvider;

  /**
   * Second ViewGroup source; it is passed as the last argument of provideRouter and may differ
   * from viewGroupProvider.
   */
  private final Provider<ViewGroup> viewGroupProvider2;

  public ViewGroupDependencyFactory(
      Provider<ViewGroup> viewGroupProvider,
      Provider<VerificationRibBuilder.VerificationRibComponent> componentProvider,
      Provider<VerificationRibInteractor<RibRouter>> verificationRibInteractorProvider,
      Provider<ViewGroup> viewGroupProvider2) {
    this.viewGroupProvider = viewGroupProvider;
    this.componentProvider = componentProvider;
    this.verificationRibInteractorProvider = verificationRibInteractorProvider;
    this.viewGroupProvider2 = viewGroupProvider2;
  }

  /**
   * Providers are resolved in order, and provideRouter is invoked on every call; nothing is cached
   * here.
   */
  @Override
  public RibRouter get() {
    return newInstance(
        viewGroupProvider.get(),
        componentProvider.get(),
        verificationRibInteractorProvider.get(),
        viewGroupProvider2.get());
  }

  public static ViewGroupDependencyFactory create(
      Provider<ViewGroup> viewGroupProvider,
      Provider<VerificationRibBuilder.VerificationRibComponent> componentProvider,
      Provider<VerificationRibInteractor<RibRouter>> verificationRibInteractorProvider,
      Provider<ViewGroup> viewGroupProvider2) {
    return new ViewGroupDependencyFactory(
        viewGroupProvider, componentProvider, verificationRibInteractorProvider, viewGroupProvider2);
  }

  public static RibRouter newInstance(
      ViewGroup viewGroup,
      VerificationRibBuilder.VerificationRibComponent component,
      VerificationRibInteractor<RibRouter> verificationRibInteractor,
      ViewGroup viewGroup2) {
    // checkNotNullFromProvides throws a NullPointerException if provideRouter returns null, so get
    // never yields a null router.
    return Preconditions.checkNotNullFromProvides(
        VerificationRibBuilder.VerificationRibModule.provideRouter(viewGroup, component, verificationRibInteractor,
            viewGroup2));
  }
}
