/*
 * The three phases the automatic shutter can be in.
 */
package eu.mirivo.verification.core.domain.model

enum class AutoshutterState { STOPPED, STARTED, COMPLETED }
