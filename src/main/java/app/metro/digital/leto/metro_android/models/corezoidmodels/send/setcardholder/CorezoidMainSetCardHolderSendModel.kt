/*
 * Top-level send model that gathers set-cardholder operations into a mutable list, which starts
 * empty. Operations are appended one at a time through addOpInModel from the send interface.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.setcardholder

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidMainBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidMainSendInterface
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpBaseModel

import java.util.ArrayList

class CorezoidMainSetCardHolderSendModel (
    var ops: ArrayList<CorezoidOpSetCardHolderSendModel> = ArrayList()
) : CorezoidMainBaseModel(), CorezoidMainSendInterface {
    override fun addOpInModel(op: CorezoidOpBaseModel) {
        // The hard cast throws ClassCastException for any other op subtype, so the list only ever
        // holds CorezoidOpSetCardHolderSendModel instances.
        ops.add(op as CorezoidOpSetCardHolderSendModel)
    }
}
