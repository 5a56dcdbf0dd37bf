/*
 * Adds no fields to its base; it only gives a card operation's payload its own type.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.card

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

class CorezoidDataCardSendModel : CorezoidDataBaseModel() {


}
