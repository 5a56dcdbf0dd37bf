package app.metro.digital.leto.metro_android.models.corezoidmodels.send.newname

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

/**
 * The new name for modify-fio; the last name comes first, as its callers pass it.
 */
class CorezoidDataSendNewNameModel(
    var lastName: String? = null,
    var firstName: String? = null
) : CorezoidDataBaseModel()
