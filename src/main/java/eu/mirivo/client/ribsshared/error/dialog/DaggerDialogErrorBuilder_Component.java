/*
 * Assembles the object graph for the dialog error RIB. A Builder gathers the view, the RIB args
 * and a parent component, and build() hands them to ComponentImpl, which wires providers for the
 * interactor and the router. Most services the component exposes are forwarded straight to the
 * parent component, and a null result becomes a NullPointerException. The router is the only
 * object created inside this graph. It is memoised, so one component yields one router together
 * with the interactor built for it.
 */
package eu.mirivo.client.ribsshared.error.dialog;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.client.analytics.AnalyticsManager;
import eu.mirivo.client.commondeps.ribs.RibWindowController;
import eu.mirivo.client.commondeps.ui.navigation.StoryScreenRouter;
import eu.mirivo.client.core.configuration.CoreConfig;
import eu.mirivo.client.design.common.html.DesignHtml;
import eu.mirivo.client.intent.IntentRouter;
import eu.mirivo.client.keyboard.KeyboardManager;
import eu.mirivo.client.ribsshared.error.listener.ErrorRibController;
import eu.mirivo.client.targeting.TargetingManager;
import eu.mirivo.client.tools.rx.RxSchedulers;
import eu.mirivo.client.utils.ResourcesProvider;
import eu.mirivo.coroutines.dispatchers.DispatchersBundle;

public final class DaggerDialogErrorBuilder_Component {
  private DaggerDialogErrorBuilder_Component() {
  }

  /**
   * Each call returns a new, empty Builder, so inputs from one build never carry over into
   * another.
   */
  public static DialogErrorBuilder.Component.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs. Setters may be called in any order, and a later call
   * overwrites an earlier one.
   */
  private static final class Builder implements DialogErrorBuilder.Component.Builder {
    private DialogErrorView view;

    private DialogErrorRibArgs args;

    private DialogErrorBuilder.ParentComponent parentComponent;

    @Override
    public Builder view(DialogErrorView view) {
      // A null is rejected when it is set, with a NullPointerException, rather than being left for
      // build() to find.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder args(DialogErrorRibArgs args) {
      this.args = Preconditions.checkNotNull(args);
      return this;
    }

    @Override
    public Builder parentComponent(DialogErrorBuilder.ParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public DialogErrorBuilder.Component build() {
      // Each input must be set before build(). A missing one throws IllegalStateException naming
      // the absent type, so a builder with only view and args set fails at the parent-component
      // check.
      Preconditions.checkBuilderRequirement(view, DialogErrorView.class);
      Preconditions.checkBuilderRequirement(args, DialogErrorRibArgs.class);
      Preconditions.checkBuilderRequirement(parentComponent, DialogErrorBuilder.ParentComponent.class);
      return new ComponentImpl(parentComponent, view, args);
    }
  }

  private static final class ComponentImpl implements DialogErrorBuilder.Component {
    private final DialogErrorBuilder.ParentComponent parentComponent;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when initialize wraps it as the component provider.
     */
    private final ComponentImpl componentImpl = this;

    private Provider<DialogErrorBuilder.Component> componentProvider;

    private Provider<DialogErrorView> viewProvider;

    private Provider<DialogErrorRibArgs> argsProvider;

    private Provider<ErrorRibController> errorRibControllerProvider;

    private Provider<KeyboardManager> keyboardManagerProvider;

    private Provider<DialogErrorRibInteractor> dialogErrorRibInteractorProvider;

    private Provider<DialogErrorRouter> router$verification_core_releaseProvider;

    private ComponentImpl(DialogErrorBuilder.ParentComponent parentComponent,
        DialogErrorView viewParam, DialogErrorRibArgs argsParam) {
      this.parentComponent = parentComponent;

      // Provider wiring happens once per component, during construction.
      initialize(parentComponent, viewParam, argsParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DialogErrorBuilder.ParentComponent parentComponent,
        final DialogErrorView viewParam, final DialogErrorRibArgs argsParam) {
      // The component, view and args are fixed instances. Wrapping them lets the factories below
      // take them as providers, and it lets the router receive the component itself.
      this.componentProvider = InstanceFactory.create(componentImpl);
      this.viewProvider = InstanceFactory.create(viewParam);
      this.argsProvider = InstanceFactory.create(argsParam);
      // These two call the parent lazily, on each get(), not while the graph is being wired.
      this.errorRibControllerProvider = new ErrorRibControllerProvider(parentComponent);
      this.keyboardManagerProvider = new KeyboardManagerProvider(parentComponent);
      // This provider is not memoised, so each get() would build a new interactor; only the single
      // creation of the router keeps one interactor per component. It must be assigned before the
      // router line, which reads this field.
      this.dialogErrorRibInteractorProvider = DialogErrorRibInteractor_Factory.create(argsProvider, errorRibControllerProvider, keyboardManagerProvider);
      // DoubleCheck caches the first router produced and returns it on later calls, so repeated
      // dialogErrorRouter() calls share one router and one interactor.
      this.router$verification_core_releaseProvider = DoubleCheck.provider(DialogErrorBuilder_Module_Router$verification_core_releaseFactory.create(componentProvider, viewProvider, dialogErrorRibInteractorProvider));
    }

    @Override
    public Context context() {
      // Every forwarded accessor asks the parent again on each call and fails with a
      // NullPointerException if the parent returns null.
      return Preconditions.checkNotNullFromComponent(parentComponent.context());
    }

    @Override
    public RxActivityEvents rxActivityEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxActivityEvents());
    }

    @Override
    public CoActivityEvents coActivityEvents() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coActivityEvents());
    }

    @Override
    public AnalyticsManager analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public TargetingManager targetingManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.targetingManager());
    }

    @Override
    public RxSchedulers rxSchedulers() {
      return Preconditions.checkNotNullFromComponent(parentComponent.rxSchedulers());
    }

    @Override
    public DispatchersBundle dispatchersBundle() {
      return Preconditions.checkNotNullFromComponent(parentComponent.dispatchersBundle());
    }

    @Override
    public RibWindowController windowController() {
      return Preconditions.checkNotNullFromComponent(parentComponent.windowController());
    }

    @Override
    public ResourcesProvider resourcesProvider() {
      return Preconditions.checkNotNullFromComponent(parentComponent.resourcesProvider());
    }

    @Override
    public DesignHtml designHtml() {
      return Preconditions.checkNotNullFromComponent(parentComponent.designHtml());
    }

    @Override
    public CoreConfig coreConfig() {
      return Preconditions.checkNotNullFromComponent(parentComponent.coreConfig());
    }

    @Override
    public ErrorRibController errorRibController() {
      return Preconditions.checkNotNullFromComponent(parentComponent.errorRibController());
    }

    @Override
    public StoryScreenRouter storyScreenRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.storyScreenRouter());
    }

    @Override
    public IntentRouter intentRouter() {
      return Preconditions.checkNotNullFromComponent(parentComponent.intentRouter());
    }

    @Override
    public DialogErrorRouter dialogErrorRouter() {
      // This is the only accessor served from this graph rather than from the parent. The first
      // call creates the router and its interactor.
      return router$verification_core_releaseProvider.get();
    }

    /**
     * Adapts the parent's keyboardManager() to a Provider so the interactor factory can request it
     * on demand.
     */
    private static final class KeyboardManagerProvider implements Provider<KeyboardManager> {
      private final DialogErrorBuilder.ParentComponent parentComponent;

      KeyboardManagerProvider(DialogErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public KeyboardManager get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.keyboardManager());
      }
    }

    /**
     * Same adaptation for errorRibController(); it reaches the same parent method as the
     * errorRibController() accessor above.
     */
    private static final class ErrorRibControllerProvider implements Provider<ErrorRibController> {
      private final DialogErrorBuilder.ParentComponent parentComponent;

      ErrorRibControllerProvider(DialogErrorBuilder.ParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ErrorRibController get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.errorRibController());
      }
    }
  }
}
