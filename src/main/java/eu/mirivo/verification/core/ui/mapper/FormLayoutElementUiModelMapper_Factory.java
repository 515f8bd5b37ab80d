/*
 * Builds FormLayoutElementUiModelMapper instances for Dagger from providers of the verification
 * photo provider, the button-enabled checker and an Android Context. The constructor and create()
 * only store these providers. get() resolves them in that order and passes the results to
 * newInstance(), which calls the mapper constructor, so each get() produces a new mapper.
 */
package eu.mirivo.verification.core.ui.mapper;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.verification.core.domain.interactor.ButtonEnabledChecker;
import eu.mirivo.verification.core.rib.VerificationPhotoProvider;

import javax.inject.Provider;

public final class FormLayoutElementUiModelMapper_Factory implements Factory<FormLayoutElementUiModelMapper> {
  private final Provider<VerificationPhotoProvider> photoProvider;

  private final Provider<ButtonEnabledChecker> buttonEnabledCheckerProvider;

  private final Provider<Context> contextProvider;

  public FormLayoutElementUiModelMapper_Factory(
      Provider<VerificationPhotoProvider> photoProvider,
      Provider<ButtonEnabledChecker> buttonEnabledCheckerProvider,
      Provider<Context> contextProvider) {
    this.photoProvider = photoProvider;
    this.buttonEnabledCheckerProvider = buttonEnabledCheckerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FormLayoutElementUiModelMapper get() {
    // Provider failures, including a null provider, appear here rather than when the factory is
    // created.
    return newInstance(photoProvider.get(), buttonEnabledCheckerProvider.get(), contextProvider.get());
  }

  public static FormLayoutElementUiModelMapper_Factory create(
      Provider<VerificationPhotoProvider> photoProvider,
      Provider<ButtonEnabledChecker> buttonEnabledCheckerProvider,
      Provider<Context> contextProvider) {
    return new FormLayoutElementUiModelMapper_Factory(photoProvider, buttonEnabledCheckerProvider, contextProvider);
  }

  /**
   * Argument order must follow the mapper constructor: photo provider, then checker, then context.
   */
  public static FormLayoutElementUiModelMapper newInstance(
      VerificationPhotoProvider photoProvider, ButtonEnabledChecker buttonEnabledChecker,
      Context context) {
    return new FormLayoutElementUiModelMapper(photoProvider, buttonEnabledChecker, context);
  }
}
