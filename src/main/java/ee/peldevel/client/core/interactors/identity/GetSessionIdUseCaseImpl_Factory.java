/*
 * Produces GetSessionIdUseCaseImpl instances for Dagger. Each is built by newInstance from the
 * SessionRepository that the single stored provider returns when get() is called, and create()
 * wraps that provider in a new factory.
 */
package ee.peldevel.client.core.interactors.identity;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.SessionRepository;

import javax.inject.Provider;

public final class GetSessionIdUseCaseImpl_Factory implements Factory<GetSessionIdUseCaseImpl> {
  private final Provider<SessionRepository> sessionRepositoryProvider;

  public GetSessionIdUseCaseImpl_Factory(Provider<SessionRepository> sessionRepositoryProvider) {
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public GetSessionIdUseCaseImpl get() {
    return newInstance(sessionRepositoryProvider.get());
  }

  public static GetSessionIdUseCaseImpl_Factory create(
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new GetSessionIdUseCaseImpl_Factory(sessionRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold a SessionRepository and need no
   * provider.
   */
  public static GetSessionIdUseCaseImpl newInstance(SessionRepository sessionRepository) {
    return new GetSessionIdUseCaseImpl(sessionRepository);
  }
}
