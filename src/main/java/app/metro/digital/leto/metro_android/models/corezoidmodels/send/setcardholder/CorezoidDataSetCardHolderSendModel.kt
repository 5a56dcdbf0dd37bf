/*
 * Data payload holding a single non-null cardholderId, built on the shared base data model.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.setcardholder

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

class CorezoidDataSetCardHolderSendModel (
    val cardholderId: String
) : CorezoidDataBaseModel()
