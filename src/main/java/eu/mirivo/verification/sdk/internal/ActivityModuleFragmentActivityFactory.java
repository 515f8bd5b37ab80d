/*
 * Supplies a FragmentActivity by handing each get call to the held ActivityModule, with a static
 * helper that runs the same lookup so callers need no factory instance.
 */
package eu.mirivo.verification.sdk.internal;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModuleFragmentActivityFactory implements Factory<FragmentActivity> {
    private final ActivityModule component;

    public ActivityModuleFragmentActivityFactory(ActivityModule component) {
        this.component = component;
    }

    public static ActivityModuleFragmentActivityFactory create(ActivityModule component) {
        return new ActivityModuleFragmentActivityFactory(component);
    }

    public static FragmentActivity provideFragmentActivity(ActivityModule component) {
        // A null from provideFragmentActivity fails here with NullPointerException instead of
        // reaching the caller.
        return Preconditions.checkNotNullFromProvides(component.provideFragmentActivity());
    }

    @Override
    public FragmentActivity get() {
        return provideFragmentActivity(component);
    }
}
