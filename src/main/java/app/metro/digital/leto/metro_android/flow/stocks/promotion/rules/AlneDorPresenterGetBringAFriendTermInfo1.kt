package app.metro.digital.leto.metro_android.flow.stocks.promotion.rules

import kotlin.jvm.internal.FunctionReferenceImpl
import terms.BringAFriendTermInfo

// Bound reference to the presenter that shows the loaded term info.
internal class AlneDorPresenterGetBringAFriendTermInfo1(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (BringAFriendTermInfo) -> Unit {
    /**
     * Pushes the image before the description, the reverse of the presenter's inline handler. The
     * receiver must be a AlneDorPresenter or the cast throws.
     */
    override fun invoke(response: BringAFriendTermInfo) {
        val presenter = receiver as AlneDorPresenter
        val imageUrl = response.imageUrl

        presenter.viewState.showImage(imageUrl)
        presenter.viewState.showDescription(response.description)
    }
}
