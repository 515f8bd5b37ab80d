/*
 * Assembles the credit-card graph from the CoreDependencyProvider supplied through the builder.
 * The graph declares no bindings that need the core inputs yet, so they are only checked for
 * presence. AddCreditCardEventRepository is cached by DoubleCheck: every call of
 * addCreditCardEventRepository() on one component returns the same AddCreditCardEventRepositoryImpl,
 * so events published through it reach its observers.
 */
package eu.mirivo.client.creditcard.core.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import eu.mirivo.client.core.base.di.CoreDependencyProvider;
import eu.mirivo.client.creditcard.core.data.AddCreditCardEventRepositoryImpl;
import eu.mirivo.client.creditcard.core.domain.repo.AddCreditCardEventRepository;

public final class DaggerCreditCardComponent {
  private DaggerCreditCardComponent() {}

  public static CreditCardComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements CreditCardComponent.Builder {
    private CoreDependencyProvider coreDependencyProvider;

    @Override
    public Builder inputDeps(CoreDependencyProvider deps) {
      this.coreDependencyProvider = Preconditions.checkNotNull(deps);
      return this;
    }

    @Override
    public CreditCardComponent build() {
      Preconditions.checkBuilderRequirement(coreDependencyProvider, CoreDependencyProvider.class);
      return new CreditCardComponentImpl(coreDependencyProvider);
    }
  }

  private static final class CreditCardComponentImpl implements CreditCardComponent {
    private final CreditCardComponentImpl creditCardComponentImpl = this;

    private final Provider<AddCreditCardEventRepositoryImpl> addCreditCardEventRepositoryImplProvider =
        DoubleCheck.provider((Provider<AddCreditCardEventRepositoryImpl>) AddCreditCardEventRepositoryImpl::new);

    private CreditCardComponentImpl(CoreDependencyProvider coreDependencyProviderParam) {
    }

    @Override
    public AddCreditCardEventRepository addCreditCardEventRepository() {
      return addCreditCardEventRepositoryImplProvider.get();
    }
  }
}
