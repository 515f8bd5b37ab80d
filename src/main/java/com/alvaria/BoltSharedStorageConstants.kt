package com.alvaria

/**
 * Appended to CUSTOMER_CLIENT_APPLICATION_ID by BoltSharedStorageModule to form the bind intent's
 * action.
 */
const val INTENT_ACTION_SUFFIX = ".action.BIND_AUTH_TOKEN_SERVICE"
const val SERVICE_CLASS_NAME = "eu.mirivo.service.CrossAppLoginService"
