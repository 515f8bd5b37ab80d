/*
 * Builds QualityFeedbackScreenMapper instances for Dagger from providers of resources, the form
 * layout element mapper and the image evaluation analytics mapper. The constructor and create()
 * only keep the providers. get() resolves them in that order and hands them to newInstance(),
 * which invokes the mapper constructor, so every get() yields a new mapper. FormUiModelMapper
 * takes the same layout element mapper type, and whether both receive one shared instance depends
 * on the providers supplied.
 */
package eu.mirivo.verification.core.ui.mapper;

import dagger.internal.Factory;

import eu.mirivo.client.utils.ResourcesProvider;
import eu.mirivo.verification.core.domain.mapper.ImageEvaluationResultAnalyticsMapper;

import javax.inject.Provider;

public final class QualityFeedbackScreenMapper_Factory implements Factory<QualityFeedbackScreenMapper> {
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FormLayoutElementUiModelMapper> formLayoutElementUiModelMapperProvider;

  private final Provider<ImageEvaluationResultAnalyticsMapper> imageEvaluationResultAnalyticsMapperProvider;

  public QualityFeedbackScreenMapper_Factory(Provider<ResourcesProvider> resourcesProvider,
      Provider<FormLayoutElementUiModelMapper> formLayoutElementUiModelMapperProvider,
      Provider<ImageEvaluationResultAnalyticsMapper> imageEvaluationResultAnalyticsMapperProvider) {
    this.resourcesProvider = resourcesProvider;
    this.formLayoutElementUiModelMapperProvider = formLayoutElementUiModelMapperProvider;
    this.imageEvaluationResultAnalyticsMapperProvider = imageEvaluationResultAnalyticsMapperProvider;
  }

  @Override
  public QualityFeedbackScreenMapper get() {
    // Any provider failure, or a null provider, shows up here and not at factory creation.
    return newInstance(resourcesProvider.get(), formLayoutElementUiModelMapperProvider.get(), imageEvaluationResultAnalyticsMapperProvider.get());
  }

  public static QualityFeedbackScreenMapper_Factory create(
      Provider<ResourcesProvider> resourcesProvider,
      Provider<FormLayoutElementUiModelMapper> formLayoutElementUiModelMapperProvider,
      Provider<ImageEvaluationResultAnalyticsMapper> imageEvaluationResultAnalyticsMapperProvider) {
    return new QualityFeedbackScreenMapper_Factory(resourcesProvider, formLayoutElementUiModelMapperProvider, imageEvaluationResultAnalyticsMapperProvider);
  }

  /**
   * Arguments follow the constructor order.
   */
  public static QualityFeedbackScreenMapper newInstance(ResourcesProvider resourcesProvider,
      FormLayoutElementUiModelMapper formLayoutElementUiModelMapper,
      ImageEvaluationResultAnalyticsMapper imageEvaluationResultAnalyticsMapper) {
    return new QualityFeedbackScreenMapper(resourcesProvider, formLayoutElementUiModelMapper, imageEvaluationResultAnalyticsMapper);
  }
}
