// Part of the backend stand-in (see Backend.kt): the routes of the shell, sign-in and registration
// part of the program.
package backend

/** A card of the seeded customer's phone in the 13 digits that the card number screen takes (EAN-13). */
private val seededCardPhones = mapOf("2000000000017" to "79990000001")

/** A card issued at a store and linked to no phone yet: the first phone that applies it takes it. */
private const val UNLINKED_CARD = "2000000000031"

/** A legal entity (B2B customer) that an account acts for, with the company card that it orders with. */
private data class LegalEntity(val customerId: Long, val lastName: String, val firstName: String, val kpp: String, val inn: String, val cardholderId: Long, val barcode: String)

/** The seeded B2B account: a phone that acts for two companies (it holds their cards, so it needs no registration). */
private val legalEntitiesByPhone = mapOf(
    "79990000002" to listOf(
        LegalEntity(7001, "Sidorov Trading", "LLC", "770101001", "7701000011", 9001, "20000000001014"),
        LegalEntity(7002, "Sidorov Catering", "LLC", "770201001", "7702000022", 9002, "20000000002011"),
    ),
)

/** Whether [phone] holds no card yet: its code step is answered 207 (EmptyProfile) and it may register. */
internal fun Backend.needsRegistration(phone: String): Boolean =
    phone != store.customer.phone && phone !in seededCardPhones.values && phone !in store.movedCards.values && !store.registeredCards.containsKey(phone) &&
        phone !in legalEntitiesByPhone

internal fun Backend.shellRoutes() {
    // Splash background pictures (AuthRequestInterface.getSplashImages).
    route("GET", "content/welcome_images") { _, _ ->
        Answer(200, mapOf("welcome_images" to store.welcomeImages.map { mapOf("image_url" to it) }))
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
                    "+${owner[0]}(${owner.substring(1, 4)}) ${owner.substring(4, 7)}-**${owner.substring(9)}"))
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
        val entities = legalEntitiesByPhone[who.phone].orEmpty()
        entities.firstOrNull()?.let { store.selectedLegalEntities.putIfAbsent(who.id, it.customerId) }
        Answer(200, mapOf(
            "exp" to System.currentTimeMillis() / 1000 + 3600, "status" to "ok",
            "customersList" to entities.map { mapOf("customerId" to it.customerId, "custLastName" to it.lastName,
                "custFirstName" to it.firstName, "legalIdNo" to it.kpp, "specVatNo" to it.inn) },
            "companyList" to entities.map { mapOf("cardholderId" to it.cardholderId, "customerId" to it.customerId.toString(),
                "barcode" to it.barcode, "role" to listOf("buyer")) },
        ))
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
    // Sign-out (OpvApi.logout): whether the call came with a session of a signed-in customer.
    route("POST", "logout") { c, _ -> Answer(200, mapOf("success" to (store.customerFor(c.cookies["at"]) != null))) }
    // Registration of a new individual card (CorezoidApi.signUpCard) for the phone of the session's
    // code step: the card profile takes the names, birth date and e-mail.
    route("POST", "register") { c, _ ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        val body = c.json()
        val first = (body["custFirstName"] as? String)?.trim().orEmpty()
        val last = (body["custLastName"] as? String)?.trim().orEmpty()
        when {
            !needsRegistration(who.phone) -> Answer(409, mapOf("result" to "error", "errorMessage" to "the phone already has a card"))
            first.isEmpty() || last.isEmpty() -> Answer(400, mapOf("result" to "error", "errorMessage" to "first and last name are required"))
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
