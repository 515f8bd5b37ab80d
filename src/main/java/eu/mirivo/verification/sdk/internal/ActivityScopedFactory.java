/*
 * Dagger factory that builds an ActivityStarter from an Activity and an IntentBuilder. It reads
 * both providers on every get(), so each call yields a new starter.
 */
package eu.mirivo.verification.sdk.internal;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityScopedFactory implements Factory<ActivityStarter> {
    private final Provider<Activity> activityProvider;
    private final Provider<IntentBuilder> intentBuilderProvider;

    public ActivityScopedFactory(Provider<Activity> activityProvider, Provider<IntentBuilder> intentBuilderProvider) {
        this.activityProvider = activityProvider;
        this.intentBuilderProvider = intentBuilderProvider;
    }

    /**
     * Skips the providers entirely, for callers that already hold both instances.
     */
    public static ActivityStarter newInstance(Activity activity, IntentBuilder intentBuilder) {
        return new ActivityStarter(activity, intentBuilder);
    }

    public static ActivityScopedFactory create(Provider<Activity> activityProvider, Provider<IntentBuilder> intentBuilderProvider) {
        return new ActivityScopedFactory(activityProvider, intentBuilderProvider);
    }

    @Override // javax.inject.Provider
    public ActivityStarter get() {
        // The activity provider is read before the IntentBuilder provider, and nothing is cached
        // here, so reusing one starter across calls would need a memoizing wrapper such as
        // DoubleCheck.
        return newInstance(this.activityProvider.get(), this.intentBuilderProvider.get());
    }
}
