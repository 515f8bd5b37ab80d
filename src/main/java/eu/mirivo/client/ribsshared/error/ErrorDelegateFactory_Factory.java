/*
 * Builds ErrorDelegateFactory objects for dependency injection. It holds one Provider per
 * constructor argument, and on each get() it pulls a ViewGroup, a KeyboardManager and a
 * ThrowableToErrorMessageMapper. Those values are passed straight to the constructor.
 */
package eu.mirivo.client.ribsshared.error;

import android.view.ViewGroup;

import dagger.internal.Factory;

import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.ribsshared.error.mapper.ThrowableToErrorMessageMapper;

import javax.inject.Provider;

public final class ErrorDelegateFactory_Factory implements Factory<ErrorDelegateFactory> {
  private final Provider<ViewGroup> viewGroupProvider;

  private final Provider<KeyboardManager> keyboardManagerProvider;

  private final Provider<ThrowableToErrorMessageMapper> throwableToErrorMessageMapperProvider;

  /**
   * Only stores the providers and queries none of them, so every dependency lookup waits until
   * get() runs.
   */
  public ErrorDelegateFactory_Factory(Provider<ViewGroup> viewGroupProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ThrowableToErrorMessageMapper> throwableToErrorMessageMapperProvider) {
    this.viewGroupProvider = viewGroupProvider;
    this.keyboardManagerProvider = keyboardManagerProvider;
    this.throwableToErrorMessageMapperProvider = throwableToErrorMessageMapperProvider;
  }

  @Override
  public ErrorDelegateFactory get() {
    // Each call queries all three providers in constructor order and builds a new
    // ErrorDelegateFactory. Whether the arguments themselves are shared depends on how those
    // providers are bound.
    return newInstance(viewGroupProvider.get(), keyboardManagerProvider.get(), throwableToErrorMessageMapperProvider.get());
  }

  public static ErrorDelegateFactory_Factory create(Provider<ViewGroup> viewGroupProvider,
      Provider<KeyboardManager> keyboardManagerProvider,
      Provider<ThrowableToErrorMessageMapper> throwableToErrorMessageMapperProvider) {
    return new ErrorDelegateFactory_Factory(viewGroupProvider, keyboardManagerProvider, throwableToErrorMessageMapperProvider);
  }

  /**
   * Static path that skips providers, so callers that already hold the three values can build the
   * object directly.
   */
  public static ErrorDelegateFactory newInstance(ViewGroup viewGroup,
      KeyboardManager keyboardManager, ThrowableToErrorMessageMapper throwableToErrorMessageMapper) {
    return new ErrorDelegateFactory(viewGroup, keyboardManager, throwableToErrorMessageMapper);
  }
}
