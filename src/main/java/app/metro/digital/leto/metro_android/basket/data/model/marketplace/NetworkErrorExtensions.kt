/*
 * Classifies a NetworkError by matching its codes to order error code values.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import app.metro.digital.leto.metro_android.domain.error.NetworkError

fun NetworkError.isIntervalNotAvailable() =
    code == OrderStartErrorCode.INTERVAL_NOT_AVAILABLE.value

/**
 * True only for a validation failure with at least one inner interval-inactive error.
 */
fun NetworkError.isIntervalInactive() =
    (code == OrderStartErrorCode.VALIDATION_FAILURE.value &&
            innerErrors.any { it.code == OrderDraftErrorCode.INTERVAL_INACTIVE.value })
