package app.metro.digital.leto.metro_android.payment.addcard.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

// The TEA add-card screen's command results, as its mappers build them: each wraps the resource of one command.
data class CardAuthFinished(val resource: Resource<*>)
data class AppConfigLoaded(val resource: Resource<*>)
data class PaymentOptionLoaded(val resource: Resource<*>)
data class AddCardStarted(val resource: Resource<*>)
