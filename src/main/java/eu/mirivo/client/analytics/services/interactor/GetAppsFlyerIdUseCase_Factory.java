/*
 * Builds a GetAppsFlyerIdUseCase from a Context taken from the stored Provider. Each get() call
 * constructs a new use case.
 */
package eu.mirivo.client.analytics.services.interactor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAppsFlyerIdUseCase_Factory implements Factory<GetAppsFlyerIdUseCase> {
  private final Provider<Context> contextProvider;

  public GetAppsFlyerIdUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GetAppsFlyerIdUseCase get() {
    // The Context is resolved at call time, not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static GetAppsFlyerIdUseCase_Factory create(Provider<Context> contextProvider) {
    return new GetAppsFlyerIdUseCase_Factory(contextProvider);
  }

  public static GetAppsFlyerIdUseCase newInstance(Context context) {
    return new GetAppsFlyerIdUseCase(context);
  }
}
