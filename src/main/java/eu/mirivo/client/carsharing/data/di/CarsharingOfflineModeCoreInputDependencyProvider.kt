/*
 * Carries the outside objects the offline-mode graph needs; Dagger reads each val through its
 * getter.
 */
package eu.mirivo.client.carsharing.data.di

import android.content.Context

import com.google.gson.Gson

import eu.mirivo.coroutines.dispatchers.DispatchersBundle

class CarsharingOfflineModeCoreInputDependencyProvider(
    val gson: Gson,
    val context: Context,
    val dispatchersBundle: DispatchersBundle,
)
