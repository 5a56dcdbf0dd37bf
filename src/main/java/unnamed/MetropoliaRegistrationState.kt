/*
 * Immutable registration state with loading flags, per-channel notification consents, rules and
 * notification acceptance, and a chosen sticker type. It also holds visual elements, which start
 * as Resource.Loading until replaced, usually through copy.
 */
package unnamed

import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.MetropoliaStickerType

data class MetropoliaRegistrationState(
    val isLoadingContent: Boolean = false,
    val isLoadingConfirmation: Boolean = false,
    val isNotifyByEmailAccepted: Boolean = false,
    val isNotifyByPhoneAccepted: Boolean = false,
    val isNotifyByPushAccepted: Boolean = false,
    val stickerType: MetropoliaStickerType? = null,
    val isRulesAccepted: Boolean = false,
    val isNotificationAccepted: Boolean = false,
    val visualElements: Resource<MetropoliaVisualElements?> = Resource.Loading()
)
