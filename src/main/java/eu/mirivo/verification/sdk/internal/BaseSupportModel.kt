package eu.mirivo.verification.sdk.internal

/**
 * The base of the support service's response models: ServerResponseSerializer unwraps the
 * {code, data} envelope into a subclass of this type.
 */
abstract class BaseSupportModel
