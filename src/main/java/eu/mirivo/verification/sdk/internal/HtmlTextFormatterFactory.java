/*
 * Dagger factory that asks CommonModule for an HtmlTextFormatter on every get call; any reuse of
 * one formatter depends on the module or the binding scope.
 */
package eu.mirivo.verification.sdk.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HtmlTextFormatterFactory implements Factory<HtmlTextFormatter> {
  private final CommonModule module;

  public HtmlTextFormatterFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public HtmlTextFormatter get() {
    return provideHtmlTextFormatter(module);
  }

  public static HtmlTextFormatterFactory create(CommonModule module) {
    return new HtmlTextFormatterFactory(module);
  }

  public static HtmlTextFormatter provideHtmlTextFormatter(CommonModule module) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // code being injected.
    return Preconditions.checkNotNullFromProvides(module.provideHtmlTextFormatter());
  }
}
