/*
 * Wraps one set-cardholder data payload in an operation and passes typeNew, objNew and convIdNew
 * to the base op. The payload can be given at construction or attached later through
 * addDataInModel.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.setcardholder

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpSendInterface

class CorezoidOpSetCardHolderSendModel(
    var data: CorezoidDataSetCardHolderSendModel? = null,
    typeNew: String? = null,
    objNew: String? = null,
    convIdNew: Int? = null
) : CorezoidOpBaseModel(typeNew, objNew, convIdNew), CorezoidOpSendInterface {
    override fun addDataInModel(data: CorezoidDataBaseModel) {
        // Unlike the replace-number-code op, this uses a safe cast, so a payload of the wrong
        // subtype sets data to null instead of throwing.
        this.data = data as? CorezoidDataSetCardHolderSendModel
    }
}
