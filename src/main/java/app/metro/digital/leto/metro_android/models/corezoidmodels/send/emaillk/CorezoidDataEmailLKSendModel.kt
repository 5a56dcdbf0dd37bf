/*
 * Declares an empty payload type that inherits every field from CorezoidDataBaseModel.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.emaillk

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

class CorezoidDataEmailLKSendModel: CorezoidDataBaseModel()
