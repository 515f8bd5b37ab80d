/*
 * Access to the device calendar that the dependency graphs hand out; no caller in this tree reads
 * or writes calendar entries through it yet, so it has no members.
 */
package eu.mirivo.client.calendar

import javax.inject.Inject

class CalendarDao @Inject constructor()
