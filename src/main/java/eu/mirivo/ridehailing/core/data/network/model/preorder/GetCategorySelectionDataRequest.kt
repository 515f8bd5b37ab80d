/*
 * Body of the mobility categorySelectionData/get call. No caller fills in any field, so the
 * request carries none.
 */
package eu.mirivo.ridehailing.core.data.network.model.preorder

class GetCategorySelectionDataRequest
