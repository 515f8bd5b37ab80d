/*
 * Dagger scope annotation for the credit-card graph, retained in class files.
 */
package eu.mirivo.client.creditcard.core.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class CreditCardScope
