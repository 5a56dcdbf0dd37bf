// Part of the backend stand-in (see Backend.kt): the routes of the shell, sign-in and registration
// part of the program.
package backend

/** A card of the seeded customer's phone in the 13 digits that the card number screen takes (EAN-13). */
private val seededCardPhones = mapOf("2000000000017" to "79990000001")

/** A card issued at a store and linked to no phone yet: the first phone that applies it takes it. */
private const val UNLINKED_CARD = "2000000000031"

/** A loyalty card that a phone holds, with its holder's details as the card's profile keeps them. */
internal data class HeldCard(val card: String, val cardholderId: Long, val firstName: String, val lastName: String, val birthDate: String, val email: String)

/** A phone that holds two cards: its code step lists them, and the one it picks becomes its profile's card. */
private val cardsByPhone = mapOf(
    "79990000003" to listOf(
        HeldCard("2000000000024", 3001, "Olga", "Smirnova", "14.05.1988", "olga@mail.example"),
        HeldCard("2000000000048", 3002, "Olga", "Smirnova", "14.05.1988", "olga.work@mail.example"),
    ),
)

/** The cards that [phone] is to choose from at its code step: none once it chose one. */
internal fun Backend.cardsToChoose(phone: String): List<HeldCard> =
    if (store.chosenCards.containsKey(phone)) emptyList() else cardsByPhone[phone].orEmpty()

/** A legal entity (B2B customer) that an account acts for, with the company card that it orders with. */
internal data class LegalEntity(val customerId: Long, val lastName: String, val firstName: String, val kpp: String, val inn: String, val cardholderId: Long, val barcode: String)

/** The seeded B2B account: a phone that acts for two companies (it holds their cards, so it needs no registration). */
private val legalEntitiesByPhone = mapOf(
    "79990000002" to listOf(
        LegalEntity(7001, "Sidorov Trading", "LLC", "770101001", "7701000011", 9001, "20000000001014"),
        LegalEntity(7002, "Sidorov Catering", "LLC", "770201001", "7702000022", 9002, "20000000002011"),
    ),
)

/**
 * The companies register that the INN step looks up (CorezoidApi.getCompanyInfoUseINN): a company
 * by its INN, with its state and registration address.
 */
private data class RegisteredCompany(val inn: String, val kpp: String, val name: String, val state: String, val ogrn: String,
    val postalCode: String, val region: String, val city: String, val street: String, val house: String, val manager: String, val opf: String = "LLC")

private val companiesRegister = listOf(
    RegisteredCompany("7703000033", "770301001", "LLC Petrov Bakery", "ACTIVE", "1027700000033", "101000", "Moscow", "Moscow", "Tverskaya st", "7", "Petrov Ivan Sergeevich"),
    RegisteredCompany("7704000044", "770401001", "LLC Old Mill", "LIQUIDATED", "1027700000044", "101000", "Moscow", "Moscow", "Arbat st", "12", "Melnikov Oleg"),
    RegisteredCompany("7705000055", "770501001", "LLC Green Grocer", "ACTIVE", "1027700000055", "101000", "Moscow", "Moscow", "Petrovka st", "3", "Zelenov Igor Petrovich"),
    RegisteredCompany("7701000011", "770101001", "LLC Sidorov Trading", "ACTIVE", "1027700000011", "101000", "Moscow", "Moscow", "Lenina st", "1", "Sidorov Pavel"),
)

/** The legal entities of [phone]: the seeded ones and those that it registered. */
private fun Backend.legalEntitiesOf(phone: String): List<LegalEntity> =
    legalEntitiesByPhone[phone].orEmpty() + store.registeredLegalEntities[phone].orEmpty()

/** Whether [phone] holds no card yet: its code step is answered 207 (EmptyProfile) and it may register. */
internal fun Backend.needsRegistration(phone: String): Boolean =
    phone != store.customer.phone && phone !in seededCardPhones.values && phone !in store.movedCards.values && !store.registeredCards.containsKey(phone) &&
        phone !in legalEntitiesByPhone && !store.registeredLegalEntities.containsKey(phone) && phone !in cardsByPhone

internal fun Backend.shellRoutes() {
    // Splash background pictures (AuthRequestInterface.getSplashImages).
    route("GET", "content/welcome_images") { _, _ ->
        Answer(200, mapOf("welcome_images" to store.welcomeImages.map { mapOf("image_url" to it) }))
    }
    // The services' states: B2B (UmbrellaApi.fetchB2bService: the start, the address picker) with the Android
    // builds it is off for, and owox (AuthRequestInterface.fetchOwoxStateIntegration: basket, checkout, new card).
    route("GET", "services/b2b") { _, _ ->
        Answer(200, mapOf("is_active" to store.servicesOn.getValue("b2b"),
            "content" to mapOf("android" to mapOf("disabled_version" to store.b2bDisabledVersions))))
    }
    route("GET", "services/owox") { _, _ ->
        Answer(200, mapOf("is_active" to store.servicesOn.getValue("owox"), "content" to mapOf("send_order_data" to store.owoxSendsOrderData)))
    }
    // The e-mail step's mailing gift (UmbrellaApi.getMailingGiftText) and the terms that its checkbox's link
    // opens (AuthRequestInterface.getGiftTerms).
    route("GET", "content/signup_mailing_gift_text") { _, _ -> Answer(200, store.mailingGift) }
    route("GET", "content/signup_mailing_gift_terms") { _, _ -> Answer(200, mapOf("text" to store.mailingGiftTerms)) }
    // The service logger's worker (UmbrellaApi.saveLogs): a log with its error's GUID, its device and its app is
    // kept by the GUID; the GUIDs of the others come back unsaved.
    route("POST", "errors/save_logs") { c, _ ->
        val logs = c.json()["errors"] as? List<*> ?: return@route Answer(422, mapOf("result" to "error", "text" to "errors is required"))
        val unsaved = mutableListOf<String>()
        var saved = 0
        logs.filterIsInstance<Map<*, *>>().forEach { log ->
            val guid = (log["error"] as? Map<*, *>)?.get("GUID") as? String ?: return@forEach
            if (log["device"] is Map<*, *> && log["app"] is Map<*, *>) { store.serviceLogs[guid] = log.mapKeys { it.key.toString() }; saved++ }
            else unsaved += guid
        }
        Answer(200, mapOf("result" to "success", "text" to "$saved saved", "unsaved_ids" to unsaved))
    }
    // Sign-in by the loyalty card's number (CorezoidApi.sendCardholder): a card of this phone is
    // applied, as is a card that no phone holds yet (it is linked to this phone); a card of another
    // phone asks for the hidden digits of that phone (ConverterCorezoid reads a null message as success).
    route("POST", "auth-by-card/apply") { c, _ ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        val card = (c.json()["card"] as? String)?.filter(Char::isDigit).orEmpty()
        when (val owner = cardOwner(card)) {
            null -> if (card == UNLINKED_CARD) { store.movedCards[card] = who.phone; Answer(200, mapOf("result" to "success")) }
                else Answer(200, mapOf("result" to "error", "message" to "card not found"))
            who.phone -> Answer(200, mapOf("result" to "success"))
            else -> {
                store.pendingMoves[card] = who.phone
                Answer(200, mapOf("result" to "error", "message" to "card linked to other phone", "publicPhone" to
                    "+${owner.substring(0, 7)}**${owner.substring(9)}"))
            }
        }
    }
    // The B2B session (CorezoidApi.fetchB2bToken, read at each start): the legal entities that the
    // signed-in account acts for and their company cards; an account with none gets empty lists, which
    // UserRepository.getB2bAvailability reads as unavailable, as it reads 403 "no available customers"
    // (a 403 would make RefreshInterceptor renew the session at each start of every signed-in customer).
    // The server's selected entity (the custom field selectedB2Bcustomer, basketRoutes) starts as the
    // first one, as the program expects a default for every B2B account (UserRepository.fetchLegalEntities
    // waits for it).
    route("GET", "b2b/token") { c, _ ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("status" to "error"))
        val entities = legalEntitiesOf(who.phone)
        entities.firstOrNull()?.let { store.selectedLegalEntities.putIfAbsent(who.id, it.customerId) }
        Answer(200, mapOf(
            "exp" to System.currentTimeMillis() / 1000 + 3600, "status" to "ok",
            "customersList" to entities.map { mapOf("customerId" to it.customerId, "custLastName" to it.lastName,
                "custFirstName" to it.firstName, "legalIdNo" to it.kpp, "specVatNo" to it.inn) },
            "companyList" to entities.map { mapOf("cardholderId" to it.cardholderId, "customerId" to it.customerId.toString(),
                "barcode" to it.barcode, "role" to listOf("buyer")) },
        ))
    }
    // A legal entity's card (CorezoidApi.fetchCustomer; the signed-in basket reads the selected one): one of
    // the signed-in account's legal entities, with the registration address that the companies register holds.
    route("GET", "b2b/customers/{customerId}") { c, m ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("status" to "error"))
        val entity = legalEntitiesOf(who.phone).firstOrNull { it.customerId.toString() == m.groupValues[1] }
            ?: return@route Answer(404, mapOf("result" to "error"))
        val address = companiesRegister.firstOrNull { it.inn == entity.inn }
        Answer(200, mapOf("result" to "success", "name" to entity.lastName, "addressLiving" to null,
            "customer" to mapOf("customerId" to entity.customerId, "custLastName" to entity.lastName, "custFirstName" to entity.firstName,
                "legalIdNo" to entity.kpp, "specVatNo" to entity.inn),
            "addressRegistration" to address?.let { mapOf("zipCd" to it.postalCode, "state" to it.region, "town" to it.city,
                "street" to it.street, "houseNo" to it.house) }))
    }
    // The e-mail confirmation: the profile's request (CorezoidApi.resendEmail) "sends" the signed-in
    // customer's e-mail a link with the address and its code (logged, as the sign-in code is); the link
    // opens the program (DeepLinkRouter -> EmailConfirmationFragment), which confirms them
    // (UserApi.confirmEmail, on the umbrella host: no session cookie). The code names the account and
    // signs it with the address, so the server keeps no state for the link.
    route("POST", "auth/endpoints/send-confirmed-email") { c, _ ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        val email = store.profile(who).email
        if (email.isEmpty()) return@route Answer(422, mapOf("message" to "no e-mail to confirm"))
        println("backend: confirmation link for $email is https://www.shop.example/?email=$email&code=${emailConfirmationCode(who.id, email)}")
        Answer(200, mapOf("message" to "sent"))
    }
    route("GET", "email_confirmation") { c, _ ->
        val email = c.query["email"].orEmpty()
        val code = c.query["code"].orEmpty()
        val id = code.substringBeforeLast('.')
        // The account as the sign-in makes it (Store.verifyOtp): the seeded customer or a phone's own.
        val who = if (id == store.customer.id) store.customer else Customer(id, id.removePrefix("c-"), "", "", "", "", "")
        when {
            code != emailConfirmationCode(id, email) -> Answer(200, mapOf("email_confirmed" to false, "message" to "the link is not valid"))
            store.profile(who).email != email -> Answer(200, mapOf("email_confirmed" to false, "message" to "the address has changed since"))
            else -> { store.confirmedEmails.add(who.id); Answer(200, mapOf("email_confirmed" to true, "message" to null)) }
        }
    }
    // A company by its INN (the B2B registration's INN step): unknown INNs have no data; a company
    // that already orders (an INN of the seeded B2B accounts) is a registered customer.
    route("POST", "company-info") { c, _ ->
        val inn = (c.json()["inn"] as? String)?.filter(Char::isDigit).orEmpty()
        val company = companiesRegister.firstOrNull { it.inn == inn }
        val registered = (legalEntitiesByPhone.values + store.registeredLegalEntities.values).flatten().any { it.inn == inn }
        Answer(200, mapOf("result" to "success", "response" to mapOf(
            "registeredMetroCustomer" to registered,
            "data" to company?.let {
                mapOf("inn" to it.inn, "kpp" to it.kpp, "name_short_with_opf" to it.name, "state_status" to it.state, "ogrn" to it.ogrn,
                    "address_data_postal_code" to it.postalCode, "address_data_region_with_type" to it.region,
                    "address_data_city_with_type" to it.city, "address_data_street_with_type" to it.street, "address_data_house" to it.house,
                    "management_name" to it.manager, "opf_type" to it.opf)
            },
        )))
    }
    // A legal entity's registration (CorezoidApi.signUpINN, the last step: the store choice): an active
    // company of the register that no account acts for yet becomes a legal entity of the session's phone
    // (the phone of the code step), with a company card for the registering person, the first
    // cardholder; b2b/token then lists it. Anything else is {"body": {"result": "error"}}.
    route("POST", "company-register") { c, _ ->
        val who = (store.customerFor(c.cookies["at"]) ?: store.customerFor(c.cookies["tmp_tk"])) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        val body = c.json()
        val customer = body["customerData"] as? Map<*, *> ?: emptyMap<String, Any?>()
        val inn = (customer["specVatNo"] as? String)?.filter(Char::isDigit).orEmpty()
        val company = companiesRegister.firstOrNull { it.inn == inn && it.state == "ACTIVE" }
        val taken = (legalEntitiesByPhone.values + store.registeredLegalEntities.values).flatten().any { it.inn == inn }
        val person = (body["cardholdersList"] as? List<*>)?.firstOrNull() as? Map<*, *>
        val knownStore = store.shops.any { it.storeId.toString() == customer["storeKey"] }
        if (company == null || taken || !knownStore || (person?.get("authPersonLastName") as? String).isNullOrBlank())
            return@route Answer(200, mapOf("body" to mapOf("result" to "error")))
        val id = 7100L + store.registeredLegalEntities.values.sumOf { it.size }
        store.registeredLegalEntities.merge(who.phone, listOf(LegalEntity(id, company.name, company.opf, company.kpp, company.inn,
            id + 2000, "2" + id.toString().padStart(13, '0')))) { old, new -> old + new }
        Answer(200, mapOf("body" to mapOf("result" to "success")))
    }
    // The card that a phone of several cards chose at its code step (CorezoidApi.setCardInProfile, by
    // cardholder id): it becomes the card of the phone's profile with its holder's details; a card that
    // the phone does not hold is refused (a message is what ConverterCorezoid reads as an error).
    route("POST", "auth-by-card/set-card") { c, _ ->
        val who = (store.customerFor(c.cookies["at"]) ?: store.customerFor(c.cookies["tmp_tk"])) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        val id = (c.json()["cardholderId"] as? String).orEmpty()
        val card = cardsByPhone[who.phone].orEmpty().firstOrNull { it.cardholderId.toString() == id }
            ?: return@route Answer(200, mapOf("message" to "the card is not the phone's"))
        store.chosenCards[who.phone] = card
        store.profile(who).apply { firstName = card.firstName; lastName = card.lastName; birthDate = card.birthDate; email = card.email }
        Answer(200, mapOf("message" to null))
    }
    // Sign-out (OpvApi.logout): whether the call came with a session of a signed-in customer.
    route("POST", "logout") { c, _ -> Answer(200, mapOf("success" to (store.customerFor(c.cookies["at"]) != null))) }
    // Registration of a new individual card (CorezoidApi.signUpCard) for the phone of the session's
    // code step: the card profile takes the names, birth date and e-mail.
    route("POST", "register") { c, _ ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        val body = c.json()
        val first = (body["custFirstName"] as? String)?.trim().orEmpty()
        val last = (body["custLastName"] as? String)?.trim().orEmpty()
        val requestedEmail = (body["email"] as? String)?.trim().orEmpty()
        // The e-mail addresses of the cards that other phones hold.
        val takenEmails = cardsByPhone.values.flatten().map { it.email } + store.profile(store.customer).email
        when {
            !needsRegistration(who.phone) -> Answer(409, mapOf("result" to "error", "errorMessage" to "the phone already has a card"))
            first.isEmpty() || last.isEmpty() -> Answer(400, mapOf("result" to "error", "errorMessage" to "first and last name are required"))
            takenEmails.any { it.equals(requestedEmail, ignoreCase = true) } -> Answer(409, mapOf("result" to "error", "errorMessage" to "the e-mail belongs to another card"))
            else -> {
                val card = "2" + who.phone.takeLast(11).padStart(12, '0')
                store.registeredCards[who.phone] = card
                store.profile(who).apply {
                    firstName = first; lastName = last
                    birthDate = body["birthDate"] as? String ?: ""; email = body["email"] as? String ?: ""
                }
                Answer(200, mapOf("cardInfo" to mapOf("card" to card, "cardholderId" to "ch-${who.phone}")))
            }
        }
    }
    // The old phone's last four digits move the card to the phone that asked for it
    // (CorezoidApi.sendReplaceNumberConfirmCode: a null result is success, 233 no such request, 234 wrong digits).
    route("POST", "auth-by-card/verify") { c, _ ->
        val body = c.json()
        val card = (body["card"] as? String)?.filter(Char::isDigit).orEmpty()
        val phone = store.pendingMoves[card]
        val owner = cardOwner(card)
        when {
            phone == null || owner == null -> Answer(200, mapOf("result" to "error", "errorCode" to 233))
            (body["code"] as? String)?.filter(Char::isDigit) != owner.takeLast(4) -> Answer(200, mapOf("result" to "error", "errorCode" to 234))
            else -> { store.movedCards[card] = phone; store.pendingMoves.remove(card); Answer(200, mapOf<String, Any?>()) }
        }
    }
}

private fun Backend.cardOwner(card: String): String? =
    store.movedCards[card] ?: seededCardPhones[card] ?: store.customer.phone.takeIf { card.isNotEmpty() && card == store.customer.cardNumber }

/** The code of the confirmation link of [email] for the account [customerId]: the account and its signature. */
fun emailConfirmationCode(customerId: String, email: String): String =
    customerId + "." + java.security.MessageDigest.getInstance("SHA-256").digest("confirm:$customerId:$email".toByteArray())
        .take(4).joinToString("") { "%02x".format(it) }
