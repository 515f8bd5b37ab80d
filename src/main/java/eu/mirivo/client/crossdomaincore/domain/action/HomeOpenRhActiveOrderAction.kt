/*
 * A plain object rather than a data object, so toString prints the default class name and hash.
 */
package eu.mirivo.client.crossdomaincore.domain.action

object HomeOpenRhActiveOrderAction : HomeAction
