/*
 * Dagger factory that builds an ActivityResultProcessor around the ActivityResultCommunicator its
 * provider yields; get() fetches that dependency at call time and passes it to newInstance, so
 * this factory caches nothing.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityResultProcessorFactory implements Factory<ActivityResultProcessor> {
  private final Provider<ActivityResultCommunicator> activityResultCommunicatorProvider;

  public ActivityResultProcessorFactory(Provider<ActivityResultCommunicator> activityResultCommunicatorProvider) {
    this.activityResultCommunicatorProvider = activityResultCommunicatorProvider;
  }

  /**
   * Each call asks the provider again, so whether the communicator is shared depends on that
   * provider's scoping, not on this factory.
   */
  @Override
  public ActivityResultProcessor get() {
    return newInstance(activityResultCommunicatorProvider.get());
  }

  public static ActivityResultProcessorFactory create(
      Provider<ActivityResultCommunicator> activityResultCommunicatorProvider) {
    return new ActivityResultProcessorFactory(activityResultCommunicatorProvider);
  }

  public static ActivityResultProcessor newInstance(ActivityResultCommunicator activityResultCommunicator) {
    return new ActivityResultProcessor(activityResultCommunicator);
  }
}
