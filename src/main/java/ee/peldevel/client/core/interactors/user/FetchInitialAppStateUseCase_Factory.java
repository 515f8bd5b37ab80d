/*
 * Produces FetchInitialAppStateUseCase by wrapping one FetchInitialAppStateSuspendingUseCase. That
 * use case is pulled from its provider on every get() and passed straight to newInstance.
 */
package ee.peldevel.client.core.interactors.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchInitialAppStateUseCase_Factory implements Factory<FetchInitialAppStateUseCase> {
  private final Provider<FetchInitialAppStateSuspendingUseCase> suspendingUseCaseProvider;

  public FetchInitialAppStateUseCase_Factory(
      Provider<FetchInitialAppStateSuspendingUseCase> suspendingUseCaseProvider) {
    this.suspendingUseCaseProvider = suspendingUseCaseProvider;
  }

  @Override
  public FetchInitialAppStateUseCase get() {
    // Each call resolves the suspending use case, and with it its nine dependencies, through that
    // binding. Two results share it only if the binding is scoped.
    return newInstance(suspendingUseCaseProvider.get());
  }

  public static FetchInitialAppStateUseCase_Factory create(
      Provider<FetchInitialAppStateSuspendingUseCase> suspendingUseCaseProvider) {
    return new FetchInitialAppStateUseCase_Factory(suspendingUseCaseProvider);
  }

  public static FetchInitialAppStateUseCase newInstance(
      FetchInitialAppStateSuspendingUseCase suspendingUseCase) {
    return new FetchInitialAppStateUseCase(suspendingUseCase);
  }
}
