/*
 * Builds the LoginComponent. The builder takes a CoreDependencyProvider and requires it before
 * build(). The component then wraps the LoginModule's PendingSignupResultRepository binding in a
 * caching provider, so every request on one component returns the same repository, created on the
 * first call.
 */
package eu.mirivo.client.login.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.client.core.base.di.CoreDependencyProvider;
import eu.mirivo.client.login.data.PendingSignupResultRepository;

public final class DaggerLoginComponent {
  /**
   * Not instantiable; components are obtained only through builder().
   */
  private DaggerLoginComponent() {
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements LoginComponent.Builder {
    private CoreDependencyProvider coreDependencyProvider;

    @Override
    public Builder inputDeps(CoreDependencyProvider coreDependencyProvider) {
      // A null argument fails here at once instead of surfacing later in build().
      this.coreDependencyProvider = Preconditions.checkNotNull(coreDependencyProvider);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException if inputDeps was never called, so a component can't be built
      // without the core dependencies.
      Preconditions.checkBuilderRequirement(coreDependencyProvider, CoreDependencyProvider.class);
      // Each component gets its own LoginModule, so two components never share a repository
      // instance.
      return new LoginComponentImpl(new LoginModule(), coreDependencyProvider);
    }
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final LoginComponentImpl loginComponentImpl = this;

    /**
     * Holds the cached binding that initialize fills in; it is set once in the constructor and
     * read by pendingSignupResultRepository().
     */
    private Provider<PendingSignupResultRepository> provideSignupResultRepository$verification_core_releaseProvider;

    private LoginComponentImpl(LoginModule loginModuleParam,
        CoreDependencyProvider coreDependencyProviderParam) {
      initialize(loginModuleParam, coreDependencyProviderParam);
    }

    private void initialize(final LoginModule loginModuleParam,
        final CoreDependencyProvider coreDependencyProviderParam) {
      // DoubleCheck makes the module's provide method run at most once per component: the first
      // get() creates the repository and later calls return that same object.
      this.provideSignupResultRepository$verification_core_releaseProvider = DoubleCheck.provider(LoginModule_ProvideSignupResultRepository$verification_core_releaseFactory.create(loginModuleParam));
    }

    @Override
    public PendingSignupResultRepository pendingSignupResultRepository() {
      // Repeated calls on the same component return one instance.
      return provideSignupResultRepository$verification_core_releaseProvider.get();
    }
  }
}
