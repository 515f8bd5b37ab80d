/*
 * Dagger scope annotation; BINARY retention keeps it in class files but hides it from runtime
 * reflection.
 */
package eu.mirivo.client.sidemenucore.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class SideMenuScope
