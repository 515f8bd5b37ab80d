/*
 * Assembles the update-app component. A builder collects the parent ViewGroup, UpdateAppArgs and
 * UpdateAppDependency, and build creates a component that forwards most getters to the dependency
 * with a null check on each call. A cached StoryInteractorArgs, built from the args and the
 * dependency's RouterDependency, is returned as the activity listener, the flow listener and the
 * update-app listener alike. The UpdateAppRouter is cached too; it receives the parent view, the
 * component itself and that shared StoryInteractorArgs.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import eu.mirivo.android.rib.CoActivityEvents;
import eu.mirivo.android.rib.RxActivityEvents;
import eu.mirivo.client.updateapp.rib.UpdateAppRibListener;

import javax.inject.Provider;

public final class  DaggerUpdateAppComponent {
    public static @NonNull UpdateAppBuilder.UpdateAppComponent.UpdateAppComponentBuilder builder() {
        return new Builder2();
    }

    private static final class UpdateAppComponentImpl implements UpdateAppBuilder.UpdateAppComponent {
        /**
         * Kept as a field as well as being passed to initialize, because the forwarding getters
         * below read from it on every call.
         */
        private final UpdateAppBuilder.UpdateAppDependency updateAppDependency;

        private final UpdateAppComponentImpl updateAppComponentImpl = this;

        private Provider<ViewGroup> viewGroupProvider;

        private Provider<UpdateAppBuilder.UpdateAppComponent> updateAppComponentProvider;

        private Provider<UpdateAppArgs> argsProvider;

        private Provider<RouterDependency> routerDependencyProvider;

        private Provider<StoryInteractorArgs> storyInteractorArgsProvider;

        private Provider<UpdateAppRouter> updateAppRouterProvider;

        private UpdateAppComponentImpl(UpdateAppBuilder.UpdateAppDependency updateAppDependencyParam,
                                       ViewGroup parentViewParam,
                                       UpdateAppArgs argsParam) {
            this.updateAppDependency = updateAppDependencyParam;

            initialize(updateAppDependencyParam, parentViewParam, argsParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(UpdateAppBuilder.UpdateAppDependency updateAppDependencyParam,
                                ViewGroup parentViewParam,
                                UpdateAppArgs argsParam) {
            this.viewGroupProvider = InstanceFactory.create(parentViewParam);
            // The component wraps itself as a constant provider, so the router can be given this
            // component as one of its inputs.
            this.updateAppComponentProvider = InstanceFactory.create(updateAppComponentImpl);
            this.argsProvider = InstanceFactory.create(argsParam);
            // RouterDependency is read through a provider, so it is fetched only when a consumer
            // asks for it, not during initialize.
            this.routerDependencyProvider = new RouterDependencyProvider(updateAppDependencyParam);
            // DoubleCheck makes one StoryInteractorArgs per component. This must be assigned
            // before the router line, which captures this provider.
            this.storyInteractorArgsProvider = DoubleCheck.provider(StoryInteractorArgsFactory.create(argsProvider, routerDependencyProvider));
            // The router is likewise created once, on the first getUpdateAppRouter call.
            this.updateAppRouterProvider = DoubleCheck.provider(UpdateAppRouterFactory.create(viewGroupProvider, updateAppComponentProvider, storyInteractorArgsProvider));
        }

        @Override
        public RxActivityEvents getRxActivityEvents() {
            // Forwarding getters such as this one ask the dependency again on each call and throw
            // NullPointerException if it returns null.
            return Preconditions.checkNotNullFromComponent(updateAppDependency.getRxActivityEvents());
        }

        @Override
        public ActivityListener getActivityListener() {
            // The same cached StoryInteractorArgs answers getActivityListener, getRibFlowListener
            // and updateAppRibListener, so any state held in it is shared across all three roles.
            return storyInteractorArgsProvider.get();
        }

        @Override
        public AnalyticsTracker getAnalyticsTracker() {
            return Preconditions.checkNotNullFromComponent(updateAppDependency.getAnalyticsTracker());
        }

        @Override
        public CountryLocaleProvider getCountryLocaleProvider() {
            return Preconditions.checkNotNullFromComponent(updateAppDependency.getCountryLocaleProvider());
        }

        public @NonNull InAppUpdateCheckerDelegate inAppUpdateCheckerDelegate() {
            return Preconditions.checkNotNullFromComponent(updateAppDependency.inAppUpdateCheckerDelegate());
        }

        @Override
        public UpdateAppRouter getUpdateAppRouter() {
            return updateAppRouterProvider.get();
        }

        @Override
        public ResourcesProvider getResourcesProvider() {
            return Preconditions.checkNotNullFromComponent(updateAppDependency.getResourcesProvider());
        }

        @Override
        public SchedulersProvider getSchedulersProvider() {
            return Preconditions.checkNotNullFromComponent(updateAppDependency.getSchedulersProvider());
        }

        @Override
        public RibFlowListener getRibFlowListener() {
            return storyInteractorArgsProvider.get();
        }

        @Override
        public CoActivityEvents getCoActivityEvents() {
            return Preconditions.checkNotNullFromComponent(updateAppDependency.getCoActivityEvents());
        }

        public UpdateAppRibListener updateAppRibListener() {
            return storyInteractorArgsProvider.get();
        }

        private static final class RouterDependencyProvider implements Provider<RouterDependency> {
            private final UpdateAppBuilder.UpdateAppDependency updateAppDependency;

            RouterDependencyProvider(UpdateAppBuilder.UpdateAppDependency updateAppDependency) {
                this.updateAppDependency = updateAppDependency;
            }

            @Override
            public RouterDependency get() {
                return Preconditions.checkNotNullFromComponent(updateAppDependency.getRouterDependency());
            }
        }
    }

    /**
     * Setters reject null immediately and return the builder; build checks that all three inputs
     * were set.
     */
    private static final class Builder2 implements UpdateAppBuilder.UpdateAppComponent.UpdateAppComponentBuilder {
        private UpdateAppBuilder.UpdateAppDependency updateAppDependency;

        private ViewGroup parentView;

        private UpdateAppArgs args;

        @Override
        public Builder2 setParentView(ViewGroup parentView) {
            this.parentView = Preconditions.checkNotNull(parentView);
            return this;
        }

        @Override
        public Builder2 setDependency(UpdateAppBuilder.UpdateAppDependency updateAppDependency) {
            this.updateAppDependency = Preconditions.checkNotNull(updateAppDependency);
            return this;
        }

        @Override
        public Builder2 setArgs(UpdateAppArgs args) {
            this.args = Preconditions.checkNotNull(args);
            return this;
        }

        @Override
        public UpdateAppBuilder.UpdateAppComponent build() {
            // Checked in the order dependency, parent view, args; the first missing one is named
            // in the IllegalStateException.
            Preconditions.checkBuilderRequirement(updateAppDependency, UpdateAppBuilder.UpdateAppDependency.class);
            Preconditions.checkBuilderRequirement(parentView, ViewGroup.class);
            Preconditions.checkBuilderRequirement(args, UpdateAppArgs.class);
            return new UpdateAppComponentImpl(updateAppDependency, parentView, args);
        }
    }
}
