/*
 * Builds LiveQualityFeedbackResultMapper instances for Dagger from a single Context provider.
 */
package eu.mirivo.verification.core.ui.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveQualityFeedbackResultMapper_Factory implements Factory<LiveQualityFeedbackResultMapper> {
  private final Provider<Context> contextProvider;

  public LiveQualityFeedbackResultMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveQualityFeedbackResultMapper get() {
    // Fetches the Context and constructs a new mapper on each call, so results share nothing
    // beyond what the provider itself returns.
    return newInstance(contextProvider.get());
  }

  public static LiveQualityFeedbackResultMapper_Factory create(Provider<Context> contextProvider) {
    return new LiveQualityFeedbackResultMapper_Factory(contextProvider);
  }

  public static LiveQualityFeedbackResultMapper newInstance(Context context) {
    return new LiveQualityFeedbackResultMapper(context);
  }
}
