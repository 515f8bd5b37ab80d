/*
 * Dagger scope annotation; BINARY retention keeps it in compiled class files.
 */
package eu.mirivo.client.login.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class LoginScope
