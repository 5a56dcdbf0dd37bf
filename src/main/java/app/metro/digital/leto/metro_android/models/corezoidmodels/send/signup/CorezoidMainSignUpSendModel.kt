/*
 * Top-level sign-up send model that collects sign-up operations in a list, filled one at a time
 * through the shared send interface.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.signup

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidMainBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidMainSendInterface
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpBaseModel

class CorezoidMainSignUpSendModel(
    var ops: ArrayList<CorezoidOpSignUpSendModel> = ArrayList()
) : CorezoidMainBaseModel(), CorezoidMainSendInterface {
    override fun addOpInModel(op: CorezoidOpBaseModel) {
        // The cast throws ClassCastException for any other operation type, so only sign-up
        // operations may be passed here.
        ops.add((op as CorezoidOpSignUpSendModel))
    }
}
