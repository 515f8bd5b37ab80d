/*
 * Creates VerificationStepFormLayoutMapper objects for Dagger from four stored providers. The
 * constructor only keeps the providers. Each get() call asks every provider for one object and
 * passes them to newInstance, which builds the mapper with the same argument order. This factory's
 * product is what VerificationStepMapper_Factory asks for through its form-layout provider.
 */
package eu.mirivo.verification.core.network.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationStepFormLayoutMapper_Factory implements Factory<VerificationStepFormLayoutMapper> {
  private final Provider<VerificationLayoutElementMapper> layoutElementMapperProvider;

  private final Provider<VerificationLayoutAlignmentMapper> layoutAlignmentMapperProvider;

  private final Provider<ParagraphTextAlignmentCalculator> textAlignmentCalculatorProvider;

  private final Provider<VerificationTextAlignmentMapper> textAlignmentMapperProvider;

  /**
   * The providers are not called or null-checked here. A null provider fails with a
   * NullPointerException only when get() dereferences it.
   */
  public VerificationStepFormLayoutMapper_Factory(
      Provider<VerificationLayoutElementMapper> layoutElementMapperProvider,
      Provider<VerificationLayoutAlignmentMapper> layoutAlignmentMapperProvider,
      Provider<ParagraphTextAlignmentCalculator> textAlignmentCalculatorProvider,
      Provider<VerificationTextAlignmentMapper> textAlignmentMapperProvider) {
    this.layoutElementMapperProvider = layoutElementMapperProvider;
    this.layoutAlignmentMapperProvider = layoutAlignmentMapperProvider;
    this.textAlignmentCalculatorProvider = textAlignmentCalculatorProvider;
    this.textAlignmentMapperProvider = textAlignmentMapperProvider;
  }

  @Override
  public VerificationStepFormLayoutMapper get() {
    // Java evaluates arguments left to right, so the providers are queried in field order. Whether
    // a dependency is shared depends on its provider, but the returned mapper is always a new
    // object.
    return newInstance(layoutElementMapperProvider.get(), layoutAlignmentMapperProvider.get(), textAlignmentCalculatorProvider.get(), textAlignmentMapperProvider.get());
  }

  public static VerificationStepFormLayoutMapper_Factory create(
      Provider<VerificationLayoutElementMapper> layoutElementMapperProvider,
      Provider<VerificationLayoutAlignmentMapper> layoutAlignmentMapperProvider,
      Provider<ParagraphTextAlignmentCalculator> textAlignmentCalculatorProvider,
      Provider<VerificationTextAlignmentMapper> textAlignmentMapperProvider) {
    // Every call allocates a separate factory. Unlike the no-argument factories in this package,
    // nothing is cached.
    return new VerificationStepFormLayoutMapper_Factory(layoutElementMapperProvider, layoutAlignmentMapperProvider, textAlignmentCalculatorProvider, textAlignmentMapperProvider);
  }

  public static VerificationStepFormLayoutMapper newInstance(
      VerificationLayoutElementMapper layoutElementMapper,
      VerificationLayoutAlignmentMapper layoutAlignmentMapper,
      ParagraphTextAlignmentCalculator textAlignmentCalculator,
      VerificationTextAlignmentMapper textAlignmentMapper) {
    // Callers that already hold the four collaborators can use this directly and bypass the
    // providers entirely.
    return new VerificationStepFormLayoutMapper(layoutElementMapper, layoutAlignmentMapper, textAlignmentCalculator, textAlignmentMapper);
  }
}
