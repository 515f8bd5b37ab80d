/*
 * Creates a new CurrentFlowUseCase on every get, wrapping whatever CurrentFlowInteractor the
 * stored provider yields at that moment; the static newInstance does the same from an interactor
 * the caller already has.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentFlowUseCaseFactory implements Factory<CurrentFlowUseCase> {
    private final Provider<CurrentFlowInteractor> currentFlowInteractorProvider;

    public CurrentFlowUseCaseFactory(
            Provider<CurrentFlowInteractor> currentFlowInteractorProvider) {
        this.currentFlowInteractorProvider = currentFlowInteractorProvider;
    }

    public static CurrentFlowUseCase newInstance(
            CurrentFlowInteractor currentFlowInteractor) {
        return new CurrentFlowUseCase(currentFlowInteractor);
    }

    public static CurrentFlowUseCaseFactory create(
            Provider<CurrentFlowInteractor> currentFlowInteractorProvider) {
        return new CurrentFlowUseCaseFactory(currentFlowInteractorProvider);
    }

    @Override
    public CurrentFlowUseCase get() {
        // The interactor is fetched on each call, not once at construction.
        return newInstance(currentFlowInteractorProvider.get());
    }
}
