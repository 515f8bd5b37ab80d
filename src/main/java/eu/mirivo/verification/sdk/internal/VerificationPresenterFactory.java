/*
 * Builds VerificationPresenter instances from a VerificationView and a UiDelegate. get() resolves
 * the view first, then the delegate, and passes both to newInstance, returning a new presenter on
 * each call.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationPresenterFactory implements Factory<VerificationPresenter> {
  private final Provider<VerificationView> viewProvider;

  private final Provider<UiDelegate> uiDelegateProvider;

  public VerificationPresenterFactory(Provider<VerificationView> viewProvider,
      Provider<UiDelegate> uiDelegateProvider) {
    this.viewProvider = viewProvider;
    this.uiDelegateProvider = uiDelegateProvider;
  }

  @Override
  public VerificationPresenter get() {
    return newInstance(viewProvider.get(), uiDelegateProvider.get());
  }

  public static VerificationPresenterFactory create(Provider<VerificationView> viewProvider,
      Provider<UiDelegate> uiDelegateProvider) {
    return new VerificationPresenterFactory(viewProvider, uiDelegateProvider);
  }

  /**
   * The argument order, view then delegate, follows the presenter constructor; callers holding
   * both values can use this method directly.
   */
  public static VerificationPresenter newInstance(VerificationView view, UiDelegate uiDelegate) {
    return new VerificationPresenter(view, uiDelegate);
  }
}
