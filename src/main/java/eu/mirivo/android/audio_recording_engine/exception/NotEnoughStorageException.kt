/*
 * Thrown when the device has too little free storage to record or decrypt audio.
 */
package eu.mirivo.android.audio_recording_engine.exception

class NotEnoughStorageException : Exception("Not enough free storage for audio recording")
