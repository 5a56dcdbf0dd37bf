/*
 * Contract for a type that accepts a CorezoidDataBaseModel, or any subclass of it, through
 * addDataInModel; each implementer defines the handling.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.base

interface CorezoidOpSendInterface {
    fun addDataInModel(data: CorezoidDataBaseModel)
}
