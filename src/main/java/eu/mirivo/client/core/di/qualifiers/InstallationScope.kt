/*
 * Injection qualifier with Kotlin's default runtime retention, so reflection can see it.
 */
package eu.mirivo.client.core.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.Retention

@Qualifier
@Retention
annotation class InstallationScope
