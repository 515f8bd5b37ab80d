/*
 * Builds the dependency graph for an error dialog. A builder collects the dialog view, its
 * arguments and a parent component, then creates a component that supplies a scoped router and
 * re-exposes objects taken from the parent. The router is created on the first router() call and
 * reused afterwards. The interactor it is built from takes its analytics and navigator from the
 * parent. Every forwarding method asks the parent again on each call and throws
 * NullPointerException if the parent returns null.
 */
package eu.mirivo.verification.sdk.internal;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class ViewComponentFactory {
  /**
   * Returns a fresh, empty builder per call, so separate dialogs never share inputs.
   */
  public static ErrorDialogBuilder.Component.Builder builder() {
      return new ViewComponentBuilder();
  }

  /**
   * Setters reject null immediately and may be called in any order. build checks the dialog view,
   * then args, then parent, and throws IllegalStateException for the first one not set.
   */
  private static final class ViewComponentBuilder implements ErrorDialogBuilder.Component.Builder {
    private ErrorDialogView errorDialogView;

    private ErrorDialogArgs args;

    private ErrorDialogBuilder.ParentComponent parent;

    @Override
    public ViewComponentBuilder parent(ErrorDialogBuilder.ParentComponent parent) {
      this.parent = Preconditions.checkNotNull(parent);
      return this;
    }

    @Override
    public ViewComponentBuilder args(ErrorDialogArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public ViewComponentBuilder view(ErrorDialogView errorDialogView) {
      this.errorDialogView = Preconditions.checkNotNull(errorDialogView);
      return this;
    }

    @Override
    public ErrorDialogBuilder.Component build() {
      Preconditions.checkBuilderRequirement(errorDialogView, ErrorDialogView.class);
      Preconditions.checkBuilderRequirement(args, ErrorDialogArgs.class);
      Preconditions.checkBuilderRequirement(parent, ErrorDialogBuilder.ParentComponent.class);
      return new ViewComponent(parent, errorDialogView, args);
    }
  }

  /**
   * Each build produces a new component, so its scoped router is never shared with other dialogs.
   */
  private static final class ViewComponent implements ErrorDialogBuilder.Component {
    private final ViewComponent component;

    private Provider<ErrorDialogBuilder.Component> componentProvider;

    private Provider<ErrorDialogView> errorDialogViewProvider;

    private Provider<ErrorDialogArgs> argsProvider;

    private Provider<ErrorAnalytics> errorAnalyticsProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private Provider<ErrorDialogInteractor> interactorProvider;

    private Provider<ErrorDialogRouter> routerProvider;

    /**
     * Kept so the forwarding methods below can reach the parent after construction.
     */
    private final ErrorDialogBuilder.ParentComponent parent;

    /**
     * component must be assigned before initialize runs, because initialize wraps it in a constant
     * provider, and wrapping null there would throw NullPointerException.
     */
    private ViewComponent(ErrorDialogBuilder.ParentComponent parent,
        ErrorDialogView errorDialogView, ErrorDialogArgs args) {
      this.component = this;
      this.parent = parent;
      initialize(parent, errorDialogView, args);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ErrorDialogBuilder.ParentComponent parent,
        final ErrorDialogView errorDialogView, final ErrorDialogArgs args) {
      // Hands the router factory this component itself as a provider, so the router receives the
      // component together with the view and interactor.
      this.componentProvider = InstanceFactory.create(component);
      this.errorDialogViewProvider = InstanceFactory.create(errorDialogView);
      this.argsProvider = InstanceFactory.create(args);
      this.errorAnalyticsProvider = new AnalyticsProvider(parent);
      this.activityNavigatorProvider = new ActivityProvider(parent);
      // Unscoped: each get makes a new interactor. Because the router below is scoped, its factory
      // is invoked only once for this component.
      this.interactorProvider = ErrorDialogInteractorFactory.create(argsProvider, errorAnalyticsProvider, activityNavigatorProvider);
      this.routerProvider = DoubleCheck.provider(ErrorDialogRouterFactory.create(componentProvider, errorDialogViewProvider, interactorProvider));
    }

    @Override
    public RxActivityEvents rxActivityEvents() {
      return Preconditions.checkNotNullFromComponent(parent.rxActivityEvents());
    }

    @Override
    public AnalyticsTracker analyticsTracker() {
      return Preconditions.checkNotNullFromComponent(parent.analyticsTracker());
    }

    @Override
    public ActivityEventsSource activityEventsSource() {
      return Preconditions.checkNotNullFromComponent(parent.activityEventsSource());
    }

    @Override
    public ComponentRegistry componentRegistry() {
      return Preconditions.checkNotNullFromComponent(parent.componentRegistry());
    }

    /**
     * Forwards straight to the parent rather than through errorAnalyticsProvider; both paths end
     * in the same parent method.
     */
    @Override
    public ErrorAnalytics errorAnalytics() {
      return Preconditions.checkNotNullFromComponent(parent.errorAnalytics());
    }

    /**
     * Returns the one router of this component; only the first call builds it.
     */
    @Override
    public ErrorDialogRouter router() {
      return routerProvider.get();
    }

    @Override
    public Context context() {
      return Preconditions.checkNotNullFromComponent(parent.context());
    }

    @Override
    public CoActivityEvents coActivityEvents() {
      return Preconditions.checkNotNullFromComponent(parent.coActivityEvents());
    }

    @Override
    public UiSettings uiSettings() {
      return Preconditions.checkNotNullFromComponent(parent.uiSettings());
    }

    /**
     * Supplies error analytics to the interactor factory by re-asking the parent on each get; a
     * null answer throws NullPointerException.
     */
    private static final class AnalyticsProvider implements Provider<ErrorAnalytics> {
      private final ErrorDialogBuilder.ParentComponent component;

      AnalyticsProvider(ErrorDialogBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public ErrorAnalytics get() {
        return Preconditions.checkNotNullFromComponent(component.errorAnalytics());
      }
    }

    /**
     * Mirrors the analytics provider for the navigator: no caching, with null from the parent
     * rejected.
     */
    private static final class ActivityProvider implements Provider<ActivityNavigator> {
      private final ErrorDialogBuilder.ParentComponent component;

      ActivityProvider(ErrorDialogBuilder.ParentComponent component) {
        this.component = component;
      }

      @Override
      public ActivityNavigator get() {
        return Preconditions.checkNotNullFromComponent(component.activityNavigator());
      }
    }
  }
}
