/*
 * Implements VisitorComponent. A caller gets a builder, must supply a
 * VisitorInputDependencyProvider through inputDeps, and build then creates the component. The
 * component turns that dependency provider into a Context provider, feeds it into the
 * GoogleIntegrityTokenRepository factory and wraps the result with DoubleCheck. As a result,
 * integrityTokenRepository returns the same Google-backed repository on every call for one
 * component instance.
 */
package eu.mirivo.client.user.di;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.client.user.data.GoogleIntegrityTokenRepository;
import eu.mirivo.client.user.data.GoogleIntegrityTokenRepository_Factory;
import eu.mirivo.client.user.domain.repo.IntegrityTokenRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerVisitorComponent {
  private DaggerVisitorComponent() {
  }

  public static VisitorComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements VisitorComponent.Builder {
    private VisitorInputDependencyProvider visitorInputDependencyProvider;

    @Override
    public Builder inputDeps(VisitorInputDependencyProvider deps) {
      // A null argument is rejected right away, so a missing dependency fails at this call rather
      // than at build.
      this.visitorInputDependencyProvider = Preconditions.checkNotNull(deps);
      return this;
    }

    @Override
    public VisitorComponent build() {
      // Throws if build is called before inputDeps, instead of creating a component with no
      // dependency source.
      Preconditions.checkBuilderRequirement(visitorInputDependencyProvider, VisitorInputDependencyProvider.class);
      return new VisitorComponentImpl(visitorInputDependencyProvider);
    }
  }

  private static final class VisitorComponentImpl extends VisitorComponent {
    private final VisitorComponentImpl visitorComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<GoogleIntegrityTokenRepository> googleIntegrityTokenRepositoryProvider;

    private VisitorComponentImpl(VisitorInputDependencyProvider visitorInputDependencyProvider) {

      initialize(visitorInputDependencyProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VisitorInputDependencyProvider visitorInputDependencyProvider) {
      this.contextProvider = new ContextProvider(visitorInputDependencyProvider);
      // DoubleCheck.provider keeps the first repository created, making it a single instance per
      // component. The Context itself is read from the dependency only when that first repository
      // is built.
      this.googleIntegrityTokenRepositoryProvider = DoubleCheck.provider(GoogleIntegrityTokenRepository_Factory.create(contextProvider));
    }

    @Override
    public IntegrityTokenRepository integrityTokenRepository() {
      return googleIntegrityTokenRepositoryProvider.get();
    }

    private static final class ContextProvider implements Provider<Context> {
      private final VisitorInputDependencyProvider visitorInputDependencyProvider;

      ContextProvider(VisitorInputDependencyProvider visitorInputDependencyProvider) {
        this.visitorInputDependencyProvider = visitorInputDependencyProvider;
      }

      @Override
      public Context get() {
        // Throws if the supplied dependency provider returns a null Context.
        return Preconditions.checkNotNullFromComponent(visitorInputDependencyProvider.context());
      }
    }
  }
}
