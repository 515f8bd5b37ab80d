/*
 * Creates ImageEvaluationResultAnalyticsMapper objects, which take no dependencies.
 */
package eu.mirivo.verification.core.domain.mapper;

import dagger.internal.Factory;

public final class ImageEvaluationResultAnalyticsMapper_Factory implements Factory<ImageEvaluationResultAnalyticsMapper> {
  @Override
  public ImageEvaluationResultAnalyticsMapper get() {
    return newInstance();
  }

  public static ImageEvaluationResultAnalyticsMapper_Factory create() {
    // All callers share one factory object, held in a nested class that the JVM initializes once,
    // on the first create() call. get() still returns a new mapper every time.
    return InstanceHolder.INSTANCE;
  }

  public static ImageEvaluationResultAnalyticsMapper newInstance() {
    return new ImageEvaluationResultAnalyticsMapper();
  }

  private static final class InstanceHolder {
    private static final ImageEvaluationResultAnalyticsMapper_Factory INSTANCE = new ImageEvaluationResultAnalyticsMapper_Factory();
  }
}
