/*
 * Three card-link outcomes, of which only the other-phone case carries a phone string.
 */
package unnamed

sealed class CardLinkState {

    object CardLinkEmpty : CardLinkState()

    object CardLinkNone : CardLinkState()

    data class CardLinkedToOtherPhone(val phone: String) : CardLinkState()
}
