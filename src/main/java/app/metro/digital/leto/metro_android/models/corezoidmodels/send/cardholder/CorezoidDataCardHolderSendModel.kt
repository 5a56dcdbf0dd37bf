/*
 * Cardholder payload with one nullable card string that defaults to null.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.cardholder

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

class CorezoidDataCardHolderSendModel(var card: String? = null) : CorezoidDataBaseModel() {


}
