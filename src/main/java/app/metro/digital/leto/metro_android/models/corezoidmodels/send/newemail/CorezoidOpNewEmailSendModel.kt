/*
 * Builds a Corezoid send operation around a new-email payload. The constructor passes typeNew,
 * objNew and convIdNew on to the base type, obj and conv_id, while data stays in this class and
 * may be filled later through addDataInModel.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpSendInterface

class CorezoidOpNewEmailSendModel(
    var data: CorezoidDataNewEmailSendModel? = null,
    typeNew: String? = null,
    objNew: String? = null,
    convIdNew: Int? = null): CorezoidOpBaseModel
    (type = typeNew, obj = objNew, conv_id = convIdNew), CorezoidOpSendInterface {

    override fun addDataInModel(data: CorezoidDataBaseModel) {
        // The cast is unchecked, so passing any other CorezoidDataBaseModel subclass throws
        // ClassCastException.
        this.data = data as CorezoidDataNewEmailSendModel
    }
}
