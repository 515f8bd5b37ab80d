/*
 * Custom Dagger scope annotation, kept in class files but not visible through reflection.
 */
package eu.mirivo.searchaddress.core.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class SearchAddressScope
