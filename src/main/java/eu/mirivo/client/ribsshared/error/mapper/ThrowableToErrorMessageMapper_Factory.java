/*
 * Supplies ThrowableToErrorMessageMapper by combining an ErrorImageMapper, an
 * ErrorActionButtonMapper and an ErrorToText, each read from a stored provider. It is the widest
 * mapper in this package, because the action button mapper it receives is itself built from an
 * action mapper and a style mapper.
 */
package eu.mirivo.client.ribsshared.error.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.commondeps.error.ErrorToText;

import javax.inject.Provider;

public final class ThrowableToErrorMessageMapper_Factory implements Factory<ThrowableToErrorMessageMapper> {
  private final Provider<ErrorImageMapper> imageMapperProvider;

  private final Provider<ErrorActionButtonMapper> actionMapperProvider;

  private final Provider<ErrorToText> errorToTextProvider;

  public ThrowableToErrorMessageMapper_Factory(Provider<ErrorImageMapper> imageMapperProvider,
      Provider<ErrorActionButtonMapper> actionMapperProvider,
      Provider<ErrorToText> errorToTextProvider) {
    this.imageMapperProvider = imageMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.errorToTextProvider = errorToTextProvider;
  }

  @Override
  public ThrowableToErrorMessageMapper get() {
    // All three providers are read on every call, in constructor order, and a new mapper is
    // returned each time; nothing is cached at this level.
    return newInstance(imageMapperProvider.get(), actionMapperProvider.get(), errorToTextProvider.get());
  }

  public static ThrowableToErrorMessageMapper_Factory create(
      Provider<ErrorImageMapper> imageMapperProvider,
      Provider<ErrorActionButtonMapper> actionMapperProvider,
      Provider<ErrorToText> errorToTextProvider) {
    return new ThrowableToErrorMessageMapper_Factory(imageMapperProvider, actionMapperProvider, errorToTextProvider);
  }

  /**
   * Use this path when the caller already holds the three dependencies; the image mapper, the
   * action mapper and ErrorToText must be passed in that order.
   */
  public static ThrowableToErrorMessageMapper newInstance(ErrorImageMapper imageMapper,
      ErrorActionButtonMapper actionMapper, ErrorToText errorToText) {
    return new ThrowableToErrorMessageMapper(imageMapper, actionMapper, errorToText);
  }
}
