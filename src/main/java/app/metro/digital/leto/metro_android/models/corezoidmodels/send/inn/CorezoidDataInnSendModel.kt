/*
 * Wraps an inn string as a Corezoid data payload.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.inn

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

/**
 * checkInDB is true unless a caller passes false.
 */
data class CorezoidDataInnSendModel(val inn: String, val checkInDB: Boolean = true): CorezoidDataBaseModel()
