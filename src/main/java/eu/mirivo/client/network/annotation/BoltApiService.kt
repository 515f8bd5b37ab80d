/*
 * Marks an API interface with its service path. Runtime retention lets BoltApiCreator read it
 * through reflection when it builds the base URL.
 */
package eu.mirivo.client.network.annotation

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BoltApiService(val name: String = "") {
}
