package app.metro.digital.leto.metro_android.retrofit.requests

/**
 * Request body of the QR code list (`Qr/getAll`): the customer's card, whose QR codes are asked
 * for (QrAndRestaurantsPresenter builds it from the signed-in user; the key name is a guess).
 */
class UserCardModel(val card: String)
