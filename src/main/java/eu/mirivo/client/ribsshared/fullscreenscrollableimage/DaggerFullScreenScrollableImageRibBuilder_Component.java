/*
 * Wires the full-screen scrollable image screen. A builder collects the view, its args and a
 * parent component, then the component links providers so that asking for the router builds the
 * interactor, presenter and router. The view and args are wrapped as fixed instances, while the
 * window controller, analytics manager, activity events, context and listener are fetched from the
 * parent component each time their providers are read. The presenter, interactor and router are
 * memoized per component, so repeated router requests return the same object graph.
 */
package eu.mirivo.client.ribsshared.fullscreenscrollableimage;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.ribsshared.fullscreenscrollableimage.FullScreenScrollableImageRibBuilder.Component;
import eu.mirivo.client.ribsshared.fullscreenscrollableimage.FullScreenScrollableImageRibBuilder.ParentComponent;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager_Factory;

public final class DaggerFullScreenScrollableImageRibBuilder_Component {
  private DaggerFullScreenScrollableImageRibBuilder_Component() {
  }

  /**
   * Each call returns a new, empty builder, and all three setters must be called before build().
   */
  public static Component.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements Component.Builder {
    private FullScreenScrollableImageRibView view;

    private FullScreenScrollableImageRibArgs args;

    private ParentComponent parentComponent;

    @Override
    public Builder view(FullScreenScrollableImageRibView view) {
      // Nulls are rejected as soon as they are set, so a null view fails here with a
      // NullPointerException rather than later in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder args(FullScreenScrollableImageRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder parentComponent(ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Component build() {
      // A setter that was never called leaves its field null. These checks then throw
      // IllegalStateException naming the missing type, before any provider is created.
      Preconditions.checkBuilderRequirement(view, FullScreenScrollableImageRibView.class);
      Preconditions.checkBuilderRequirement(args, FullScreenScrollableImageRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, ParentComponent.class);
      // The order differs from the setter order: the parent component comes first, then the view
      // and args, matching the ComponentImpl constructor.
      return new ComponentImpl(parentComponent, view, args);
    }
  }

  /**
   * Holds one provider per binding. initialize fills these fields once, and they are not
   * reassigned afterwards.
   */
  private static final class ComponentImpl implements Component {
    private final ComponentImpl componentImpl = this;

    private Provider<FullScreenScrollableImageRibView> viewProvider;

    private Provider<FullScreenScrollableImageRibArgs> argsProvider;

    private Provider<FullScreenScrollableImageRibListener> fullScreenScrollableImageRibListenerProvider;

    private Provider<FullScreenScrollableImageRibPresenter> fullScreenScrollableImageRibPresenterProvider;

    private Provider<RibWindowController> windowControllerProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

    private Provider<Context> contextProvider;

    private Provider<FullScreenScrollableImageRibInteractor> fullScreenScrollableImageRibInteractorProvider;

    private Provider<FullScreenScrollableImageRibRouter> router$verification_core_releaseProvider;

    private ComponentImpl(ParentComponent parentComponent, FullScreenScrollableImageRibView view,
        FullScreenScrollableImageRibArgs args) {

      initialize(parentComponent, view, args);
    }

    /**
     * Order matters because each provider must be built after the providers it takes as input. For
     * example, the presenter needs viewProvider, and the interactor needs the args, listener,
     * presenter, window controller, analytics and context providers. Moving a line above its
     * inputs would pass a null provider.
     */
    private void initialize(final ParentComponent parentComponent,
        final FullScreenScrollableImageRibView view, final FullScreenScrollableImageRibArgs args) {
      this.viewProvider = InstanceFactory.create(view);
      this.argsProvider = InstanceFactory.create(args);
      this.fullScreenScrollableImageRibListenerProvider = new FullScreenScrollableImageRibListenerProvider(parentComponent);
      // DoubleCheck caches the first presenter it creates, so every reader of this provider within
      // one component gets the same presenter.
      this.fullScreenScrollableImageRibPresenterProvider = DoubleCheck.provider(FullScreenScrollableImageRibPresenter_Factory.create(viewProvider));
      this.windowControllerProvider = new WindowControllerProvider(parentComponent);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponent);
      // This provider is not wrapped in DoubleCheck, so each read builds a new
      // RibAnalyticsManager. Because the interactor is memoized, it reads this provider only once.
      this.ribAnalyticsManagerProvider = RibAnalyticsManager_Factory.create(analyticsManagerProvider, coActivityEventsProvider);
      this.contextProvider = new ContextProvider(parentComponent);
      this.fullScreenScrollableImageRibInteractorProvider = DoubleCheck.provider(FullScreenScrollableImageRibInteractor_Factory.create(argsProvider, fullScreenScrollableImageRibListenerProvider, fullScreenScrollableImageRibPresenterProvider, windowControllerProvider, ribAnalyticsManagerProvider, contextProvider));
      // The router receives the same memoized interactor, together with the view that was given to
      // the builder.
      this.router$verification_core_releaseProvider = DoubleCheck.provider(FullScreenScrollableImageRibBuilder_Module_Router$verification_core_releaseFactory.create(viewProvider, fullScreenScrollableImageRibInteractorProvider));
    }

    @Override
    public FullScreenScrollableImageRibRouter fullScreenScrollableImageRibRouter() {
      return router$verification_core_releaseProvider.get();
    }

    /**
     * Reads the window controller from the parent on every get(). A null from the parent raises a
     * NullPointerException instead of being injected.
     */
    private static final class WindowControllerProvider implements Provider<RibWindowController> {
      private final ParentComponent parentComponent;

      WindowControllerProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RibWindowController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.windowController());
      }
    }

    /**
     * Same pattern for the analytics manager, which RibAnalyticsManager_Factory combines with the
     * activity events.
     */
    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final ParentComponent parentComponent;

      AnalyticsManagerProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Forwards the parent's CoActivityEvents without caching; this is the second input to
     * RibAnalyticsManager.
     */
    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final ParentComponent parentComponent;

      CoActivityEventsProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
      }
    }

    /**
     * Forwards the parent's Context, which goes only to the interactor.
     */
    private static final class ContextProvider implements Provider<Context> {
      private final ParentComponent parentComponent;

      ContextProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    /**
     * Supplies the listener passed to the interactor. Like the other parent-backed providers it
     * caches nothing, but the memoized interactor reads it only once.
     */
    private static final class FullScreenScrollableImageRibListenerProvider implements Provider<FullScreenScrollableImageRibListener> {
      private final ParentComponent parentComponent;

      FullScreenScrollableImageRibListenerProvider(ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public FullScreenScrollableImageRibListener get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.fullScreenScrollableImageRibListener());
      }
    }
  }
}
