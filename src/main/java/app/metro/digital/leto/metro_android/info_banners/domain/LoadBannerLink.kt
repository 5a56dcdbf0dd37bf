/*
 * Turns an optional banner link into a stream. An empty value is emitted alone. A present link is
 * emitted, preloaded first when it has a url, and is then followed by TailFlowable.INSTANCE.
 */
package app.metro.digital.leto.metro_android.info_banners.domain

import app.metro.digital.leto.metro_android.core.optional.Optional
import io.reactivex.Flowable

import unnamed.BannerLink
import unnamed.TailFlowable

private class LoadBannerLink(private val receiver: InfoBannersInteractor): (Optional<BannerLink>) -> Flowable<Optional<BannerLink>> {
    override fun invoke(linkValue: Optional<BannerLink>): Flowable<Optional<BannerLink>> {
        val link = linkValue.valueOrNull() ?: return Flowable.just(linkValue)

        // a link with a url is preloaded before it is emitted
        val linkUrl = link.url
        // A null or empty url skips the preload. A preload error ends the stream before the link
        // is emitted.
        val linkFlowable = if (linkUrl.isNullOrEmpty()) Flowable.just(linkValue)
        else receiver.bannersRepository.preload(linkUrl)
            .andThen(Flowable.just(linkValue))

        return linkFlowable
            .concatWith(TailFlowable.INSTANCE)
    }
}
