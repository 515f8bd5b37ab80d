/*
 * Dagger factory that constructs a new FlowStepPhotosInteractor from the Context its provider
 * supplies on each get() call.
 */
package eu.mirivo.verification.sdk.internal;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlowStepPhotosInteractorFactory implements Factory<FlowStepPhotosInteractor> {
  private final Provider<Context> contextProvider;

  public FlowStepPhotosInteractorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FlowStepPhotosInteractor get() {
    // The Context is fetched at call time, not when the factory is built, so the factory can exist
    // before a Context is available.
    return newInstance(contextProvider.get());
  }

  public static FlowStepPhotosInteractorFactory create(Provider<Context> contextProvider) {
    return new FlowStepPhotosInteractorFactory(contextProvider);
  }

  public static FlowStepPhotosInteractor newInstance(Context context) {
    return new FlowStepPhotosInteractor(context);
  }
}
