/*
 * Combines the remote Black Friday settings with a locally stored list of subscribed card numbers
 * to decide what the banner shows, and performs the subscription. Subscribing sends the card
 * number and time zone to the remote repository, then records the card locally. Errors from either
 * step, or a missing card number, are swallowed, so callers always receive Unit.
 */
package app.metro.digital.leto.metro_android.black_friday.domain

import app.metro.digital.leto.metro_android.black_friday.data.BlackFridaySubscribeQueryFactory
import app.metro.digital.leto.metro_android.core.optional.None
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.optional.orElse
import app.metro.digital.leto.metro_android.core.optional.orElseThrow
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.umbrela.repository.UmbrellaRepository
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

import io.reactivex.Single

class BlackFridayInteractor(
    private val umbrellaRepository: UmbrellaRepository,
    private val userRepository: UserRepository,
) {
    fun fetchBlackFridayBannerConfig(): Single<BlackFridayBannerConfig> {
        // Both sources are combined with zipWith, so the config is emitted only when each one
        // succeeds; an error in either fails the whole Single.
        return umbrellaRepository.fetchBlackFridaySettings().zipWith(
            isUserSubscribed()
        ) { settings, isUserSubscribed ->
            BlackFridayBannerConfig(
                bannerVisible = settings.enabledTimer,
                subscribeButtonVisible = settings.enabledButton,
                isUserSubscribed = isUserSubscribed,
                blackFridayDate = settings.blackFridayDate,
            )
        }
    }

    fun subscribeUser(): Single<Unit> {
        // This Single is subscribed twice, once here and again after the remote call via andThen,
        // so the card number is read twice.
        val cardNumberSingle = userRepository.cardNumberSingle.map {
            it.orElseThrow { error("Card number is null") }
        }
        return cardNumberSingle.map { cardNumber ->
            val utc = TimeZoneFactory.createTimezone()
            BlackFridaySubscribeQueryFactory.createRequest(cardNumber, utc)
        }.flatMapCompletable {
            umbrellaRepository.subscribeUser(it)
        }.andThen(cardNumberSingle)
            .flatMapCompletable {
                userRepository.saveSubscribedBlackFridayUser(it)
            }.onErrorComplete()
            .andThen(Single.just(Unit))
    }

    private fun isUserSubscribed(): Single<Boolean> {
        return Single.zip(
            userRepository.getSubscribedBlackFridayUsers,
            userRepository.cardNumberSingle
        ) { subscribedUsers, cardNumber ->
            when (cardNumber) {
                is Some -> subscribedUsers.contains(cardNumber.value).toOptional()
                is None -> None
            }.orElse(false)
        }
    }
}
