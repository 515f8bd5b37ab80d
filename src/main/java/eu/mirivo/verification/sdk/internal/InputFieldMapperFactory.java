/*
 * Builds InputFieldMapper objects for Dagger from type, validation and date format mapper
 * providers. The constructor and create() only store the providers. Each get() resolves all three
 * and hands them to newInstance(), so every call returns a new mapper and nothing but the provider
 * references is kept between calls.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for InputFieldMapper; get() resolves three mapper providers and builds a new
 * instance each call.
 */
public final class InputFieldMapperFactory implements Factory<InputFieldMapper> {
  private final Provider<InputTypeMapper> inputTypeMapperProvider;

  private final Provider<InputValidationMapper> inputValidationMapperProvider;

  private final Provider<DateFormatMapper> dateFormatMapperProvider;

  public InputFieldMapperFactory(
      Provider<InputTypeMapper> inputTypeMapperProvider,
      Provider<InputValidationMapper> inputValidationMapperProvider,
      Provider<DateFormatMapper> dateFormatMapperProvider) {
    this.inputTypeMapperProvider = inputTypeMapperProvider;
    this.inputValidationMapperProvider = inputValidationMapperProvider;
    this.dateFormatMapperProvider = dateFormatMapperProvider;
  }

  @Override
  public InputFieldMapper get() {
    // Resolution happens here, on each call; a scoped mapper provider gives back its cached
    // mapper, an unscoped one a new mapper.
    return newInstance(
        inputTypeMapperProvider.get(), inputValidationMapperProvider.get(), dateFormatMapperProvider.get());
  }

  public static InputFieldMapperFactory create(
      Provider<InputTypeMapper> inputTypeMapperProvider,
      Provider<InputValidationMapper> inputValidationMapperProvider,
      Provider<DateFormatMapper> dateFormatMapperProvider) {
    // Stores the providers only; none is resolved until get().
    return new InputFieldMapperFactory(inputTypeMapperProvider, inputValidationMapperProvider,
        dateFormatMapperProvider);
  }

  /**
   * Argument order follows the InputFieldMapper constructor; the three mapper types differ, so a
   * wrong order fails to compile.
   */
  public static InputFieldMapper newInstance(InputTypeMapper inputTypeMapper,
      InputValidationMapper inputValidationMapper, DateFormatMapper dateFormatMapper) {
    return new InputFieldMapper(inputTypeMapper, inputValidationMapper, dateFormatMapper);
  }
}
