/*
 * Top-level send model that gathers replace-number-code operations into a mutable list. The base
 * send interface appends each operation through addOpInModel, and the list starts empty by
 * default.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.replacenumbercode

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidMainBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidMainSendInterface
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpBaseModel

import java.util.ArrayList

class CorezoidMainReplaceNumberCodeSendModel (
    var ops: ArrayList<CorezoidOpReplaceNumberCodeSendModel> = ArrayList()
) : CorezoidMainBaseModel(), CorezoidMainSendInterface {
    override fun addOpInModel(op: CorezoidOpBaseModel) {
        // The hard cast throws ClassCastException for any other op subtype, so only
        // CorezoidOpReplaceNumberCodeSendModel instances can enter the list.
        ops.add(op as CorezoidOpReplaceNumberCodeSendModel)
    }
}
