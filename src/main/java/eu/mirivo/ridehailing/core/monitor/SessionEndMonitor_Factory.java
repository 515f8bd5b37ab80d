/*
 * Builds SessionEndMonitor objects for Dagger from providers of the OrderRepository and the
 * SessionRepository. get() resolves both and passes them to newInstance(), while create() just
 * wraps the two providers.
 */
package eu.mirivo.ridehailing.core.monitor;

import dagger.internal.Factory;

import eu.mirivo.client.user.data.SessionRepository;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class SessionEndMonitor_Factory implements Factory<SessionEndMonitor> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  public SessionEndMonitor_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public SessionEndMonitor get() {
    // The order repository comes first and the session repository second, as the constructor
    // expects. A new monitor comes back on every call, sharing repositories only if the providers
    // do.
    return newInstance(orderRepositoryProvider.get(), sessionRepositoryProvider.get());
  }

  public static SessionEndMonitor_Factory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new SessionEndMonitor_Factory(orderRepositoryProvider, sessionRepositoryProvider);
  }

  public static SessionEndMonitor newInstance(OrderRepository orderRepository,
      SessionRepository sessionRepository) {
    return new SessionEndMonitor(orderRepository, sessionRepository);
  }
}
