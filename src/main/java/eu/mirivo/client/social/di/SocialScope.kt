/*
 * Dagger scope annotation whose binary retention keeps it out of runtime reflection.
 */
package eu.mirivo.client.social.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class SocialScope
