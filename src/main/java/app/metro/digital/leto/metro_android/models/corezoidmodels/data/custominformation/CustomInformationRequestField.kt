/*
 * Keeps the string keys for a request field's ID and its value as constants in an annotation's
 * companion.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.data.custominformation

annotation class CustomInformationRequestField{
    companion object{
        const val KEY_FIELD_ID = "fieldID"
        const val KEY_VALUE = "value"
    }
}
