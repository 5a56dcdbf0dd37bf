package app.metro.digital.leto.metro_android.retrofit.requests

/**
 * Request body of the QR code list (`Qr/getAll`). Nothing in the program builds one yet, so its
 * fields are not known; it holds none.
 */
class UserCardModel
