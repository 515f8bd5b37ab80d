/*
 * Builds the object graph for the error content screen from a view, its args and a parent
 * component. ComponentImpl wires providers once, in its constructor. Services owned by the parent
 * are read through Provider classes that call the parent lazily on each get(). The presenter and
 * router are cached per component. Only errorContentRouter() is exposed; its first call builds the
 * router, which pulls in the interactor and, through it, the presenter, analytics helper, text
 * mapper and error controller.
 */
package eu.mirivo.client.ribsshared.error.content;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;
import eu.mirivo.client.design.common.html.DesignHtml;
import eu.mirivo.client.design.mapper.text.TextUiModelToStringMapper;
import eu.mirivo.client.design.mapper.text.TextUiModelToStringMapper_Factory;
import eu.mirivo.client.intent.IntentRouter;
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager;
import eu.mirivo.client.ribsshared.helper.RibAnalyticsManager_Factory;

public final class DaggerErrorContentBuilder_Component {
  private DaggerErrorContentBuilder_Component() {
  }

  public static ErrorContentBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null immediately and returns the builder, so the calls can be chained in
   * any order before build().
   */
  private static final class Builder implements ErrorContentBuilder.Component.Builder {
    private ErrorContentView view;

    private ErrorContentBuilder.ParentComponent parentComponent;

    private ErrorContentRibArgs args;

    @Override
    public Builder view(ErrorContentView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(ErrorContentBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder args(ErrorContentRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    /**
     * Throws IllegalStateException naming the first missing input if view, parent or args was
     * never set; the checks run in that order. Every call yields a fresh, independent component.
     */
    @Override
    public ErrorContentBuilder.Component build() {
      Preconditions.checkBuilderRequirement(view, ErrorContentView.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          ErrorContentBuilder.ParentComponent.class);
      Preconditions.checkBuilderRequirement(args, ErrorContentRibArgs.class);
      return new ComponentImpl(parentComponent, view, args);
    }
  }

  private static final class ComponentImpl implements ErrorContentBuilder.Component {
    private final ComponentImpl componentImpl = this;

    private Provider<ErrorContentView> viewProvider;

    private Provider<ErrorContentRibArgs> argsProvider;

    private Provider<ErrorContentPresenterImpl> errorContentPresenterImplProvider;

    private Provider<ErrorContentPresenter> presenter$verification_core_releaseProvider;

    private Provider<RxActivityEvents> rxActivityEventsProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<CoActivityEvents> coActivityEventsProvider;

    private Provider<RibAnalyticsManager> ribAnalyticsManagerProvider;

    private Provider<Context> contextProvider;

    private Provider<DesignHtml> designHtmlProvider;

    private Provider<TextUiModelToStringMapper> textUiModelToStringMapperProvider;

    private Provider<ErrorRibController> errorRibControllerProvider;

    private Provider<ErrorContentRibInteractor> errorContentRibInteractorProvider;

    private Provider<StoryScreenRouter> storyScreenRouterProvider;

    private Provider<IntentRouter> intentRouterProvider;

    private Provider<ErrorContentRouter> router$verification_core_releaseProvider;

    /**
     * The parent is not stored as a field. It is captured only by the provider classes created in
     * initialize, and no accessor here reads it directly.
     */
    private ComponentImpl(ErrorContentBuilder.ParentComponent parentComponentParam,
        ErrorContentView viewParam, ErrorContentRibArgs argsParam) {

      initialize(parentComponentParam, viewParam, argsParam);

    }

    /**
     * Each provider is created before the factory that consumes it. For instance, the context and
     * designHtml providers must exist before the text mapper factory, and that factory must exist
     * before the interactor factory.
     */
    private void initialize(final ErrorContentBuilder.ParentComponent parentComponentParam,
        final ErrorContentView viewParam, final ErrorContentRibArgs argsParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      this.argsProvider = InstanceFactory.create(argsParam);
      this.errorContentPresenterImplProvider = ErrorContentPresenterImpl_Factory.create(argsProvider, viewProvider);
      // DoubleCheck makes the presenter a single instance per component, shared by the interactor
      // and anything else built here.
      this.presenter$verification_core_releaseProvider = DoubleCheck.provider((Provider) errorContentPresenterImplProvider);
      this.rxActivityEventsProvider = new RxActivityEventsProvider(parentComponentParam);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponentParam);
      this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponentParam);
      // Not cached: this provider keeps no instance between get() calls.
      this.ribAnalyticsManagerProvider = RibAnalyticsManager_Factory.create(analyticsManagerProvider, coActivityEventsProvider);
      this.contextProvider = new ContextProvider(parentComponentParam);
      this.designHtmlProvider = new DesignHtmlProvider(parentComponentParam);
      this.textUiModelToStringMapperProvider = TextUiModelToStringMapper_Factory.create(contextProvider, designHtmlProvider);
      this.errorRibControllerProvider = new ErrorRibControllerProvider(parentComponentParam);
      // ribAnalyticsManagerProvider fills two argument slots. It is not wrapped in DoubleCheck, so
      // nothing here makes the two slots receive the same object. The interactor provider is not
      // cached either, but its only consumer is the cached router, so it runs once per component.
      this.errorContentRibInteractorProvider = ErrorContentRibInteractor_Factory.create(presenter$verification_core_releaseProvider, argsProvider, rxActivityEventsProvider, ribAnalyticsManagerProvider, textUiModelToStringMapperProvider, errorRibControllerProvider, ribAnalyticsManagerProvider);
      this.storyScreenRouterProvider = new StoryScreenRouterProvider(parentComponentParam);
      this.intentRouterProvider = new IntentRouterProvider(parentComponentParam);
      // The router is cached, so its first get() builds it together with the interactor, and every
      // later call returns that router. Here the story-screen and intent routers come from the
      // parent.
      this.router$verification_core_releaseProvider = DoubleCheck.provider(ErrorContentBuilder_Module_Router$verification_core_releaseFactory.create(viewProvider, errorContentRibInteractorProvider, storyScreenRouterProvider, intentRouterProvider));
    }

    @Override
    public ErrorContentRouter errorContentRouter() {
      // Returns the same router on every call for the life of this component.
      return router$verification_core_releaseProvider.get();
    }

    /**
     * Defers the parent's rxActivityEvents() call until a dependent is built. It throws
     * NullPointerException through checkNotNullFromComponent if the parent returns null. The other
     * provider classes below follow the same pattern for their own parent method.
     */
    private static final class RxActivityEventsProvider implements Provider<RxActivityEvents> {
      private final ErrorContentBuilder.ParentComponent parentComponent;

      RxActivityEventsProvider(ErrorContentBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public RxActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.rxActivityEvents());
      }
    }

    private static final class AnalyticsManagerProvider implements Provider<AnalyticsManager> {
      private final ErrorContentBuilder.ParentComponent parentComponent;

      AnalyticsManagerProvider(ErrorContentBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
      private final ErrorContentBuilder.ParentComponent parentComponent;

      CoActivityEventsProvider(ErrorContentBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public CoActivityEvents get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
      }
    }

    private static final class ContextProvider implements Provider<Context> {
      private final ErrorContentBuilder.ParentComponent parentComponent;

      ContextProvider(ErrorContentBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.context());
      }
    }

    private static final class DesignHtmlProvider implements Provider<DesignHtml> {
      private final ErrorContentBuilder.ParentComponent parentComponent;

      DesignHtmlProvider(ErrorContentBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public DesignHtml get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.designHtml());
      }
    }

    private static final class ErrorRibControllerProvider implements Provider<ErrorRibController> {
      private final ErrorContentBuilder.ParentComponent parentComponent;

      ErrorRibControllerProvider(ErrorContentBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ErrorRibController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.errorRibController());
      }
    }

    private static final class IntentRouterProvider implements Provider<IntentRouter> {
      private final ErrorContentBuilder.ParentComponent parentComponent;

      IntentRouterProvider(ErrorContentBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public IntentRouter get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.intentRouter());
      }
    }

    /**
     * Takes the story-screen router from the parent and looks it up only when the content router
     * is first built.
     */
    private static final class StoryScreenRouterProvider implements Provider<StoryScreenRouter> {
      private final ErrorContentBuilder.ParentComponent parentComponent;

      StoryScreenRouterProvider(ErrorContentBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StoryScreenRouter get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.storyScreenRouter());
      }
    }
  }
}
