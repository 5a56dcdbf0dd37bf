/*
 * Wraps one replace-number-code data payload in an operation and passes typeNew, objNew and
 * convIdNew straight to the base op constructor. The payload can be supplied at construction or
 * attached later through addDataInModel.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.replacenumbercode

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpSendInterface

class CorezoidOpReplaceNumberCodeSendModel(
    var data: CorezoidDataReplaceNumberCodeSendModel? = null,
    typeNew: String? = null,
    objNew: String? = null,
    convIdNew: Int? = null
) : CorezoidOpBaseModel(typeNew, objNew, convIdNew), CorezoidOpSendInterface {
    override fun addDataInModel(data: CorezoidDataBaseModel) {
        // The hard cast throws ClassCastException for any data subtype other than
        // CorezoidDataReplaceNumberCodeSendModel, so the previous payload is kept in that case.
        this.data = data as CorezoidDataReplaceNumberCodeSendModel
    }
}
