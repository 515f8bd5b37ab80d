/*
 * Assembles GetRequestingHeaderUseCase from an OrderRepository, an Android Context and a
 * DispatchersBundle for coroutine dispatching. The three providers are kept in fields and queried
 * only inside get, in constructor order, and the results go straight to newInstance.
 */
package ee.peldevel.client.core.interactors.order;

import android.content.Context;

import dagger.internal.Factory;

import eu.mirivo.coroutines.dispatchers.DispatchersBundle;
import eu.mirivo.ridehailing.core.data.repo.OrderRepository;

import javax.inject.Provider;

public final class GetRequestingHeaderUseCase_Factory implements Factory<GetRequestingHeaderUseCase> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DispatchersBundle> dispatchersBundleProvider;

  public GetRequestingHeaderUseCase_Factory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<Context> contextProvider, Provider<DispatchersBundle> dispatchersBundleProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.contextProvider = contextProvider;
    this.dispatchersBundleProvider = dispatchersBundleProvider;
  }

  @Override
  public GetRequestingHeaderUseCase get() {
    // Java evaluates arguments left to right, so the repository is resolved before the Context and
    // the dispatchers. A new use case is built on every call.
    return newInstance(orderRepositoryProvider.get(), contextProvider.get(), dispatchersBundleProvider.get());
  }

  public static GetRequestingHeaderUseCase_Factory create(
      Provider<OrderRepository> orderRepositoryProvider, Provider<Context> contextProvider,
      Provider<DispatchersBundle> dispatchersBundleProvider) {
    return new GetRequestingHeaderUseCase_Factory(orderRepositoryProvider, contextProvider, dispatchersBundleProvider);
  }

  public static GetRequestingHeaderUseCase newInstance(OrderRepository orderRepository,
      Context context, DispatchersBundle dispatchersBundle) {
    return new GetRequestingHeaderUseCase(orderRepository, context, dispatchersBundle);
  }
}
