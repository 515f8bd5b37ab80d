/*
 * Assembles ImageQualityEvaluator objects from a blur evaluator, a brightness evaluator and a
 * features calculator, each obtained through its own provider. The constructor stores the three
 * providers. Each get resolves all of them and then hands the results to newInstance.
 */
package eu.mirivo.verification.core.domain.utils.photoquality;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageQualityEvaluator_Factory implements Factory<ImageQualityEvaluator> {
  /**
   * Holding providers rather than instances lets every get call resolve its dependencies at that
   * moment instead of when the factory was created.
   */
  private final Provider<ImageQualityBlurEvaluator> imageQualityBlurEvaluatorProvider;

  private final Provider<ImageQualityBrightnessEvaluator> imageQualityBrightnessEvaluatorProvider;

  private final Provider<ImageQualityFeaturesCalculator> imageQualityFeaturesCalculatorProvider;

  public ImageQualityEvaluator_Factory(
      Provider<ImageQualityBlurEvaluator> imageQualityBlurEvaluatorProvider,
      Provider<ImageQualityBrightnessEvaluator> imageQualityBrightnessEvaluatorProvider,
      Provider<ImageQualityFeaturesCalculator> imageQualityFeaturesCalculatorProvider) {
    this.imageQualityBlurEvaluatorProvider = imageQualityBlurEvaluatorProvider;
    this.imageQualityBrightnessEvaluatorProvider = imageQualityBrightnessEvaluatorProvider;
    this.imageQualityFeaturesCalculatorProvider = imageQualityFeaturesCalculatorProvider;
  }

  @Override
  public ImageQualityEvaluator get() {
    // Providers are queried blur first, then brightness, then features, matching the constructor
    // order, and a failure in any of them aborts the whole construction.
    return newInstance(imageQualityBlurEvaluatorProvider.get(), imageQualityBrightnessEvaluatorProvider.get(), imageQualityFeaturesCalculatorProvider.get());
  }

  public static ImageQualityEvaluator_Factory create(
      Provider<ImageQualityBlurEvaluator> imageQualityBlurEvaluatorProvider,
      Provider<ImageQualityBrightnessEvaluator> imageQualityBrightnessEvaluatorProvider,
      Provider<ImageQualityFeaturesCalculator> imageQualityFeaturesCalculatorProvider) {
    // Returns a new factory on every call, because each factory carries its own providers.
    return new ImageQualityEvaluator_Factory(imageQualityBlurEvaluatorProvider, imageQualityBrightnessEvaluatorProvider, imageQualityFeaturesCalculatorProvider);
  }

  public static ImageQualityEvaluator newInstance(ImageQualityBlurEvaluator imageQualityBlurEvaluator,
      ImageQualityBrightnessEvaluator imageQualityBrightnessEvaluator,
      ImageQualityFeaturesCalculator imageQualityFeaturesCalculator) {
    // Builds the evaluator directly from ready objects, and get calls this method too, so both
    // routes share one construction path.
    return new ImageQualityEvaluator(imageQualityBlurEvaluator, imageQualityBrightnessEvaluator, imageQualityFeaturesCalculator);
  }
}
