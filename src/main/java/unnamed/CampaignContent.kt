/*
 * Holds one campaign content entry: its ID, delivery method and content type, plus optional
 * template, step, variables, products, items, custom data and events.
 */
package unnamed

import ai.valdalix.gravity_sdk.models.DeliveryMethod
import ai.valdalix.gravity_sdk.models.TemplateSystemName

data class CampaignContent(
    val contentId: String,
    val templateSystemName: TemplateSystemName?,
    val deliveryMethod: DeliveryMethod,
    val contentType: String,
    val step: Int?,
    val variables: Variables?,
    val products: ProductsPage?,
    val items: List<Item>?,
    val custom: CustomData?,
    val events: List<ActionEvent>?
)
