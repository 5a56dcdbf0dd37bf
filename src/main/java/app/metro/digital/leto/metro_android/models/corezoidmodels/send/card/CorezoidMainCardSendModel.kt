/*
 * Collects card operations in a list so they can be sent together, and appends to it through the
 * send interface, whose callers only know the base op type. Unless a list is passed in, each
 * instance gets its own new empty list.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.card

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidMainBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidMainSendInterface
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpBaseModel

import java.util.ArrayList

class CorezoidMainCardSendModel(var ops: ArrayList<CorezoidOpCardSendModel> = arrayListOf()  ) : CorezoidMainBaseModel(),
    CorezoidMainSendInterface {
    /**
     * Casts down before adding, so any op that is not a CorezoidOpCardSendModel throws
     * ClassCastException and leaves the list unchanged.
     */
    override fun addOpInModel(op: CorezoidOpBaseModel) {
        ops.add(op as CorezoidOpCardSendModel)
    }
}
