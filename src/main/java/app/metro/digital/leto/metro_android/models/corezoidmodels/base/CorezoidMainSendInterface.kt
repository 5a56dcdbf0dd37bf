/*
 * Contract for a type that accepts a CorezoidOpBaseModel, or any subclass of it, through
 * addOpInModel; each implementer defines what it does with it.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.base

interface CorezoidMainSendInterface {
    fun addOpInModel(op: CorezoidOpBaseModel)
}
