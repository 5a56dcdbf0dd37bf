package app.metro.digital.leto.metro_android.payment.promocode.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

// The TEA promo-code screen's result of applying a code, as its command handler's constructor reference builds it.
data class ApplyPromocodeResult(val resource: Resource<*>)
