/*
 * Dagger factory for DialogErrorRouter, built by DialogErrorBuilder.Module.provideRouter from an
 * activity host, a dialog builder component, a string resolver and a root ViewGroup. get resolves
 * the four providers on each call and hands the results to provideInstance, which turns a null
 * router into a NullPointerException.
 */
package eu.mirivo.verification.sdk.internal;

import android.view.ViewGroup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogErrorRouterFactory implements Factory<DialogErrorRouter> {
  private final Provider<ActivityHost> activityHostProvider;

  private final Provider<DialogErrorBuilder.Component> dialogBuilderProvider;

  private final Provider<StringResolver> stringProvider;

  private final Provider<ViewGroup> rootViewProvider;

  public DialogErrorRouterFactory(Provider<ActivityHost> activityHostProvider,
      Provider<DialogErrorBuilder.Component> dialogBuilderProvider, Provider<StringResolver> stringProvider,
      Provider<ViewGroup> rootViewProvider) {
    this.activityHostProvider = activityHostProvider;
    this.dialogBuilderProvider = dialogBuilderProvider;
    this.stringProvider = stringProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public DialogErrorRouter get() {
    // Each provider is called once per get, in argument order, so any work done while resolving
    // them happens in that order.
    return provideInstance(activityHostProvider.get(), dialogBuilderProvider.get(), stringProvider.get(), rootViewProvider.get());
  }

  public static DialogErrorRouterFactory create(Provider<ActivityHost> activityHostProvider,
      Provider<DialogErrorBuilder.Component> dialogBuilderProvider, Provider<StringResolver> stringProvider,
      Provider<ViewGroup> rootViewProvider) {
    return new DialogErrorRouterFactory(activityHostProvider, dialogBuilderProvider, stringProvider, rootViewProvider);
  }

  public static DialogErrorRouter provideInstance(ActivityHost activityHost, DialogErrorBuilder.Component dialogBuilder,
      StringResolver string, ViewGroup rootView) {
    // Arguments go through unchanged and in provideRouter's parameter order; a null return fails
    // here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DialogErrorBuilder.Module.provideRouter(activityHost, dialogBuilder, string, rootView));
  }
}
