package app.metro.digital.leto.metro_android.core.exceptions

import cloud.galvenor.mobile_sdk.models.GalvenorError

/**
 * Makes a GalvenorError throwable; the exception message is the error's toString().
 */
class GalvenorException(error: GalvenorError) : RuntimeException(error.toString())
