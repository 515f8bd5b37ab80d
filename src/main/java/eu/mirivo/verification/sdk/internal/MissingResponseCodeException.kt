package eu.mirivo.verification.sdk.internal

/** Thrown by ServerResponseSerializer when a response envelope has no "code". */
class MissingResponseCodeException : RuntimeException("Server response has no code")
