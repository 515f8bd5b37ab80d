/*
 * Hands out PhotoQualityEvaluationOrchestrator objects. The orchestrator takes no constructor
 * arguments, so get calls newInstance for a new object each time. Create always returns one shared
 * factory.
 */
package eu.mirivo.verification.core.domain.utils.photoquality;

import dagger.internal.Factory;

public final class PhotoQualityEvaluationOrchestrator_Factory implements Factory<PhotoQualityEvaluationOrchestrator> {
  @Override
  public PhotoQualityEvaluationOrchestrator get() {
    return newInstance();
  }

  public static PhotoQualityEvaluationOrchestrator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoQualityEvaluationOrchestrator newInstance() {
    return new PhotoQualityEvaluationOrchestrator();
  }

  /**
   * The factory is created the first time create reads this holder, and class initialization
   * guarantees that happens only once.
   */
  private static final class InstanceHolder {
    private static final PhotoQualityEvaluationOrchestrator_Factory INSTANCE = new PhotoQualityEvaluationOrchestrator_Factory();
  }
}
