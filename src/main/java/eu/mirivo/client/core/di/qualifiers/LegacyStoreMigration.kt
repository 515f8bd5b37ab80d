/*
 * Injection qualifier for telling same-typed bindings apart, with default runtime retention.
 */
package eu.mirivo.client.core.di.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.Retention

@Qualifier
@Retention
annotation class LegacyStoreMigration
