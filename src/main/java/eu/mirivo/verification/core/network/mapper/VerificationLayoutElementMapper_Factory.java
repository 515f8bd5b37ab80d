/*
 * Builds VerificationLayoutElementMapper from six collaborators: the text input, button, image
 * alignment, text alignment, button action and shape fill type mappers. Each arrives as a Provider
 * stored at construction. get() resolves all six and passes them to newInstance(), which hands
 * them to the mapper's constructor in the same order. Two providers are independent, the one for
 * the button mapper and the one for the action mapper, so what they return decides whether the
 * element mapper and its button mapper share an action mapper.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationLayoutElementMapper_Factory implements Factory<VerificationLayoutElementMapper> {
  private final Provider<VerificationTextInputMapper> textInputMapperProvider;

  private final Provider<VerificationButtonMapper> buttonMapperProvider;

  private final Provider<VerificationLayoutImageAlignmentMapper> imageAlignmentMapperProvider;

  private final Provider<VerificationTextAlignmentMapper> textAlignmentMapperProvider;

  /**
   * This provider is separate from buttonMapperProvider, even though VerificationButtonMapper also
   * takes an action mapper; the element mapper receives its own instance from here.
   */
  private final Provider<VerificationButtonActionMapper> actionMapperProvider;

  private final Provider<VerificationLayoutShapeFillTypeMapper> shapeFillTypeMapperProvider;

  /**
   * Performs no checks on the providers; a null provider surfaces as a NullPointerException only
   * once get() is called.
   */
  public VerificationLayoutElementMapper_Factory(
      Provider<VerificationTextInputMapper> textInputMapperProvider,
      Provider<VerificationButtonMapper> buttonMapperProvider,
      Provider<VerificationLayoutImageAlignmentMapper> imageAlignmentMapperProvider,
      Provider<VerificationTextAlignmentMapper> textAlignmentMapperProvider,
      Provider<VerificationButtonActionMapper> actionMapperProvider,
      Provider<VerificationLayoutShapeFillTypeMapper> shapeFillTypeMapperProvider) {
    this.textInputMapperProvider = textInputMapperProvider;
    this.buttonMapperProvider = buttonMapperProvider;
    this.imageAlignmentMapperProvider = imageAlignmentMapperProvider;
    this.textAlignmentMapperProvider = textAlignmentMapperProvider;
    this.actionMapperProvider = actionMapperProvider;
    this.shapeFillTypeMapperProvider = shapeFillTypeMapperProvider;
  }

  /**
   * Queries the providers in field order; if one throws, the providers after it are never asked
   * and nothing is returned.
   */
  @Override
  public VerificationLayoutElementMapper get() {
    return newInstance(textInputMapperProvider.get(), buttonMapperProvider.get(), imageAlignmentMapperProvider.get(), textAlignmentMapperProvider.get(), actionMapperProvider.get(), shapeFillTypeMapperProvider.get());
  }

  public static VerificationLayoutElementMapper_Factory create(
      Provider<VerificationTextInputMapper> textInputMapperProvider,
      Provider<VerificationButtonMapper> buttonMapperProvider,
      Provider<VerificationLayoutImageAlignmentMapper> imageAlignmentMapperProvider,
      Provider<VerificationTextAlignmentMapper> textAlignmentMapperProvider,
      Provider<VerificationButtonActionMapper> actionMapperProvider,
      Provider<VerificationLayoutShapeFillTypeMapper> shapeFillTypeMapperProvider) {
    return new VerificationLayoutElementMapper_Factory(textInputMapperProvider, buttonMapperProvider, imageAlignmentMapperProvider, textAlignmentMapperProvider, actionMapperProvider, shapeFillTypeMapperProvider);
  }

  /**
   * get() builds the mapper through this method, and callers outside Dagger can also pass ready
   * mappers here.
   */
  public static VerificationLayoutElementMapper newInstance(
      VerificationTextInputMapper textInputMapper, VerificationButtonMapper buttonMapper,
      VerificationLayoutImageAlignmentMapper imageAlignmentMapper,
      VerificationTextAlignmentMapper textAlignmentMapper,
      VerificationButtonActionMapper actionMapper,
      VerificationLayoutShapeFillTypeMapper shapeFillTypeMapper) {
    return new VerificationLayoutElementMapper(textInputMapper, buttonMapper, imageAlignmentMapper, textAlignmentMapper, actionMapper, shapeFillTypeMapper);
  }
}
