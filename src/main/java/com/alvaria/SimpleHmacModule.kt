/*
 * Exposes HMAC signing to React Native JavaScript. Each of the three bridge methods passes the
 * message, key, JCA algorithm name and promise to the top-level hmac function. That function
 * resolves the promise with a lowercase hex digest, or rejects it if the key or Mac setup fails.
 */
package com.alvaria

import android.util.Log
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class SimpleHmacModule(reactContext: ReactApplicationContext) :
  ReactContextBaseJavaModule(reactContext) {

  /**
   * JavaScript looks this module up by this name.
   */
  override fun getName(): String {
    return "SimpleHmac"
  }

  // --- SHA-256 ---
  @ReactMethod
  fun hmacSHA256(message: String, key: String, promise: Promise) {
    // hmac settles the promise itself on failure, so this block only logs.
    try {
      hmac(message, key, "HmacSHA256", promise)
    } catch (e: Exception) {
      Log.e("SimpleHmacModule", "Can't generate hash", e)
    }
  }

  // --- SHA-1 ---
  @ReactMethod
  fun hmacSHA1(message: String, key: String, promise: Promise) {
    try {
      hmac(message, key, "HmacSHA1", promise)
    } catch (e: Exception) {
      Log.e("SimpleHmacModule", "Can't generate hash", e)
    }
  }

  // --- MD5 ---
  @ReactMethod
  fun hmacMD5(message: String, key: String, promise: Promise) {
    try {
      hmac(message, key, "HmacMD5", promise)
    } catch (e: Exception) {
      Log.e("SimpleHmacModule", "Can't generate hash", e)
    }
  }
}

fun hmac(message: String, key: String, algorithm: String, promise: Promise) {
    try {
      // Both strings become UTF-8 bytes, and the same algorithm name labels the key and selects
      // the Mac.
      val secretKey = SecretKeySpec(key.toByteArray(), algorithm)
      val mac = Mac.getInstance(algorithm)
      mac.init(secretKey)
      val bytes = mac.doFinal(message.toByteArray())

      // ---- Convert bytes to hex string ----
      val result = bytes.joinToString("") { String.format("%02x", it) }
      promise.resolve(result)
    } catch (e: Exception) {
      promise.reject("HMAC Generation Error", e.toString(), e)
    }

}
