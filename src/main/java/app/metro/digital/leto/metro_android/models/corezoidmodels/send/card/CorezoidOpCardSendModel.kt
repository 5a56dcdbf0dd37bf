/*
 * Card operation that keeps a typed data payload and passes the type, obj and convId values
 * straight to the base constructor. The payload stays null until it is passed in or set through
 * addDataInModel.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.card

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpSendInterface

class CorezoidOpCardSendModel(

    var data: CorezoidDataCardSendModel? = null,
    typeNew: String? =  null,
    objNew: String? = null,
    convIdNew: Int? = null
) : CorezoidOpBaseModel(typeNew, objNew,  convIdNew), CorezoidOpSendInterface {
    /**
     * Replaces any earlier payload; data of another subclass throws ClassCastException and the
     * previous value stays.
     */
    override fun addDataInModel(data: CorezoidDataBaseModel) {
        this.data = data as CorezoidDataCardSendModel
    }


}
