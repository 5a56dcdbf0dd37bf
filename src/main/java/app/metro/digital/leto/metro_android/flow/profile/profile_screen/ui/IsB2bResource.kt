/*
 * Decides whether a card gets the B2B entry. The config must be active, must have a non-empty
 * personal cabinet URL and must not list the hard-coded version string among its disabled
 * versions, and the card's bonuses must mark it as a company.
 */
package app.metro.digital.leto.metro_android.flow.profile.profile_screen.ui

import app.metro.digital.leto.metro_android.account.creditcards.data.CreditCardBonuses

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.B2bServiceConfig

private class IsB2bResource(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function2<CreditCardBonuses, B2bServiceConfig, Boolean> {
    /**
     * The receiver is cast with as, so invoking this with a receiver that is not a
     * ProfileUiStateConverter throws ClassCastException.
     */
    override fun invoke(p1: CreditCardBonuses, p2: B2bServiceConfig): Boolean = (this.receiver as ProfileUiStateConverter).run {
        val isCompany = p1.isCompany
        // The B2B entry is hidden when this app version is listed as disabled
        p2.isActive && ("7.9.0" !in p2.disabledVersions) && p2.personalCabinet.url.isNotEmpty() && isCompany
    }
}
