/*
 * Bridges a React Native JavaScript call to the native verification SDK on Android.
 * presentVerificationFlow checks the flow run id, then reads the nested parameters map. It copies
 * the authorization header, each Parameter entry, the environment and the bolt service into the
 * shared HttpParams object, rejecting the promise at the first missing mandatory value. Once
 * everything is stored, it configures VerificationSDKConfigurationImpl with the application and
 * the JS event emitter, starts the SDK with the flow run id and parks the promise in
 * CallbackManager. presentMockVerificationFlow skips all parameter handling and starts the SDK
 * with the mock configuration.
 */
package com.sydaro

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import com.facebook.react.modules.core.DeviceEventManagerModule
import eu.mirivo.verification.sdk.VerificationSDK

class VerificationSdkModule internal constructor(context: ReactApplicationContext) :
  VerificationSdkSpec(context) {

  /**
   * The name JavaScript uses to look up this module; VerificationSdkPackage matches on the same
   * value.
   */
  override fun getName(): String {
    return NAME
  }

  companion object {
    const val NAME = "VerificationSdk"

    // properties
    const val SUBSCRIPTION_VERIFICATION_ANALYTICS_CONSTANT_KEY = "SUBSCRIPTION_VERIFICATION_ANALYTICS"
    const val SUBSCRIPTION_VERIFICATION_ANALYTICS_CONSTANT_VALUE = "subscription_analytics"

    // parameters
    const val PARAMETERS_KEY = "parameters"
    const val AUTHORIZATION_KEY = "authorization"
    const val FLOW_RUN_KEY = "flowRunUUID"
    const val COUNTRY_CODE_KEY = "countryCode"
    const val DEVICE_ID_KEY = "deviceId"
    const val DEVICE_NAME_KEY = "deviceName"
    const val DEVICE_OS_VERSION_KEY = "deviceOSVersion"
    const val DEVICE_TYPE_KEY = "deviceType"
    const val LANGUAGE_CODE_KEY = "languageCode"
    const val USER_ID_KEY = "userId"
    const val SESSION_ID_KEY = "sessionID"
    const val APP_VERSION_KEY = "appVersion"
    const val GPS_LAT_KEY = "gpsLat"
    const val GPS_LNG_KEY = "gpsLng"
    const val GPS_ACCURACY_KEY = "gpsAccuracy"
    const val ENVIRONMENT_KEY = "environment"
    const val BOLT_SERVICE_KEY = "boltService"

    // mandatory parameters keys
    const val MISSING_MANDATORY_PARAMS_ERROR_KEY = "verification_sdk_missing_mandatory_parameters"
    const val MISSING_AUTH_HEADER_ERROR_KEY = "verification_sdk_missing_auth_header"
    const val MISSING_COUNTRY_ERROR_KEY = "verification_sdk_missing_country"
    const val MISSING_DEVICE_ID_ERROR_KEY = "verification_sdk_missing_device_id"
    const val MISSING_DEVICE_NAME_ERROR_KEY = "verification_sdk_missing_device_name"
    const val MISSING_DEVICE_OS_VERSION_ERROR_KEY = "verification_sdk_missing_device_os_version"
    const val MISSING_DEVICE_TYPE_ERROR_KEY = "verification_sdk_missing_device_type"
    const val MISSING_LANGUAGE_ERROR_KEY = "verification_sdk_missing_language"
    const val MISSING_USER_ID_ERROR_KEY = "verification_sdk_missing_user_id"
    const val MISSING_SESSION_ID_ERROR_KEY = "verification_sdk_missing_session_id"
    const val MISSING_APP_VERSION_ERROR_KEY = "verification_sdk_missing_app_version"
    const val MISSING_ENVIRONMENT_ERROR_KEY = "verification_sdk_missing_environment"
    const val MISSING_BOLT_SERVICE_ERROR_KEY = "verification_sdk_missing_bolt_service"
    const val NO_ACTIVITY_ERROR_KEY = "verification_sdk_no_activity"


    // mandatory parameters messages
    const val MISSING_MANDATORY_PARAMS_MESSAGE = "Mandatory parameters section is not passed as parameter"
    const val MISSING_AUTH_HEADER_MESSAGE = "Authorization header is not passed as parameter"
    const val MISSING_COUNTRY_MESSAGE = "Country code is not passed as parameter"
    const val MISSING_DEVICE_ID_MESSAGE = "Device id is not passed as parameter"
    const val MISSING_DEVICE_NAME_MESSAGE = "Device name is not passed as parameter"
    const val MISSING_DEVICE_OS_VERSION_MESSAGE = "Device OS version is not passed as parameter"
    const val MISSING_DEVICE_TYPE_MESSAGE = "Device type is not passed as parameter"
    const val MISSING_LANGUAGE_MESSAGE = "Language is not passed as parameter"
    const val MISSING_USER_ID_MESSAGE = "User id is not passed as parameter"
    const val MISSING_SESSION_ID_MESSAGE = "Session id is not passed as parameter"
    const val MISSING_APP_VERSION_ID_MESSAGE = "App version is not passed as parameter"
    const val MISSING_ENVIRONMENT_MESSAGE = "Environment is not passed as parameter"
    const val MISSING_BOLT_SERVICE_MESSAGE = "Bolt service is not passed as parameter"
    const val NO_ACTIVITY_MESSAGE = "No current activity"

    // general errors
    const val INVALID_PARAMETERS_ERROR_KEY = "verification_sdk_invalid_params"
    const val INVALID_PARAMETERS_MESSAGE = "flowRunUUID must be set"
  }

  /**
   * Maps each JS key under parameters to the key it is stored under in HttpParams. Entries are
   * checked in declaration order, so if both country and user id are missing, the country error is
   * the one reported. Mandatory entries carry the error key and message used for rejection, while
   * the optional GPS entries leave them null.
   */
  private enum class Parameter(
    val jsKey: String,
    val nativeKey: String,
    val isMandatory: Boolean = false,
    val errorKey: String? = null,
    val errorMessage: String? = null,
    var type: ReadableType = ReadableType.String
  ) {
    COUNTRY(COUNTRY_CODE_KEY, "country", true, MISSING_COUNTRY_ERROR_KEY, MISSING_COUNTRY_MESSAGE),
    DEVICE_ID(DEVICE_ID_KEY, "deviceId", true, MISSING_DEVICE_ID_ERROR_KEY, MISSING_DEVICE_ID_MESSAGE),
    DEVICE_NAME(DEVICE_NAME_KEY, "device_name", true, MISSING_DEVICE_NAME_ERROR_KEY, MISSING_DEVICE_NAME_MESSAGE),
    DEVICE_OS_VERSION(
      DEVICE_OS_VERSION_KEY,
      "device_os_version",
      true,
      MISSING_DEVICE_OS_VERSION_ERROR_KEY,
      MISSING_DEVICE_OS_VERSION_MESSAGE
    ),
    DEVICE_TYPE(DEVICE_TYPE_KEY, "deviceType", true, MISSING_DEVICE_TYPE_ERROR_KEY, MISSING_DEVICE_TYPE_MESSAGE),
    LANGUAGE(
      LANGUAGE_CODE_KEY,
      "language",
      true,
      MISSING_LANGUAGE_ERROR_KEY,
      MISSING_LANGUAGE_MESSAGE
    ),
    USER_ID(USER_ID_KEY, "user_id", true, MISSING_USER_ID_ERROR_KEY, MISSING_USER_ID_MESSAGE),
    SESSION_ID(SESSION_ID_KEY, "session_id", true, MISSING_SESSION_ID_ERROR_KEY, MISSING_SESSION_ID_MESSAGE),
    APP_VERSION(APP_VERSION_KEY, "version", true, MISSING_APP_VERSION_ERROR_KEY, MISSING_APP_VERSION_ID_MESSAGE),
    GPS_LAT(GPS_LAT_KEY, "gps_lat", type = ReadableType.Number),
    GPS_LNG(GPS_LNG_KEY, "gps_lng", type = ReadableType.Number),
    GPS_ACCURACY(GPS_ACCURACY_KEY, "gps_accuracy_m", type = ReadableType.Number);

    /**
     * Returns null when the key is absent and the string as is for String entries. For Number
     * entries it returns the double rendered by toString, so 52.5 becomes "52.5" and a JS integer
     * 3 becomes "3.0". Any other type throws NotImplementedError.
     */
    fun getString(params: ReadableMap): String? {
      return if (params.hasKey(jsKey)) when (type) {
        ReadableType.String -> params.getString(jsKey)
        ReadableType.Number -> params.getDouble(jsKey).toString()
        else -> throw NotImplementedError()
      } else null
    }
  }

  @ReactMethod
  fun addListener(eventName: String) {
    // Needed for the RN events
  }

  @ReactMethod
  fun removeListeners(count: Int?) {
    // Needed for the RN events
  }

  /**
   * Exposed to JavaScript as the module's constants; it holds only the analytics key mapped to its
   * value.
   */
  override fun getConstants(): MutableMap<String, Any> {
    val constants = mutableMapOf<String, Any>()

    // properties
    constants[SUBSCRIPTION_VERIFICATION_ANALYTICS_CONSTANT_KEY] = SUBSCRIPTION_VERIFICATION_ANALYTICS_CONSTANT_VALUE

    return constants
  }

  @ReactMethod
  override fun presentVerificationFlow(params: ReadableMap, promise: Promise) {
    // A missing or empty flowRunUUID rejects before any shared state is touched.
    if (!params.hasKey(FLOW_RUN_KEY) || params.getString(FLOW_RUN_KEY) == "") {
      promise.reject(INVALID_PARAMETERS_ERROR_KEY, INVALID_PARAMETERS_MESSAGE)
      return
    }

    // Resets HttpParams so parameters from a previous call do not carry over into this flow.
    HttpParams.clearParameters()

    // A missing parameters map rejects with the general mandatory-parameters error before any
    // individual key is checked.
    val parametersMap = params.getMap(PARAMETERS_KEY)

    if (parametersMap == null) {
      promise.reject(MISSING_MANDATORY_PARAMS_ERROR_KEY, MISSING_MANDATORY_PARAMS_MESSAGE)
      return
    }

    val authorizationHeader = parametersMap.getString(AUTHORIZATION_KEY)

    // Only a missing value is rejected here; unlike the enum checks, an empty header is stored as
    // given.
    if (authorizationHeader == null) {
      promise.reject(MISSING_AUTH_HEADER_ERROR_KEY, MISSING_AUTH_HEADER_MESSAGE)
      return
    }

    HttpParams.authorization = authorizationHeader


    Parameter.values().forEach {
      val parameterValue = it.getString(parametersMap)
      // Mandatory entries reject on null or empty, and the non-local return from forEach ends the
      // whole method. The !! relies on every mandatory entry having an error key.
      if ((parameterValue.isNullOrEmpty()) && it.isMandatory) {
        promise.reject(it.errorKey!!, it.errorMessage)
        return
      }

      // Optional entries are stored whenever present, even as an empty string; absent ones are
      // skipped.
      if (parameterValue != null) {
        HttpParams.addParameter(it.nativeKey, parameterValue)
      }
    }

    // Environment and bolt service go to their own properties rather than through the enum. They are
    // validated after the loop, so a missing enum parameter is reported first.
    if (!parametersMap.hasKey(ENVIRONMENT_KEY) || parametersMap.getString(ENVIRONMENT_KEY) == "") {
      promise.reject(MISSING_ENVIRONMENT_ERROR_KEY, MISSING_ENVIRONMENT_MESSAGE)
      return
    }

    HttpParams.environment = parametersMap.getString(ENVIRONMENT_KEY)!!

    if (!parametersMap.hasKey(BOLT_SERVICE_KEY) || parametersMap.getString(BOLT_SERVICE_KEY) == "") {
      promise.reject(MISSING_BOLT_SERVICE_ERROR_KEY, MISSING_BOLT_SERVICE_MESSAGE)
      return
    }

    HttpParams.boltService = parametersMap.getString(BOLT_SERVICE_KEY)!!

    // Verification
    val activity = currentActivity
    // A foreground activity is required because its application is what the SDK and its
    // configuration are given.
    if (activity == null) {
      promise.reject(NO_ACTIVITY_ERROR_KEY, NO_ACTIVITY_MESSAGE)
      return
    }

    val deviceId = params.getString(DEVICE_ID_KEY)
    // The SDK receives the configuration as a class rather than an instance, so its settings are
    // placed in shared fields of VerificationSDKConfigurationImpl before the SDK is built.
    VerificationSDKConfigurationImpl.appContext = activity.application
    VerificationSDKConfigurationImpl.emitter = reactApplicationContext?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
    val verification = VerificationSDK(activity.application, VerificationSDKConfigurationImpl::class.java)
    verification.start(params.getString(FLOW_RUN_KEY)!!)
    // The promise is not settled here; it is stored in CallbackManager after the SDK has been
    // started, replacing any earlier one.
    CallbackManager.promise = promise
  }

  @ReactMethod
  override fun presentMockVerificationFlow(promise: Promise) {
    val activity = currentActivity
    if (activity == null) {
      promise.reject(NO_ACTIVITY_ERROR_KEY, NO_ACTIVITY_MESSAGE)
      return
    }
    MockVerificationSdkConfigurationImpl.appContext = activity.application
    val verification =
      VerificationSDK(activity.application, MockVerificationSdkConfigurationImpl::class.java)
    verification.start("")
    CallbackManager.promise = promise
  }
}
