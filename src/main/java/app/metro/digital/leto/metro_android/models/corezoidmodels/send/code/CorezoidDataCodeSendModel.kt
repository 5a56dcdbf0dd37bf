/*
 * Code payload with nullable phone and password strings, both null unless passed to the
 * constructor.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.code

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

class CorezoidDataCodeSendModel(var phone: String? = null, var password: String? = null): CorezoidDataBaseModel() {
}
