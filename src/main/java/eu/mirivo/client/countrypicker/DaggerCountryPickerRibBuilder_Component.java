/*
 * Assembles the country picker's object graph: a Builder collects the view, args and parent
 * component, build checks that all three were set, and ComponentImpl wires a provider for every
 * dependency. initialize creates the providers in dependency order and wraps the presenter,
 * interactor and router in DoubleCheck, so each is made at most once per component; the nested
 * provider classes forward to accessors on the parent component. phonePrefixPickerRouter is the
 * only entry point, and its first call builds the router, interactor and presenter.
 */
package eu.mirivo.client.countrypicker;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.countrypicker.domain.interactors.PhonePrefixCodeQueryUseCase;
import eu.mirivo.client.countrypicker.domain.interactors.PhonePrefixCodeQueryUseCase_Factory;
import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager_Factory;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

public final class DaggerCountryPickerRibBuilder_Component {
  /**
   * The constructor is private, so the class is reached only through the static builder method.
   */
  private DaggerCountryPickerRibBuilder_Component() {
  }

  public static CountryPickerRibBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once with a NullPointerException; setters may be called in any
   * order or more than once, and the last value wins.
   */
  private static final class Builder implements CountryPickerRibBuilder.Component.Builder {
    private CountryPickerRibArgs args;

    private CountryPickerRibView view;

    private CountryPickerRibBuilder.ParentComponent parentComponent;

    private Builder() {
    }

    @Override
    public Builder view(CountryPickerRibView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder args(CountryPickerRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder parentComponent(CountryPickerRibBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public CountryPickerRibBuilder.Component build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if any setter
      // was never called, so a partly configured component never reaches ComponentImpl.
      Preconditions.checkBuilderRequirement(view, CountryPickerRibView.class);
      Preconditions.checkBuilderRequirement(args, CountryPickerRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, CountryPickerRibBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, args);
    }
  }

  private static final class ComponentImpl implements CountryPickerRibBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<CountryPickerRibArgs> argsProvider;

    private Provider<DispatchersBundle> dispatchersBundleProvider;

    private Provider<PhonePrefixCodeQueryUseCase> phonePrefixCodeQueryUseCaseProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

    private Provider<CountryPickerRibListener> countryPickerRibListenerProvider;

    private Provider<CoreConfig> coreConfigProvider;

    private Provider<CountryPickerRibView> viewProvider;

    private Provider<CountryPickerRibPresenterImpl> countryPickerRibPresenterImplProvider;

    private Provider<KeyboardManager> keyboardManagerProvider;

    private Provider<CountryPickerRibInteractor> countryPickerRibInteractorProvider;

    private Provider<CountryPickerRibRouter> countryPickerRibRouterProvider;

    private ComponentImpl(CountryPickerRibBuilder.ParentComponent parentComponent,
        CountryPickerRibView viewArg, CountryPickerRibArgs argsArg) {

      initialize(parentComponent, viewArg, argsArg);
    }

    private void initialize(final CountryPickerRibBuilder.ParentComponent parentComponent,
        final CountryPickerRibView viewArg, final CountryPickerRibArgs argsArg) {
      // View and args are wrapped as constant providers, so every consumer in this graph sees the
      // exact objects passed to the builder.
      this.viewProvider = InstanceFactory.create(viewArg);
      this.argsProvider = InstanceFactory.create(argsArg);
      // Providers backed by the parent component don't cache; each get calls the parent accessor
      // again.
      this.coreConfigProvider = new CoreConfigProvider(parentComponent);
      // This must be assigned before the interactor factory is created below, because create
      // captures whatever provider reference exists at that moment; moving it later would pass
      // null and fail on the first get.
      this.countryPickerRibPresenterImplProvider = DoubleCheck.provider(CountryPickerRibPresenterImpl_Factory.create(viewProvider, coreConfigProvider, argsProvider));
      this.dispatchersBundleProvider = new DispatchersBundleProvider(parentComponent);
      // This provider is not wrapped in DoubleCheck, so each resolution builds a new use case; it
      // is resolved only when the cached interactor is built, so it runs once per component.
      this.phonePrefixCodeQueryUseCaseProvider = PhonePrefixCodeQueryUseCase_Factory.create(dispatchersBundleProvider);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponent);
      // Also unscoped; the analytics and activity-events providers must already be assigned before
      // this line for the same capture reason.
      this.ribAnalyticsManagerProvider = RibAnalyticsManager_Factory.create(analyticsManagerProvider, coActivityEventsProvider);
      this.countryPickerRibListenerProvider = new CountryPickerRibListenerProvider(parentComponent);
      this.keyboardManagerProvider = new KeyboardManagerProvider(parentComponent);
      // The raw javax.inject.Provider cast lets the provider of CountryPickerRibPresenterImpl be
      // passed where a provider of the CountryPickerRibPresenter interface is expected, since Java
      // generic types don't convert between element types.
      this.countryPickerRibInteractorProvider = DoubleCheck.provider(CountryPickerRibInteractor_Factory.create(argsProvider, (javax.inject.Provider) countryPickerRibPresenterImplProvider, phonePrefixCodeQueryUseCaseProvider, ribAnalyticsManagerProvider, countryPickerRibListenerProvider, keyboardManagerProvider));
      // The router is wired last because it depends on the cached interactor provider, so the
      // router and any later lookup of the interactor share one instance.
      this.countryPickerRibRouterProvider = DoubleCheck.provider(CountryPickerRibRouter_Factory.create(viewProvider, countryPickerRibInteractorProvider));
    }

    @Override
    public CountryPickerRibRouter phonePrefixPickerRouter() {
      return countryPickerRibRouterProvider.get();
    }

    /**
     * Each nested provider keeps the parent component and defers the accessor call until get, so
     * parent lookups happen only when needed and again on every resolution rather than once in
     * initialize.
     */
    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final CountryPickerRibBuilder.ParentComponent parentComponent;

      CoActivityEventsProvider(CountryPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoActivityEvents get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent accessor returns
        // null, so a missing binding surfaces where the value is first used.
        return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
      }
    }

    private static final class DispatchersBundleProvider implements Provider<DispatchersBundle> {
      private final CountryPickerRibBuilder.ParentComponent parentComponent;

      DispatchersBundleProvider(CountryPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DispatchersBundle get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final CountryPickerRibBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(CountryPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class CoreConfigProvider implements Provider<CoreConfig> {
      private final CountryPickerRibBuilder.ParentComponent parentComponent;

      CoreConfigProvider(CountryPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoreConfig get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coreConfig());
      }
    }

    /**
     * The listener, like every dependency not handed to the builder, is read from the parent
     * component on demand.
     */
    private static final class CountryPickerRibListenerProvider implements Provider<CountryPickerRibListener> {
      private final CountryPickerRibBuilder.ParentComponent parentComponent;

      CountryPickerRibListenerProvider(CountryPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CountryPickerRibListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.countryPickerRibListener());
      }
    }

    private static final class KeyboardManagerProvider implements Provider<KeyboardManager> {
      private final CountryPickerRibBuilder.ParentComponent parentComponent;

      KeyboardManagerProvider(CountryPickerRibBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public KeyboardManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.keyboardManager());
      }
    }
  }
}
