/*
 * Carries an optional card and code as a data payload that extends the shared base data model.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.replacenumbercode

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

class CorezoidDataReplaceNumberCodeSendModel (
    var card: String? = null,
    var code: String? = null
) : CorezoidDataBaseModel()
