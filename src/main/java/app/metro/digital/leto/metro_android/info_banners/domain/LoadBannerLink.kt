package app.metro.digital.leto.metro_android.info_banners.domain

import io.reactivex.Flowable

import unnamed.BannerLink
import unnamed.OptionalValue
import unnamed.TailFlowable

private class LoadBannerLink(private val receiver: InfoBannersInteractor): (OptionalValue<BannerLink>) -> Flowable<OptionalValue<BannerLink>> {
    override fun invoke(linkValue: OptionalValue<BannerLink>): Flowable<OptionalValue<BannerLink>> {
        // An empty value passes through as is, with no preload and no TailFlowable appended.
        val link = linkValue.valueOrNull() ?: return Flowable.just(linkValue)

        // a link with a url is preloaded before it is emitted
        val linkUrl = link.url
        // A null or empty url skips preloading, and the link is emitted immediately.
        val linkFlowable = if (linkUrl.isNullOrEmpty()) Flowable.just(linkValue)
        else receiver.bannersRepository.preload(linkUrl)
            .andThen(Flowable.just(linkValue))

        // TailFlowable follows the link only when a link was present.
        return linkFlowable
            .concatWith(TailFlowable.INSTANCE)
    }
}
