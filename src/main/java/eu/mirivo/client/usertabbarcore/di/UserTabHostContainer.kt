/*
 * Dagger qualifier that tags a binding, kept in class files through BINARY retention.
 */
package eu.mirivo.client.usertabbarcore.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class UserTabHostContainer
