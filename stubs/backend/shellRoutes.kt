// Part of the backend stand-in (see Backend.kt): the routes of the shell, sign-in and registration
// part of the program.
package backend

/** A card of the seeded customer's phone in the 13 digits that the card number screen takes (EAN-13). */
private val seededCardPhones = mapOf("2000000000017" to "79990000001")

/** Whether [phone] holds no card yet: its code step is answered 207 (EmptyProfile) and it may register. */
internal fun Backend.needsRegistration(phone: String): Boolean =
    phone != store.customer.phone && phone !in seededCardPhones.values && phone !in store.movedCards.values && !store.registeredCards.containsKey(phone)

internal fun Backend.shellRoutes() {
    // Splash background pictures (AuthRequestInterface.getSplashImages).
    route("GET", "content/welcome_images") { _, _ ->
        Answer(200, mapOf("welcome_images" to store.welcomeImages.map { mapOf("image_url" to it) }))
    }
    // Sign-in by the loyalty card's number (CorezoidApi.sendCardholder): a card of this phone is
    // applied; a card of another phone asks for the hidden digits of that phone (ConverterCorezoid
    // reads a null message as success).
    route("POST", "auth-by-card/apply") { c, _ ->
        val who = store.customerFor(c.cookies["at"]) ?: return@route Answer(401, mapOf("errors" to listOf("not signed in")))
        val card = (c.json()["card"] as? String)?.filter(Char::isDigit).orEmpty()
        when (val owner = cardOwner(card)) {
            null -> Answer(200, mapOf("result" to "error", "message" to "card not found"))
            who.phone -> Answer(200, mapOf("result" to "success"))
            else -> {
                store.pendingMoves[card] = who.phone
                Answer(200, mapOf("result" to "error", "message" to "card linked to other phone", "publicPhone" to
                    "+${owner[0]}(${owner.substring(1, 4)}) ${owner.substring(4, 7)}-**${owner.substring(9)}"))
            }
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
