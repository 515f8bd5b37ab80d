/*
 * Assembles the verification component. A builder collects a parent component, a CameraRibView and
 * an ActivityModule, checks that all three are present and constructs ComponentImpl. ComponentImpl
 * wires its provider graph once in initialize, assigning each provider before any factory that
 * takes it. Most dependencies are fetched lazily from the parent through small forwarding
 * providers that reject null results. The presenter, AppCompatActivity, preview view, interactor
 * and dialog router are memoized with DoubleCheck, so one component instance hands out one of
 * each; public accessors either forward to the parent or return those memoized objects.
 */
package eu.mirivo.verification.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class DaggerVerificationComponent {
    /**
     * Each call returns a fresh builder with nothing set; all three setters must be called before
     * build().
     */
    public static VerificationRibBuilder.Component.Builder builder() {
        return new ActivityProvider();
    }

    /**
     * Implements Component.Builder; its fields stay null until the matching setter runs.
     */
    private static final class ActivityProvider implements VerificationRibBuilder.Component.Builder {
        private ActivityModule activityModule;

        private VerificationRibBuilder.ParentComponent parentComponent;

        private CameraRibView ribModule;

        private ActivityProvider() {
        }

        @Override // eu.mirivo.verification.sdk.internal.VerificationRibBuilder.Component.Builder
        public ActivityProvider setActivityModule(ActivityModule module) {
            // A null argument throws here, at the setter, instead of surfacing later at build().
            this.activityModule = Preconditions.checkNotNull(module);
            return this;
        }

        @Override // eu.mirivo.verification.sdk.internal.VerificationRibBuilder.Component.Builder
        public ActivityProvider setRibModule(CameraRibView ribModule) {
            this.ribModule = Preconditions.checkNotNull(ribModule);
            return this;
        }

        @Override // eu.mirivo.verification.sdk.internal.VerificationRibBuilder.Component.Builder
        public ActivityProvider setParentComponent(VerificationRibBuilder.ParentComponent parentComponent) {
            this.parentComponent = Preconditions.checkNotNull(parentComponent);
            return this;
        }

        @Override // eu.mirivo.verification.sdk.internal.VerificationRibBuilder.Component.Builder
        public VerificationRibBuilder.Component build() {
            // A skipped setter makes this throw IllegalStateException naming the missing type. The
            // checks run ribModule first, so if several are missing, that one is reported.
            Preconditions.checkBuilderRequirement(this.ribModule, CameraRibView.class);
            Preconditions.checkBuilderRequirement(this.activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(this.parentComponent, VerificationRibBuilder.ParentComponent.class);
            // The parent and both modules pass straight to the component, which takes its own
            // references; the builder is not used afterwards.
            return new ComponentImpl(this.parentComponent, this.ribModule, this.activityModule);
        }
    }

    /**
     * Defers parentComponent.activity() until get(). It asks the parent on every call and caches
     * nothing; caching comes from the DoubleCheck around appCompatActivityProvider.
     */
    private static final class ActivityGetter implements Provider<Activity> {
        private final VerificationRibBuilder.ParentComponent parentComponent;

        ActivityGetter(VerificationRibBuilder.ParentComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        public Activity get() {
            // Throws a NullPointerException if the parent returns a null Activity.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.activity());
        }
    }

    /**
     * Every provider field is filled once in initialize and never reassigned. The fields hold
     * construction recipes, and only the DoubleCheck-wrapped ones keep an instance after first
     * use.
     */
    private static final class ComponentImpl implements VerificationRibBuilder.Component {
        private Provider<AnalyticsTracker> analyticsTrackerProvider;

        private Provider<AppCompatActivity> appCompatActivityProvider;

        private Provider<CoActivityEvents> coActivityEventsProvider;

        private Provider<CloseVerificationFormUseCase> closeVerificationFormUseCaseProvider;

        private Provider<Context> contextProvider;

        private Provider<CurrentFlowInteractor> currentFlowInteractorProvider;

        private Provider<DialogErrorRouter> dialogErrorRouterProvider;

        private Provider<RxActivityEvents> rxActivityEventsProvider;

        private Provider<ObserveStepIdInteractor> observeStepIdInteractorProvider;

        private Provider<PreviewView> previewViewProvider;

        private Provider<Activity> activityProvider;

        private Provider<FlowStepInteractor> flowStepInteractorProvider;

        private Provider<ActivityEventsHandler> activityEventsHandlerProvider;

        private Provider<ConfigDependency> configDependencyProvider;

        private Provider<VerificationPresenter> presenterProvider;

        private Provider<DeviceStateRepository> deviceStateRepositoryProvider;

        private Provider<ActivityModule> activityModuleProvider;

        private Provider<VerificationInteractor> interactorProvider;

        private Provider<AppInfo> appInfoProvider;

        private Provider<FlowResultListener> flowResultListenerProvider;

        private Provider<CameraPreview> cameraPreviewProvider;

        private Provider<CameraRibView> viewProvider;

        private Provider<ErrorMessageMapper> errorMessageMapperProvider;

        private Provider<MediaStorage> mediaStorageProvider;

        private Provider<PermissionHelper> permissionHelperProvider;

        private Provider<SnackbarHelper> snackbarHelperProvider;

        private Provider<VerificationRibBuilder.Component> componentProvider;

        private Provider<VerificationFlowRepository> verificationFlowRepositoryProvider;

        private Provider<CameraSettings> cameraSettingsProvider;

        private Provider<KeyboardHelper> keyboardHelperProvider;

        private Provider<StringResources> stringResourcesProvider;

        private Provider<ViewGroup> viewGroupProvider;

        /**
         * Stores the component's own reference so componentProvider can hand this component to the
         * dialog router built later.
         */
        private final ComponentImpl self = this;

        private final VerificationRibBuilder.ParentComponent parentComponent;

        /**
         * The parent is kept for the direct accessor methods. initialize runs inside the
         * constructor, so all providers are set before any accessor can be called.
         */
        private ComponentImpl(VerificationRibBuilder.ParentComponent parentComponent, CameraRibView ribModule, ActivityModule activityModule) {
            this.parentComponent = parentComponent;
            initialize(parentComponent, ribModule, activityModule);
        }

        private void initialize(VerificationRibBuilder.ParentComponent parentComponent, CameraRibView ribModule, ActivityModule activityModule) {
            // InstanceFactory wraps an already existing object; its get() returns that same object
            // every time.
            this.viewProvider = InstanceFactory.create(ribModule);
            this.componentProvider = InstanceFactory.create(this.self);
            this.activityModuleProvider = InstanceFactory.create(activityModule);
            // Parent-backed providers query the parent on each get() and do not cache.
            this.flowResultListenerProvider = new FlowResultListenerProvider(parentComponent);
            this.cameraSettingsProvider = new CameraSettingsProvider(parentComponent);
            // The first get() builds the presenter from the view, a mapper and camera settings;
            // later calls return that same presenter, so the interactor and any other consumer
            // share it.
            this.presenterProvider = DoubleCheck.provider(TripleDependencyFactory.create(this.viewProvider, PresenterMapperFactory.create(), this.cameraSettingsProvider));
            this.stringResourcesProvider = new StringResourcesProvider(parentComponent);
            // Not memoized: each get() builds a new ConfigDependency, pairing the shared config
            // factory with the parent's string resources.
            this.configDependencyProvider = ConfigDependencyFactory.create(ConfigFactory.getInstance(), this.stringResourcesProvider);
            // Assigned before the next three lines because factory create() calls capture the
            // field's current value; passing a still-null field would build a factory holding
            // null.
            this.verificationFlowRepositoryProvider = new VerificationFlowRepositoryProvider(parentComponent);
            this.closeVerificationFormUseCaseProvider = CloseVerificationFormUseCaseFactory.create(this.verificationFlowRepositoryProvider);
            this.observeStepIdInteractorProvider = ObserveStepIdInteractorFactory.create(this.verificationFlowRepositoryProvider);
            this.currentFlowInteractorProvider = CurrentFlowInteractorFactory.create(this.verificationFlowRepositoryProvider);
            // Combines the two interactors above with the same repository provider, so all three
            // read one repository.
            this.flowStepInteractorProvider = FlowStepInteractorFactory.create(this.observeStepIdInteractorProvider, this.currentFlowInteractorProvider, this.verificationFlowRepositoryProvider);
            this.contextProvider = new ContextProvider(parentComponent);
            this.permissionHelperProvider = PermissionHelperFactory.create(this.contextProvider);
            this.activityProvider = new ActivityGetter(parentComponent);
            // Memoized, so the Activity is fetched and converted once per component.
            this.appCompatActivityProvider = DoubleCheck.provider(AppCompatActivityFactory.create(this.activityProvider));
            this.previewViewProvider = DoubleCheck.provider(PreviewViewFactory.create(this.viewProvider));
            // A new CameraPreview is built on each get(), but every one shares the memoized
            // activity and preview view.
            this.cameraPreviewProvider = CameraPreviewFactory.create(this.appCompatActivityProvider, (Provider) this.previewViewProvider, this.stringResourcesProvider);
            this.mediaStorageProvider = new MediaStorageProvider(parentComponent);
            this.errorMessageMapperProvider = new ErrorMessageMapperProvider(parentComponent);
            this.snackbarHelperProvider = new SnackbarHelperProvider(parentComponent);
            this.keyboardHelperProvider = new KeyboardHelperProvider(parentComponent);
            this.rxActivityEventsProvider = new RxActivityEventsProvider(parentComponent);
            this.coActivityEventsProvider = new CoActivityEventsProvider(parentComponent);
            this.deviceStateRepositoryProvider = new DeviceStateRepositoryProvider(parentComponent);
            this.analyticsTrackerProvider = new AnalyticsTrackerProvider(parentComponent);
            // Takes four parent-backed providers, so each get() builds a handler around the
            // parent's current objects.
            this.activityEventsHandlerProvider = ActivityEventsFactory.create(this.deviceStateRepositoryProvider, this.analyticsTrackerProvider, this.coActivityEventsProvider, this.rxActivityEventsProvider);
            this.appInfoProvider = AppInfoFactory.create(this.contextProvider);
            // Memoized: one interactor per component. The nineteen arguments are positional and
            // must stay in the order VerificationInteractorFactory.create declares, or same-typed
            // providers could be swapped without a compile error.
            this.interactorProvider = DoubleCheck.provider(VerificationInteractorFactory.create(this.activityModuleProvider, this.flowResultListenerProvider, (Provider)this.presenterProvider, this.configDependencyProvider, this.closeVerificationFormUseCaseProvider, this.flowStepInteractorProvider, this.permissionHelperProvider, this.cameraPreviewProvider, this.mediaStorageProvider, this.errorMessageMapperProvider, this.snackbarHelperProvider, this.keyboardHelperProvider, this.rxActivityEventsProvider, this.coActivityEventsProvider, this.stringResourcesProvider, this.activityEventsHandlerProvider, ImageProcessorFactory.create(), this.appInfoProvider, this.deviceStateRepositoryProvider));
            this.viewGroupProvider = new ViewGroupProvider(parentComponent);
            // Comes last because it needs both interactorProvider and componentProvider to be
            // assigned; memoized, so one router per component.
            this.dialogErrorRouterProvider = DoubleCheck.provider(DialogErrorRouterFactory.create(this.viewProvider, this.componentProvider, this.interactorProvider, this.viewGroupProvider));
        }

        @Override
        public RxActivityEvents rxActivityEvents() {
            // Parent-backed accessors like this call the parent directly instead of going through
            // the provider fields. Each call re-queries the parent and throws if it returns null.
            return Preconditions.checkNotNullFromComponent(this.parentComponent.rxActivityEvents());
        }

        @Override
        public AnalyticsTracker analyticsTracker() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsTracker());
        }

        @Override
        public DeviceStateRepository deviceStateRepository() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.deviceStateRepository());
        }

        @Override
        public StoryOpener storyOpener() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.storyOpener());
        }

        @Override
        public ImageLoader imageLoader() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.imageLoader());
        }

        @Override
        public VerificationFlowController verificationFlowController() {
            // Returns the memoized interactor, so every caller gets the same object for the
            // component's lifetime; the return type compiles only because VerificationInteractor
            // is a VerificationFlowController.
            return this.interactorProvider.get();
        }

        @Override
        public DialogErrorRouter dialogErrorRouter() {
            // The same router on every call, created on first access.
            return this.dialogErrorRouterProvider.get();
        }

        @Override
        public Context context() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.context());
        }

        @Override
        public CoActivityEvents coActivityEvents() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.coActivityEvents());
        }

        @Override
        public HtmlTextFormatter htmlTextFormatter() {
            return Preconditions.checkNotNullFromComponent(this.parentComponent.htmlTextFormatter());
        }

        /**
         * Like the provider classes that follow, this forwards one parent accessor and rejects a
         * null result; none of them caches.
         */
        private static final class ContextProvider implements Provider<Context> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            ContextProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            public Context get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.context());
            }
        }

        private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            CoActivityEventsProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            public CoActivityEvents get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.coActivityEvents());
            }
        }

        private static final class DeviceStateRepositoryProvider implements Provider<DeviceStateRepository> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            DeviceStateRepositoryProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            public DeviceStateRepository get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.deviceStateRepository());
            }
        }

        private static final class FlowResultListenerProvider implements Provider<FlowResultListener> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            FlowResultListenerProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            /**
             * Read lazily only by the interactor factory when the interactor is first built.
             */
            public FlowResultListener get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.flowResultListener());
            }
        }

        private static final class ErrorMessageMapperProvider implements Provider<ErrorMessageMapper> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            ErrorMessageMapperProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            public ErrorMessageMapper get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.errorMessageMapper());
            }
        }

        private static final class MediaStorageProvider implements Provider<MediaStorage> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            MediaStorageProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            public MediaStorage get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.mediaStorage());
            }
        }

        private static final class RxActivityEventsProvider implements Provider<RxActivityEvents> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            RxActivityEventsProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            public RxActivityEvents get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.rxActivityEvents());
            }
        }

        private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            AnalyticsTrackerProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsTracker());
            }
        }

        private static final class SnackbarHelperProvider implements Provider<SnackbarHelper> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            SnackbarHelperProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            public SnackbarHelper get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.snackbarHelper());
            }
        }

        private static final class CameraSettingsProvider implements Provider<CameraSettings> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            CameraSettingsProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            /**
             * Read once when the memoized presenter is built, so later changes in the parent do
             * not reach that presenter.
             */
            public CameraSettings get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.cameraSettings());
            }
        }

        private static final class KeyboardHelperProvider implements Provider<KeyboardHelper> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            KeyboardHelperProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            public KeyboardHelper get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.keyboardHelper());
            }
        }

        private static final class StringResourcesProvider implements Provider<StringResources> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            StringResourcesProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            public StringResources get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.stringResources());
            }
        }

        private static final class VerificationFlowRepositoryProvider implements Provider<VerificationFlowRepository> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            VerificationFlowRepositoryProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            public VerificationFlowRepository get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.verificationFlowRepository());
            }
        }

        private static final class ViewGroupProvider implements Provider<ViewGroup> {
            private final VerificationRibBuilder.ParentComponent parentComponent;

            ViewGroupProvider(VerificationRibBuilder.ParentComponent parentComponent) {
                this.parentComponent = parentComponent;
            }

            /**
             * Forwards parentViewGroup(), which is the container the dialog router receives.
             */
            public ViewGroup get() {
                return Preconditions.checkNotNullFromComponent(this.parentComponent.parentViewGroup());
            }
        }
    }
}
