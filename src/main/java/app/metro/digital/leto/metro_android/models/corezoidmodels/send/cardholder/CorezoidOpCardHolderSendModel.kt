/*
 * Cardholder operation that holds a typed payload and hands type, obj and convId to the base
 * constructor unchanged. Every argument is optional, so a bare instance has null data until
 * addDataInModel fills it.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.cardholder

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpSendInterface

class CorezoidOpCardHolderSendModel(

    var data: CorezoidDataCardHolderSendModel? = null,
    typeNew: String? =  null,
    objNew: String? = null,
    convIdNew: Int? = null
) : CorezoidOpBaseModel(typeNew, objNew,  convIdNew), CorezoidOpSendInterface {
    /**
     * The cast throws ClassCastException for any data that is not a
     * CorezoidDataCardHolderSendModel, so no mismatched payload is stored.
     */
    override fun addDataInModel(data: CorezoidDataBaseModel) {
        this.data = data as CorezoidDataCardHolderSendModel
    }


}
