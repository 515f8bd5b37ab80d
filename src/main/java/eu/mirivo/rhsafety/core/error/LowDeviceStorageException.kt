/*
 * Trip audio recording can't start or go on: the device has too little free storage.
 */
package eu.mirivo.rhsafety.core.error

class LowDeviceStorageException : Exception("Not enough free device storage for trip audio recording")
