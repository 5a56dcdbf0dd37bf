/*
 * Code operation pairing a typed phone-and-password payload with the type, obj and convId values
 * it passes up unchanged. The payload is null until given to the constructor or set through
 * addDataInModel.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.code

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpSendInterface

class CorezoidOpCodeSendModel(


    var data: CorezoidDataCodeSendModel? = null,
     typeNew: String? =  null,
     objNew: String? = null,
     convIdNew: Int? = null
) : CorezoidOpBaseModel(typeNew, objNew,  convIdNew), CorezoidOpSendInterface {
    /**
     * Overwrites any earlier payload; a non-code data object throws ClassCastException and the old
     * value stays.
     */
    override fun addDataInModel(data: CorezoidDataBaseModel) {
        this.data = data as CorezoidDataCodeSendModel
    }


}
