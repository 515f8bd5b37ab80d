/*
 * Builds the verification component. The builder collects a parent component, the arguments and
 * the error dialog view, and build hands them to ComponentImpl, which wires a graph of Dagger
 * providers once in its constructor. Dependencies the component cannot make itself are pulled
 * through small wrappers that ask the parent component on every get. The arguments and view feed
 * the presenter, which, together with services from the parent, feeds the story interactor that
 * the router is built from; the router is the only object the component exposes.
 */
package eu.mirivo.verification.sdk.internal;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class ComponentBuilderFactory {
  /**
   * Returns a new, empty builder on each call, and all three setters must run before build.
   */
  public static VerificationBuilder.Component.Builder builder() {
    return new ComponentBuilder();
  }

  private static final class ComponentBuilder implements VerificationBuilder.Component.Builder {
    /**
     * These fields stay null until their setter runs, and build treats null as unset.
     */
    private VerificationBuilder.ParentComponent componentDependency;

    private VerificationArgs args;

    private DialogErrorView view;

    /**
     * Each setter rejects null at once with NullPointerException and returns the same builder, so
     * calls chain in any order; calling a setter twice keeps the last value.
     */
    @Override
    public ComponentBuilder parentComponent(
        VerificationBuilder.ParentComponent componentDependency) {
      this.componentDependency = Preconditions.checkNotNull(componentDependency);
      return this;
    }

    @Override
    public ComponentBuilder args(VerificationArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public ComponentBuilder view(DialogErrorView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VerificationBuilder.Component build() {
      // Before anything is wired, this throws IllegalStateException naming the first unset type,
      // checked in the order view, parent component, arguments.
      Preconditions.checkBuilderRequirement(view, DialogErrorView.class);
      Preconditions.checkBuilderRequirement(componentDependency,
          VerificationBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(args, VerificationArgs.class);
      return new ComponentImpl(componentDependency, args, view);
    }
  }

  private static final class ComponentImpl implements VerificationBuilder.Component {
    private final ComponentImpl component = this;

    private Provider<ActivityController> activityControllerProvider;

    private Provider<AnalyticsTracker> analyticsTrackerProvider;

    private Provider<CoActivityEvents> CoActivityEventsProvider;

    private Provider<RxActivityEvents> RxActivityEventsProvider;

    private Provider<ActivityEventsHandler> activityEventsHandlerProvider;

    private Provider<VerificationArgs> argsProvider;

    private Provider<TextResolver> textResolverProvider;

    private Provider<Context> contextProvider;

    private Provider<VerificationListener> verificationListenerProvider;

    private Provider<StoryInteractor> storyInteractorProvider;

    private Provider<StoryOpener> storyOpenerProvider;

    private Provider<VerificationRouter> routerProvider;

    private Provider<DialogErrorView> viewProvider;

    private Provider<VerificationPresenterImpl> presenterImplProvider;

    private Provider<VerificationPresenter> presenterProvider;

    private Provider<HtmlTextFormatter> htmlTextFormatterProvider;

    private ComponentImpl(VerificationBuilder.ParentComponent componentDependency,
        VerificationArgs args, DialogErrorView view) {

      initialize(componentDependency, args, view);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final VerificationBuilder.ParentComponent componentDependency,
        final VerificationArgs args, DialogErrorView view) {
      // Order matters here: each provider field is assigned before it is passed to a factory,
      // because passing a field that is not yet assigned would hand that factory null.
      this.viewProvider = InstanceFactory.create(view);
      this.argsProvider = InstanceFactory.create(args);
      this.presenterImplProvider = VerificationPresenterImplFactory.create(argsProvider, viewProvider);
      // DoubleCheck memoizes the presenter, so every consumer in this component shares one
      // VerificationPresenterImpl instead of getting a new one per get. The raw cast widens the
      // implementation provider to the interface type.
      this.presenterProvider = DoubleCheck.provider((Provider) presenterImplProvider);
      // The wrappers built from componentDependency are not cached, so each get uses whatever the
      // parent returns at that moment.
      this.RxActivityEventsProvider = new RxActivityEventsProvider(componentDependency);
      this.activityControllerProvider = new ActivityControllerProvider(componentDependency);
      this.analyticsTrackerProvider = new AnalyticsTrackerProvider(componentDependency);
      this.CoActivityEventsProvider = new CoActivityEventsProvider(componentDependency);
      this.activityEventsHandlerProvider = ActivityEventsFactory.create(activityControllerProvider, analyticsTrackerProvider, CoActivityEventsProvider, RxActivityEventsProvider);
      this.contextProvider = new ContextProvider(componentDependency);
      this.htmlTextFormatterProvider = new HtmlTextFormatterProvider(componentDependency);
      this.textResolverProvider = TextResolverFactory.create(contextProvider, htmlTextFormatterProvider);
      this.verificationListenerProvider = new VerificationListenerProvider(componentDependency);
      // The story interactor combines the shared presenter and the arguments with event sources,
      // text resolution and the verification listener from the parent.
      this.storyInteractorProvider = SevenDependencyFactory.create(presenterProvider, argsProvider, RxActivityEventsProvider, activityEventsHandlerProvider, textResolverProvider, verificationListenerProvider, activityEventsHandlerProvider);
      this.storyOpenerProvider = new StoryOpenerProvider(componentDependency);
      // The router is memoized as well, so router() returns the same VerificationRouter on every
      // call to this component.
      this.routerProvider = DoubleCheck.provider(ProvidesRouterFactory.create(viewProvider, storyInteractorProvider, storyOpenerProvider));
    }

    @Override
    public VerificationRouter router() {
      return routerProvider.get();
    }

    /**
     * Adapts the parent's activityController() to a Provider, so factories can take it like any
     * other dependency.
     */
    private static final class ActivityControllerProvider implements Provider<ActivityController> {
      private final VerificationBuilder.ParentComponent componentDependency;

      ActivityControllerProvider(VerificationBuilder.ParentComponent componentDependency) {
        this.componentDependency = componentDependency;
      }

      @Override
      public ActivityController get() {
        // checkNotNullFromComponent throws NullPointerException if the parent returns null, so a
        // missing binding surfaces on first use rather than at build time. The same check guards
        // every wrapper below.
        return Preconditions.checkNotNullFromComponent(componentDependency.activityController());
      }
    }

    private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
      private final VerificationBuilder.ParentComponent componentDependency;

      AnalyticsTrackerProvider(VerificationBuilder.ParentComponent componentDependency) {
        this.componentDependency = componentDependency;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(componentDependency.analyticsTracker());
      }
    }

    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final VerificationBuilder.ParentComponent componentDependency;

      CoActivityEventsProvider(VerificationBuilder.ParentComponent componentDependency) {
        this.componentDependency = componentDependency;
      }

      @Override
      public CoActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(componentDependency.coActivityEvents());
      }
    }

    private static final class RxActivityEventsProvider implements Provider<RxActivityEvents> {
      private final VerificationBuilder.ParentComponent componentDependency;

      RxActivityEventsProvider(VerificationBuilder.ParentComponent componentDependency) {
        this.componentDependency = componentDependency;
      }

      @Override
      public RxActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(componentDependency.rxActivityEvents());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final VerificationBuilder.ParentComponent componentDependency;

      ContextProvider(VerificationBuilder.ParentComponent componentDependency) {
        this.componentDependency = componentDependency;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(componentDependency.context());
      }
    }

    private static final class HtmlTextFormatterProvider implements Provider<HtmlTextFormatter> {
      private final VerificationBuilder.ParentComponent componentDependency;

      HtmlTextFormatterProvider(VerificationBuilder.ParentComponent componentDependency) {
        this.componentDependency = componentDependency;
      }

      @Override
      public HtmlTextFormatter get() {
        return Preconditions.checkNotNullFromComponent(componentDependency.htmlTextFormatter());
      }
    }

    private static final class VerificationListenerProvider
        implements Provider<VerificationListener> {
      private final VerificationBuilder.ParentComponent componentDependency;

      VerificationListenerProvider(VerificationBuilder.ParentComponent componentDependency) {
        this.componentDependency = componentDependency;
      }

      @Override
      public VerificationListener get() {
        return Preconditions.checkNotNullFromComponent(componentDependency.verificationListener());
      }
    }

    private static final class StoryOpenerProvider implements Provider<StoryOpener> {
      private final VerificationBuilder.ParentComponent componentDependency;

      StoryOpenerProvider(VerificationBuilder.ParentComponent componentDependency) {
        this.componentDependency = componentDependency;
      }

      @Override
      public StoryOpener get() {
        return Preconditions.checkNotNullFromComponent(componentDependency.storyOpener());
      }
    }
  }
}
