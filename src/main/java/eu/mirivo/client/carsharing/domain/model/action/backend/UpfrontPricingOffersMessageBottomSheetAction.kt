/*
 * Marker interface over BaseBackendAction, inheriting only analytics and serialization.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface UpfrontPricingOffersMessageBottomSheetAction : BaseBackendAction
