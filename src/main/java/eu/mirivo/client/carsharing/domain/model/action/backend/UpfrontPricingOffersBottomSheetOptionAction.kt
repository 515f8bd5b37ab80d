/*
 * Empty subtype of BaseBackendAction that narrows accepted actions by type alone.
 */
package eu.mirivo.client.carsharing.domain.model.action.backend

interface UpfrontPricingOffersBottomSheetOptionAction : BaseBackendAction
