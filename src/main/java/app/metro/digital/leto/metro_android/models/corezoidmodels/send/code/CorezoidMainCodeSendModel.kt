/*
 * Gathers code operations into a list for one send, filled through the send interface by callers
 * that hold only the base op type. A list passed to the constructor is used directly; otherwise
 * each instance starts with its own new empty list.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.code

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidMainBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidMainSendInterface
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpBaseModel

import java.util.ArrayList

class CorezoidMainCodeSendModel(

    var ops: ArrayList<CorezoidOpCodeSendModel> = arrayListOf()

    ) : CorezoidMainBaseModel(), CorezoidMainSendInterface {

    /**
     * Casts down before adding, so an op of another subclass throws ClassCastException and the
     * list keeps its earlier contents.
     */
    override fun addOpInModel(op: CorezoidOpBaseModel) {
        ops.add(op as CorezoidOpCodeSendModel)
    }
}
