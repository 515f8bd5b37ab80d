package com.alvaria

/**
 * Passed to AutoResolveHelper and matched in GooglePayModule's result listener to pick out the
 * payment sheet's result.
 */
const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
