/*
 * Assembles the activity-level object graph and hands out its ActivityPresenter. A caller gets a
 * builder from builder(), sets the ActivityArgs, ActivityView and ActivityDependency, then calls
 * build. The resulting component wires its providers in initialize, so that each later factory
 * receives the providers it needs. Values from ActivityDependency are read through small provider
 * classes on every request. The UI controller and the presenter are wrapped in DoubleCheck, so
 * each is created once per component. getActivityPresenter is the component's sole accessor.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;

import javax.inject.Provider;

public final class DaggerActivityComponent {
    public static ActivityRibBuilder.ActivityComponent.ActivityComponentBuilder builder() {
        return new Builder2();
    }

    /**
     * Collects the three inputs of the component. Each setter rejects null at once and returns the
     * builder, so calls can be chained in any order.
     */
    private static final class Builder2 implements ActivityRibBuilder.ActivityComponent.ActivityComponentBuilder {
        private ActivityRibBuilder.ActivityDependency dependencies;

        private ActivityView activityView;

        private ActivityArgs activityArgs;

        @Override
        public Builder2 setActivityArgs(ActivityArgs activityArgs) {
            this.activityArgs = Preconditions.checkNotNull(activityArgs);
            return this;
        }

        @Override
        public Builder2 setActivityView(ActivityView activityView) {
            this.activityView = Preconditions.checkNotNull(activityView);
            return this;
        }

        @Override
        public Builder2 setDependency(ActivityRibBuilder.ActivityDependency dependency) {
            this.dependencies = Preconditions.checkNotNull(dependency);
            return this;
        }

        @Override
        public ActivityRibBuilder.ActivityComponent build() {
            // build fails with IllegalStateException naming the first unset input, checked in the
            // order view, args, dependency. For example, if only setActivityView was called, the
            // error names ActivityArgs.
            Preconditions.checkBuilderRequirement(activityView, ActivityView.class);
            Preconditions.checkBuilderRequirement(activityArgs, ActivityArgs.class);
            Preconditions.checkBuilderRequirement(dependencies, ActivityRibBuilder.ActivityDependency.class);
            return new ActivityComponentImpl(dependencies, activityView, activityArgs);
        }
    }

    /**
     * Holds the providers of one component instance. They are filled once in initialize and then
     * only read, and each component caches its own UI controller and presenter.
     */
    private static final class ActivityComponentImpl implements ActivityRibBuilder.ActivityComponent {
        private final ActivityComponentImpl activityComponentImpl = this;

        private Provider<ActivityView> activityViewProvider;

        private Provider<ActivityArgs> activityArgsProvider;

        private Provider<ActivityUiControllerImpl> activityUiControllerImplProvider;

        private Provider<ActivityUiController> activityUiControllerProvider;

        private Provider<RxActivityEvents> rxActivityEventsProvider;

        private Provider<ResourcesProvider> resourcesProviderProvider;

        private Provider<ActivityListener> activityListenerProvider;

        private Provider<SchedulersProvider> schedulersProviderProvider;

        private Provider<CountryLocaleProvider> countryLocaleProviderProvider;

        private Provider<AnalyticsTracker> analyticsTrackerProvider;

        private Provider<CoActivityEvents> coActivityEventsProvider;

        private Provider<ActivityEventsHandler> activityEventsHandlerProvider;

        private Provider<EventsPresenter> eventsPresenterProvider;

        private Provider<ActivityInteractor> activityInteractorProvider;

        private Provider<ActivityPresenter> activityPresenterProvider;

        private ActivityComponentImpl(ActivityRibBuilder.ActivityDependency dependencies, ActivityView activityView,
                                      ActivityArgs activityArgs) {
            initialize(dependencies, activityView, activityArgs);
        }

        @SuppressWarnings("unchecked")
        private void initialize(ActivityRibBuilder.ActivityDependency dependencies, ActivityView activityView,
                                ActivityArgs activityArgs) {
            // The view and args are wrapped as constant providers, so every consumer gets the same
            // instances that were passed to the builder.
            this.activityViewProvider = InstanceFactory.create(activityView);
            this.activityArgsProvider = InstanceFactory.create(activityArgs);
            // These steps must stay in this order. Each factory's create captures the provider
            // fields as they are at that moment, so using a field before it is assigned would pass
            // null into the factory.
            this.activityUiControllerImplProvider = ActivityUiControllerFactory.create(activityViewProvider);
            // The implementation provider is cast raw so it can serve the ActivityUiController
            // interface; the unchecked suppression covers that cast. DoubleCheck makes the first
            // get create the controller, and later gets return that same object.
            this.activityUiControllerProvider = DoubleCheck.provider((Provider) activityUiControllerImplProvider);
            // These seven providers do not cache. Each get calls the matching getter on
            // dependencies again and fails with NullPointerException if it returns null.
            this.rxActivityEventsProvider = new RxActivityEventsProvider(dependencies);
            this.resourcesProviderProvider = new ResourcesProviderProvider(dependencies);
            this.activityListenerProvider = new ActivityListenerProvider(dependencies);
            this.schedulersProviderProvider = new SchedulersProviderProvider(dependencies);
            this.countryLocaleProviderProvider = new CountryLocaleProviderProvider(dependencies);
            this.analyticsTrackerProvider = new AnalyticsTrackerProvider(dependencies);
            this.coActivityEventsProvider = new CoActivityEventsProvider(dependencies);
            // The events handler is fed the locale, analytics, CoActivityEvents and
            // RxActivityEvents providers in that order.
            this.activityEventsHandlerProvider = ActivityEventsFactory.create(countryLocaleProviderProvider, analyticsTrackerProvider, coActivityEventsProvider, rxActivityEventsProvider);
            // RxActivityEvents goes to consumers here and in the next line. Its provider re-reads
            // dependencies, so each sees whatever the dependency returns on that call.
            this.eventsPresenterProvider = PresenterFactory.create(rxActivityEventsProvider, EventsDelegateFactory.getInstance());
            // The interactor provider is left unwrapped here, unlike the presenter in the next
            // step.
            this.activityInteractorProvider = ListenerFactory.create(activityArgsProvider, activityUiControllerProvider, rxActivityEventsProvider, activityListenerProvider, resourcesProviderProvider, schedulersProviderProvider, activityEventsHandlerProvider, eventsPresenterProvider);
            // Wrapping in DoubleCheck gives one ActivityPresenter per component, even if
            // getActivityPresenter is called many times.
            this.activityPresenterProvider = DoubleCheck.provider(ActivityPresenterFactory.provide(activityViewProvider, activityInteractorProvider));
        }

        @Override
        public ActivityPresenter getActivityPresenter() {
            // Returns the cached presenter, creating it on the first call.
            return activityPresenterProvider.get();
        }

        /**
         * Each provider class below adapts one getter of ActivityDependency to the Provider
         * interface. It holds only the dependency reference and checks the result for null on
         * every get.
         */
        private static final class RxActivityEventsProvider implements Provider<RxActivityEvents> {
            private final ActivityRibBuilder.ActivityDependency dependencies;

            RxActivityEventsProvider(ActivityRibBuilder.ActivityDependency dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public RxActivityEvents get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getRxActivityEvents());
            }
        }

        private static final class ResourcesProviderProvider implements Provider<ResourcesProvider> {
            private final ActivityRibBuilder.ActivityDependency dependencies;

            ResourcesProviderProvider(ActivityRibBuilder.ActivityDependency dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ResourcesProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getResourcesProvider());
            }
        }

        private static final class ActivityListenerProvider implements Provider<ActivityListener> {
            private final ActivityRibBuilder.ActivityDependency dependencies;

            ActivityListenerProvider(ActivityRibBuilder.ActivityDependency dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public ActivityListener get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getActivityListener());
            }
        }

        private static final class SchedulersProviderProvider implements Provider<SchedulersProvider> {
            private final ActivityRibBuilder.ActivityDependency dependencies;

            SchedulersProviderProvider(ActivityRibBuilder.ActivityDependency dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public SchedulersProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getSchedulersProvider());
            }
        }

        private static final class CountryLocaleProviderProvider implements Provider<CountryLocaleProvider> {
            private final ActivityRibBuilder.ActivityDependency dependencies;

            CountryLocaleProviderProvider(ActivityRibBuilder.ActivityDependency dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CountryLocaleProvider get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getCountryLocaleProvider());
            }
        }

        private static final class AnalyticsTrackerProvider implements Provider<AnalyticsTracker> {
            private final ActivityRibBuilder.ActivityDependency dependencies;

            AnalyticsTrackerProvider(ActivityRibBuilder.ActivityDependency dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public AnalyticsTracker get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getAnalyticsTracker());
            }
        }

        private static final class CoActivityEventsProvider implements Provider<CoActivityEvents> {
            private final ActivityRibBuilder.ActivityDependency dependencies;

            CoActivityEventsProvider(ActivityRibBuilder.ActivityDependency dependencies) {
                this.dependencies = dependencies;
            }

            @Override
            public CoActivityEvents get() {
                return Preconditions.checkNotNullFromComponent(dependencies.getCoActivityEvents());
            }
        }
    }
}
