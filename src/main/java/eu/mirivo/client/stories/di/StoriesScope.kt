package eu.mirivo.client.stories.di

import javax.inject.Scope

/**
Scope for stories module
 */
@Retention(AnnotationRetention.BINARY)
@Scope
annotation class StoriesScope
