// Part of the backend stand-in (see Backend.kt): the profile tab's calls. The signed-in customer's
// loyalty cards with their bonuses (listed, and bound to make one the active card), the
// personal-cabinet (e-mail) status and the notification inbox, all read from and written to
// Store.kt's profile block.
package backend

/** A loyalty card of a customer; [active] marks the card that the account acts with. */
data class LoyaltyCard(
    val cardholderId: String, val barcode: String, val company: Boolean,
    val firstName: String, val lastName: String, val cashback: Double, val coupons: Int,
    @Volatile var active: Boolean,
)

/** The customer's card profile as the customer edits it. */
data class ProfileData(@Volatile var firstName: String, @Volatile var lastName: String, @Volatile var birthDate: String, @Volatile var email: String)

/** Whether the customer is notified by SMS and by e-mail. */
data class ContactPreferences(@Volatile var byMobile: Boolean, @Volatile var byEmail: Boolean)

/** A notification of the customer's inbox. */
data class InboxNotification(
    val id: String, val createdAt: String, val title: String, val message: String,
    val screen: String, val externalUrl: String, @Volatile var read: Boolean,
)

/** A message sent to support from the feedback form; [userId] is the sender's card, or zeros for a guest. */
data class SupportMessage(
    val id: Int, val shopId: Int, val userId: String, val email: String, val phone: String,
    val themeId: Int, val text: String, val attachment: String?, val createdAt: String,
)

internal fun Backend.profileRoutes() {
    // Feedback (OpvApi): a store's themes, the messages a card sent to a store, and sending one (multipart form).
    route("GET", "{shopId}/feedback_themes") { _, _ ->
        Answer(200, mapOf("success" to true, "data" to store.feedbackThemes.map { (id, title) -> mapOf("id" to id, "title" to title) }))
    }
    route("GET", "{shopId}/feedbacks") { c, m ->
        val shopId = m.groupValues[1].toIntOrNull()
        val userId = c.query["user_id"]
        val mine = store.supportMessages.filter { it.shopId == shopId && userId != null && it.userId == userId }
        Answer(200, mapOf("success" to true, "data" to mine.map {
            mapOf("id" to it.id, "email" to it.email, "text" to it.text, "status" to 0, "attachment" to it.attachment, "created_at" to it.createdAt)
        }))
    }
    route("POST", "{shopId}/feedbacks") { c, m ->
        val parts = multipartFields(c)
        val shopId = m.groupValues[1].toIntOrNull()
        val text = parts["text"]
        val themeId = parts["feedback_theme_id"]?.toIntOrNull()
        when {
            shopId == null || store.shops.none { it.storeId == shopId } -> Answer(404, mapOf("errors" to listOf("no store ${m.groupValues[1]}")))
            text.isNullOrBlank() -> Answer(422, mapOf("errors" to listOf("text is required")))
            // The rating dialog's message carries no theme; a theme that is sent must be one of the store's.
            parts["feedback_theme_id"] != null && store.feedbackThemes.none { it.first == themeId } ->
                Answer(422, mapOf("errors" to listOf("unknown feedback_theme_id")))
            else -> {
                store.supportMessages += SupportMessage(store.supportMessages.size + 1, shopId, parts["user_id"].orEmpty(),
                    parts["email"].orEmpty(), parts["phone"].orEmpty(), themeId ?: 0, text, parts["attachment"], store.now())
                Answer(201, mapOf("success" to true))
            }
        }
    }

    // The notification inbox (AuthRequestInterface): list, unread count, mark read, delete one or all.
    route("GET", "notifications") { c, _ ->
        signedIn(c) { who ->
            val inbox = store.inbox(who)
            Answer(200, mapOf("notifications" to inbox.map(::notificationJson), "total_unread" to inbox.count { !it.read }))
        }
    }
    route("GET", "notifications/total_unread") { c, _ ->
        signedIn(c) { who -> Answer(200, mapOf("total_unread" to store.inbox(who).count { !it.read })) }
    }
    route("POST", "notifications/mark_read") { c, _ ->
        signedIn(c) { who ->
            @Suppress("UNCHECKED_CAST")
            val ids = (c.json()["push_notification_ids"] as? List<String>).orEmpty()
            store.inbox(who).filter { it.id in ids }.forEach { it.read = true }
            Answer(204, null)
        }
    }
    route("DELETE", "notifications") { c, _ ->
        signedIn(c) { who ->
            val id = c.query["push_notification_id"]
            if (store.inbox(who).removeIf { it.id == id }) Answer(204, null)
            else Answer(404, mapOf("errors" to listOf("no notification $id")))
        }
    }
    route("DELETE", "notifications/bulk") { c, _ -> signedIn(c) { who -> store.inbox(who).clear(); Answer(204, null) } }

    // CorezoidApi.getCreditCardsWithBonuses: the signed-in customer's cards.
    route("POST", "auth/endpoints/get-available-cards-with-bonus") { c, _ ->
        signedIn(c) { who ->
            Answer(200, mapOf(
                "result" to "ok", "isAllowedToRegisterGuestCard" to false,
                "availableCards" to store.loyaltyCards(who).map { cardJson(who, it) },
            ))
        }
    }
    // CorezoidApi.bindCard: the named card of the customer becomes the active one.
    route("POST", "auth/endpoints/new-binding") { c, _ ->
        signedIn(c) { who ->
            val id = c.json()["cardholder_id"] as? String
            val cards = store.loyaltyCards(who)
            if (cards.none { it.cardholderId == id }) {
                Answer(200, mapOf("result" to "error", "errorDetails" to mapOf("mob" to mapOf("ru" to "Card $id is not yours"))))
            } else {
                synchronized(cards) { cards.forEach { it.active = it.cardholderId == id } }
                Answer(200, mapOf("result" to "ok"))
            }
        }
    }
    // CorezoidApi.phoneAndEmailSubStatus: "get" reads the customer's notification settings, "post" changes the flags it carries.
    route("POST", "auth/endpoints/edit-cardholder-details") { c, _ ->
        signedIn(c) { who ->
            val body = c.json()
            val preferences = store.contactPreferences(who)
            val profile = store.profile(who)
            when (body["mode"]) {
                "get" -> Unit
                "post" -> {
                    (body["notifyByMobile"] as? Boolean)?.let { preferences.byMobile = it }
                    (body["notifyByEmail"] as? Boolean)?.let { preferences.byEmail = it }
                }
                // Without a mode the call edits the card profile: the birth date (dd.MM.yyyy) or the e-mail.
                null -> {
                    val birthDate = body["birthDate"] as? String
                    val email = body["email"] as? String
                    when {
                        birthDate != null && !birthDate.matches(Regex("\\d{2}\\.\\d{2}\\.\\d{4}")) ->
                            return@signedIn Answer(200, mapOf("result" to "error", "errorCode" to 229, "errorMessage" to "birth date is not valid"))
                        birthDate != null -> profile.birthDate = birthDate
                        email != null && email != profile.email -> { profile.email = email; store.confirmedEmails.remove(who.id) }
                    }
                    return@signedIn Answer(200, mapOf("result" to "success", "card" to who.cardNumber, "user_id" to who.id))
                }
                else -> return@signedIn Answer(200, mapOf("result" to "error", "errorCode" to 400, "errorMessage" to "unknown mode ${body["mode"]}"))
            }
            Answer(200, mapOf("result" to "success", "notifyByMobile" to preferences.byMobile, "notifyByEmail" to preferences.byEmail))
        }
    }
    // The questions and answers (UmbrellaApi.fetchFaqs); the seeded ones are in English whatever the asked language.
    route("GET", "faq") { _, _ ->
        Answer(200, mapOf("faq_themes" to store.faqThemes.map { (id, theme, questions) ->
            mapOf("id" to id, "title" to theme, "created_at" to "2024-01-01T00:00:00Z", "updated_at" to "2024-01-01T00:00:00Z",
                "faqs" to questions.map { (faqId, question, answer) ->
                    mapOf("title" to question, "faq_id" to faqId, "element_list" to listOf(mapOf(
                        "type" to "text", "value" to answer, "action" to null, "resolution" to null)))
                })
        }))
    }
    // The app's rating (AuthRequestInterface.sendRating), kept with the signed-in customer.
    route("POST", "ratings") { c, _ ->
        val value = (c.json()["value"] as? Number)?.toFloat()
        if (value == null || value < 0f || value > 5f) Answer(422, mapOf("errors" to listOf("value must be 0 to 5")))
        else { store.appRatings += (store.customerFor(c.cookies["at"])?.id ?: "") to value; Answer(201, null) }
    }
    // Mnogo.ru partner card: the service's state (UmbrellaApi / AuthRequestInterface) and the customer's card (CorezoidApi).
    route("GET", "services/mnogoru") { _, _ -> Answer(200, mapOf("is_active" to store.servicesOn.getValue("mnogoru"), "slug" to "mnogoru", "banner_url" to "")) }
    // An order placed while a Mnogo.ru card is bound (AuthRequestInterface.registerOrderMnogoru): the customer's own
    // order is registered with that card, once.
    route("POST", "services/mnogoru/orders") { c, _ ->
        signedIn(c) { who ->
            val id = c.json()["order_id"] as? String
            val card = store.mnogoruCards[who.id]
            when {
                card == null -> Answer(422, mapOf("errors" to listOf("no Mnogo.ru card is bound")))
                id == null || store.orders.none { it.id == id && it.owner == "customer:${who.id}" } -> Answer(404, mapOf("errors" to listOf("no order $id")))
                store.mnogoruOrders.putIfAbsent(id, card) != null -> Answer(409, mapOf("errors" to listOf("order $id is registered already")))
                else -> Answer(201, null)
            }
        }
    }
    route("POST", "auth/endpoints/mnogoru-get-card") { c, _ ->
        signedIn(c) { who -> Answer(200, mnogoruAnswer("ok", store.mnogoruCards[who.id].orEmpty())) }
    }
    route("POST", "auth/endpoints/mnogoru-bind-card") { c, _ ->
        signedIn(c) { who ->
            val card = (c.json()["mnogoruCard"] as? String).orEmpty()
            if (!card.matches(Regex("\\d{8,16}"))) Answer(200, mnogoruAnswer("error", "", "Номер карты указан неверно", "The card number is wrong"))
            else { store.mnogoruCards[who.id] = card; Answer(200, mnogoruAnswer("ok", card)) }
        }
    }
    route("POST", "auth/endpoints/mnogoru-delete-card") { c, _ ->
        signedIn(c) { who -> store.mnogoruCards.remove(who.id); Answer(200, mnogoruAnswer("ok", "")) }
    }
    // The card profile (CorezoidApi.getCardData / sendNewName / emailConfirm) as the customer edited it;
    // "success" is what ConverterCorezoid reads as a card profile (the sign-in's code step).
    route("POST", "auth/endpoints/get-card-profile") { c, _ ->
        signedIn(c) { who ->
            val profile = store.profile(who)
            Answer(200, mapOf("result" to "success", "barcode" to who.cardNumber, "userType" to "customer", "cardholder" to mapOf(
                "cardholderId" to who.cardholderId, "authPersonFirstName" to profile.firstName, "authPersonLastName" to profile.lastName,
                "birthDate" to profile.birthDate, "emailAddress" to profile.email, "mobilePhoneNo" to who.phone, "isCompany" to false)))
        }
    }
    route("POST", "auth/endpoints/modify-fio") { c, _ ->
        signedIn(c) { who ->
            val body = c.json()
            val first = (body["firstName"] as? String)?.trim().orEmpty()
            val last = (body["lastName"] as? String)?.trim().orEmpty()
            if (first.isEmpty() || last.isEmpty()) Answer(200, mapOf("result" to "error", "errorCode" to 242, "errorMessage" to "first and last name are required"))
            else { store.profile(who).apply { firstName = first; lastName = last }; Answer(200, mapOf("result" to "success")) }
        }
    }
    route("POST", "auth/endpoints/get-email-status") { c, _ ->
        signedIn(c) { who -> Answer(200, mapOf("status" to "success", "value" to (who.id in store.confirmedEmails))) }
    }
    // The price guarantee's state (UmbrellaApi.getGuaranteeState, as the profile opens; the call names no store):
    // running while the guarantee's promotion runs.
    route("GET", "services/guarantee") { c, _ ->
        signedIn(c) { _ ->
            val promotion = store.guaranteePromotion
            val now = store.now()
            val running = promotion.from <= now && now <= promotion.to
            Answer(200, mapOf("type" to "guarantee", "isActive" to running, "promotion" to promotion.name.takeIf { running }, "currency" to "RUB"))
        }
    }
    // The GalveNor SDK's ticket for the signed-in customer (GalveNorRemoteApi.getAuthTicket: settings, the store
    // choice): a new one each call, kept with its customer.
    route("GET", "galvenor/auth_ticket") { c, _ ->
        signedIn(c) { who ->
            if (c.query["platform"].isNullOrBlank()) return@signedIn Answer(422, mapOf("errors" to listOf("platform is required")))
            val ticket = store.token()
            store.galvenorTickets[ticket] = who.id
            Answer(200, mapOf("authenticationTicket" to ticket))
        }
    }
    // CorezoidApi.getEmailLKStatus: whether the customer's e-mail is confirmed in the personal cabinet.
    route("POST", "auth/endpoints/get-personal-cabinet") { c, _ ->
        signedIn(c) { who ->
            Answer(200, mapOf("personal_cabinet" to if (who.id in store.confirmedEmails) "yes" else "no"))
        }
    }
}

/**
 * The fields of a multipart/form-data body by part name; a file part gives its file name.
 */
private fun multipartFields(c: Call): Map<String, String> {
    val boundary = c.headers["content-type"]?.substringAfter("boundary=", "")?.trim('"').orEmpty()
    if (boundary.isEmpty()) return emptyMap()
    return c.body.split("--$boundary").mapNotNull { part ->
        val head = part.substringBefore("\r\n\r\n", "")
        val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
        val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
        name to (fileName ?: part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
    }.toMap()
}

private fun Backend.signedIn(c: Call, body: (Customer) -> Answer): Answer {
    val who = store.customerFor(c.cookies["at"]) ?: return Answer(401, mapOf("errors" to listOf("not signed in")))
    return body(who)
}

private fun mnogoruAnswer(result: String, cardId: String, ru: String = "", en: String = "") =
    mapOf("result" to result, "mnogoruCardId" to cardId, "errorDetails" to mapOf("mob" to mapOf("ru" to ru, "en" to en)))

private fun notificationJson(n: InboxNotification) = mapOf(
    "push_notification_id" to n.id, "created_at" to n.createdAt, "is_read" to n.read,
    "push_notification" to mapOf("title" to n.title, "message" to n.message, "screen" to n.screen,
        "external_url" to n.externalUrl, "image" to "", "screen_path" to ""),
)

private fun cardJson(who: Customer, card: LoyaltyCard) = mapOf(
    "isActive" to card.active, "cardholder_id" to card.cardholderId,
    "authPersonFirstName" to who.firstName, "authPersonLastName" to who.lastName,
    "mobilePhoneNo" to who.phone, "emailAddress" to who.email, "barcode" to card.barcode,
    "custFirstName" to card.firstName, "custLastName" to card.lastName,
    "totalCashback" to card.cashback, "total\u0421oupons" to card.coupons,
    "isCompany" to card.company, "isDeletable" to !card.active,
)
