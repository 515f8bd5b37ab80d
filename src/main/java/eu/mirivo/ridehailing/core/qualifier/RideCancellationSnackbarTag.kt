/*
 * Qualifier annotation for telling apart injected bindings; binary retention keeps it in class
 * files.
 */
package eu.mirivo.ridehailing.core.qualifier

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class RideCancellationSnackbarTag
