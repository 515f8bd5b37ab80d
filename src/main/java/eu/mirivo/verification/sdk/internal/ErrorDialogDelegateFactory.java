/*
 * Dagger factory for ErrorDialogDelegate. Rather than calling a constructor, it delegates to the
 * ErrorDialogModule companion's provide method, passing the dialog view, story interactor and
 * story opener taken from its three providers.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ErrorDialogDelegateFactory implements Factory<ErrorDialogDelegate> {
  private final Provider<DialogErrorView> dialogErrorViewProvider;

  private final Provider<StoryInteractor> storyInteractorProvider;

  private final Provider<StoryOpener> storyOpenerProvider;

  public ErrorDialogDelegateFactory(Provider<DialogErrorView> dialogErrorViewProvider,
      Provider<StoryInteractor> storyInteractorProvider, Provider<StoryOpener> storyOpenerProvider) {
    this.dialogErrorViewProvider = dialogErrorViewProvider;
    this.storyInteractorProvider = storyInteractorProvider;
    this.storyOpenerProvider = storyOpenerProvider;
  }

  @Override
  public ErrorDialogDelegate get() {
    // The providers are queried on every call, in argument order, and nothing is cached, so each
    // get() may yield a new delegate.
    return provideErrorDialogDelegate(dialogErrorViewProvider.get(), storyInteractorProvider.get(), storyOpenerProvider.get());
  }

  public static ErrorDialogDelegateFactory create(Provider<DialogErrorView> dialogErrorViewProvider,
      Provider<StoryInteractor> storyInteractorProvider, Provider<StoryOpener> storyOpenerProvider) {
    return new ErrorDialogDelegateFactory(dialogErrorViewProvider, storyInteractorProvider, storyOpenerProvider);
  }

  public static ErrorDialogDelegate provideErrorDialogDelegate(DialogErrorView dialogErrorView,
      StoryInteractor storyInteractor, StoryOpener storyOpener) {
    // checkNotNullFromProvides throws if the module method returns null, so that failure surfaces
    // here instead of reaching the caller as a null delegate.
    return Preconditions.checkNotNullFromProvides(ErrorDialogModule.Companion.provideErrorDialogDelegate(dialogErrorView, storyInteractor, storyOpener));
  }
}
