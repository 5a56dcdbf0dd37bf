/*
 * Each time it is invoked, wraps the comment text in UpdateCommentInfo and pushes it onto the
 * presenter store's message stream.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker

import unnamed.UpdateCommentInfo

private class CommentUpdater(private val presenter: MapAddressPickerPresenter) : (String) -> Unit {
    public override fun invoke(value: String) {
        presenter.store.delegate.messages.onNext(UpdateCommentInfo(value))
    }
}
