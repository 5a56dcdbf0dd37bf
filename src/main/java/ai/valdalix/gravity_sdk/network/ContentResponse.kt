/*
 * Parses a decoded response map into an optional user and a nested tree in which campaigns hold
 * payloads, payloads hold contents, and each content carries optional variables, product pages,
 * items, custom data and tracking events. The whole tree is built in one pass of nested map calls
 * inside parse. Required fields use hard casts, so a missing or mistyped one throws and aborts the
 * entire parse, while optional fields use safe casts or null checks and become null. String codes
 * are mapped to enums, and unrecognised codes fall back to an UNKNOWN constant.
 */
package ai.valdalix.gravity_sdk.network

import ai.valdalix.gravity_sdk.GravitySDK
import ai.valdalix.gravity_sdk.models.Action
import ai.valdalix.gravity_sdk.models.ActionWrapper
import ai.valdalix.gravity_sdk.models.DeliveryMethod
import ai.valdalix.gravity_sdk.models.GravityAction
import ai.valdalix.gravity_sdk.models.ProductAction
import ai.valdalix.gravity_sdk.models.TemplateSystemName
import ai.valdalix.gravity_sdk.models.User
import unnamed.ActionEvent
import unnamed.Campaign
import unnamed.CampaignContent
import unnamed.CampaignPayload
import unnamed.CustomData
import unnamed.FrameUi
import unnamed.Item
import unnamed.ProductEvent
import unnamed.ProductSlot
import unnamed.ProductsPage
import unnamed.Variables

data class ContentResponse(
  val user: User?,
  val data: List<Campaign>
) {
  companion object ContentResponseParser {
    fun parse(map: LinkedHashMap<String, Any?>): ContentResponse {
      // The user is optional here, but a present user that is not a map throws.
      val user = if (map["user"] !== null) User.fromMap(map["user"] as Map<*, *>) else null

      // A missing or non-list "data" yields no campaigns, whereas the inner "payload" and
      // "contents" lists are required.
      val campaigns = (map["data"] as? List<*>)
        ?.map { campaign ->
          val campaign = campaign as Map<*, *>

          val selector = campaign["selector"] as? String

          val payloads = (campaign["payload"] as List<*>).map { payload ->
            val payload = payload as Map<*, *>

            val campaignId = payload["campaignId"] as String
            val experienceId = payload["experienceId"] as String
            val variationId = payload["variationId"] as String
            val decisionId = payload["decisionId"] as String

            val contents = (payload["contents"] as List<*>).map { content ->
              val content = content as Map<*, *>

              val contentId = content["contentId"] as String

              // An absent name gives null while an unrecognised one gives UNKNOWN, which keeps the
              // two cases apart.
              val templateSystemName = if (content["templateSystemName"] != null) {
                when (content["templateSystemName"] as String) {
                  "snackbar-1" -> TemplateSystemName.SNACKBAR_1
                  "snackbar-2" -> TemplateSystemName.SNACKBAR_2
                  else -> TemplateSystemName.UNKNOWN
                }
              } else {
                null
              }
              // Matching is exact and case-sensitive, so "Modal" or "full-screen" fall to UNKNOWN,
              // as does a missing or non-string value, because the safe cast turns it into null.
              val deliveryMethod = when (content["deliveryMethod"] as? String) {
                "bottom-sheet" -> DeliveryMethod.BOTTOM_SHEET
                "BOTTOM_SHEET" -> DeliveryMethod.BOTTOM_SHEET
                "bottom_sheet" -> DeliveryMethod.BOTTOM_SHEET
                "bottomSheet" -> DeliveryMethod.BOTTOM_SHEET

                "snackbar" -> DeliveryMethod.SNACK_BAR
                "snackBar" -> DeliveryMethod.SNACK_BAR
                "snack_bar" -> DeliveryMethod.SNACK_BAR

                "modal" -> DeliveryMethod.MODAL

                "full_screen" -> DeliveryMethod.FULL_SCREEN
                "fullscreen" -> DeliveryMethod.FULL_SCREEN

                "inline" -> DeliveryMethod.INLINE

                else -> DeliveryMethod.UNKNOWN
              }
              val contentType = content["contentType"] as String
              // For example, a JSON value of 2.0 becomes 2.
              val step = (content["step"] as? Number)?.toInt()

              val variables = if (content["variables"] != null) {
                val variables = content["variables"] as Map<*, *>

                // Only the key spelled "frameUI" is read, and any other spelling gives null.
                val frameUi = if (variables["frameUI"] != null) {
                  FrameUi.Factory.fromMap(variables["frameUI"] as Map<*, *>)
                } else {
                  null
                }

                // An absent or non-list elements value gives null, not an empty list.
                val elements = (variables["elements"] as? List<*>)?.map { element ->
                  GravityAction.fromMap(element as Map<*, *>)
                }

                // Each hook is an object whose "action" string goes through Action.fromValue, so a
                // hook present without "action" throws.
                val onLoad = variables["onLoad"]?.let {
                  ActionWrapper(Action.fromValue((it as Map<*, *>)["action"] as String))
                }
                val onImpression = variables["onImpression"]?.let {
                  ActionWrapper(Action.fromValue((it as Map<*, *>)["action"] as String))
                }
                val onVisibleImpression = variables["onVisibleImpression"]?.let {
                  ActionWrapper(Action.fromValue((it as Map<*, *>)["action"] as String))
                }
                val onClose = variables["onClose"]?.let {
                  ActionWrapper(Action.fromValue((it as Map<*, *>)["action"] as String))
                }

                Variables(frameUi, elements, onLoad, onImpression, onVisibleImpression, onClose)
              } else {
                null
              }

              val products = if (content["products"] != null) {
                val products = content["products"] as Map<*, *>
                val slots = (products["slots"] as? List<*>)?.map { slot ->
                  val slot = slot as Map<*, *>
                  val item = slot["item"] as Map<*, *>
                  // Both fallback and strId are required, and strId accepts any number truncated
                  // to Int (3.0 gives 3).
                  val fallback = slot["fallback"] as Boolean
                  val strId = (slot["strId"] as Number).toInt()
                  val slotId = slot["slotId"] as? String

                  val events = (slot["events"] as? List<*>)?.map { event ->
                    val event = event as Map<*, *>

                    // A missing type throws, while an unrecognised type becomes UNKNOWN.
                    val type = when (event["type"] as String) {
                      "visible_impression" -> ProductAction.VISIBLE_IMPRESSION
                      "click" -> ProductAction.CLICK
                      else -> ProductAction.UNKNOWN
                    }
                    val urls = event["urls"] as List<String>

                    ProductEvent(type, urls)
                  }

                  ProductSlot(item, fallback, strId, slotId, events)
                }
                // This check runs only for content that has products, and there it throws unless
                // GravitySDK.instance has been set, failing the whole response.
                val strategyId = if (GravitySDK.instance != null) {
                  products["strategyId"] as String
                } else {
                  throw Exception("GravitySDK has not been initialized")
                }
                val name = products["name"] as? String
                val pageNumber = (products["pageNumber"] as? Number)?.toInt()
                val countPages = (products["countPages"] as? Number)?.toInt()
                // The page-level fallback is required, unlike name, pageNumber and countPages.
                val fallback = products["fallback"] as Boolean

                ProductsPage(strategyId, fallback, name, slots, pageNumber, countPages)
              } else {
                null
              }

              val items = content["items"]?.let { items ->
                (items as List<*>).map {
                  val item = it as Map<*, *>

                  val id = item["id"] as String
                  // Missing values become an empty map, and the cast below does not check entry
                  // types.
                  val values = (item["values"] as? Map<*, *>) ?: emptyMap<Any, Any>()

                  @Suppress("UNCHECKED_CAST")
                  Item(id, values as Map<String, String>)
                }
              }

              val custom = content["custom"]?.let {
                // A custom object without a string "json" still yields CustomData holding null.
                CustomData((it as Map<*, *>)["json"] as? String)
              }

              val events = content["events"]?.let {
                (it as List<*>).map { event ->
                  val event = event as Map<*, *>
                  // Content event types go through Action.fromValue, unlike product events, which
                  // use the local when mapping.
                  val type = Action.fromValue(event["type"] as String)
                  val urls = event["urls"] as List<String>

                  ActionEvent(type, urls)
                }
              }

              // The arguments are positional, so their order must follow the CampaignContent
              // constructor.
              CampaignContent(
                contentId,
                templateSystemName,
                deliveryMethod,
                contentType,
                step,
                variables,
                products,
                items,
                custom,
                events
              )
            }

            CampaignPayload(campaignId, experienceId, variationId, decisionId, contents)
          }

          // The selector is optional, but each campaign requires a payload list.
          Campaign(selector, payloads)
        }
        ?: emptyList()

      return ContentResponse(user, campaigns)
    }
  }
}
