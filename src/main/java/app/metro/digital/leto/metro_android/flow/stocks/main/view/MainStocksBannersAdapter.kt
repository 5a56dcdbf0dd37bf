/*
 * Shows banners in a RecyclerView, each loaded from an image URL with an optional animation drawn
 * over it, and hands a tapped banner to the listener given at construction. The adapter holds the
 * banner list, which updateBanners replaces as a whole, and each holder receives the whole list
 * plus a position when it is bound. On Android 5.1 (API 22) and older, both the item count and the
 * holder drop banners that have an animation URL or lack an image URL. Positions line up only
 * because both sides apply the same filter. Each tap sends YandexMetrica events before the
 * listener runs.
 */
package app.metro.digital.leto.metro_android.flow.stocks.main.view

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.core.lottie.loadAnimationFromUrl
import app.metro.digital.leto.metro_android.databinding.BannerItemViewHolderBinding
import app.metro.digital.leto.metro_android.domain.auth.models.response.BannerResponse
import app.metro.digital.leto.metro_android.kt.presentation.utils.getString
import com.bumptech.glide.Glide
import com.yandex.metrica.YandexMetrica

@Deprecated(message = "Not used anymore")
class MainStocksBannersAdapter(
    private val mListener: (BannerResponse) -> Unit,
    private var mBannerResponses: List<BannerResponse> = arrayListOf()
) : RecyclerView.Adapter<MainStocksBannersAdapter.BannerViewHolder>() {

    private companion object {
        @Deprecated(message = "Not used anymore")
        private const val BANNER_DELIVERY = "delivery"

        @Deprecated(message = "Not used anymore")
        private const val TAG_YANDEX = "YandexMetricaException"
    }

    /**
     * On API 22 and lower only plain image banners are counted, and this filter must match the one
     * in BannerViewHolder.bind or bind would index past its filtered list; for example, three
     * banners with one animated give a count of 2 there and 3 on newer versions.
     */
    override fun getItemCount(): Int {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            mBannerResponses.count { it.imageUrl.isNotEmpty() && it.animatedBannerUrl.isEmpty() }
        } else {
            mBannerResponses.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        return BannerViewHolder(parent, mListener)
    }

    /**
     * Passes the full list rather than the item, because the holder filters it again by platform
     * version before indexing.
     */
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        holder.bind(mBannerResponses, position)
    }

    /**
     * Keeps the given list reference and redraws every row, since no diff is computed.
     */
    fun updateBanners(bannerResponses: List<BannerResponse>) {
        mBannerResponses = bannerResponses
        notifyDataSetChanged()
    }

    class BannerViewHolder(
        parent: ViewGroup,
        private var mListener: (BannerResponse) -> Unit
    ) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.banner_item_view_holder, parent, false)
    ) {
        private var mBannerResponses: List<BannerResponse>? = null
        private val binding = BannerItemViewHolderBinding.bind(itemView)

        fun bind(bannerResponses: List<BannerResponse>, index: Int) {
            // Same filter as getItemCount, so index points at the same banner the count was based
            // on.
            val bannerRs = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
                bannerResponses.filter { it.imageUrl.isNotEmpty() && it.animatedBannerUrl.isEmpty() }
            } else {
                bannerResponses
            }
            mBannerResponses = bannerRs

            val bannerResponse = bannerRs[index]
            // Animated banners still load the static image underneath, with a different
            // placeholder. Static banners hide the animation view so a recycled holder does not
            // keep showing the previous banner's animation.
            if (bannerResponse.animatedBannerUrl.isNotEmpty()) {
                binding.bannerAnimationView.loadAnimationFromUrl(bannerResponse.animatedBannerUrl)
                Glide.with(itemView.context)
                    .load(bannerResponse.imageUrl)
                    .placeholder(R.drawable.placeholder_image_off)
                    .into(binding.bannerImageView)
                binding.bannerAnimationView.visibility = View.VISIBLE
            } else {
                binding.bannerAnimationView.visibility = View.GONE
                Glide.with(itemView.context)
                    .load(bannerResponse.imageUrl)
                    .placeholder(R.drawable.placeholder_image)
                    .into(binding.bannerImageView)
            }

            // The click handler captures this bind's banner and is replaced on every rebind, so a
            // recycled holder always reports the banner it currently shows.
            itemView.setOnClickListener {

                // The delivery event fires only when the banner URL contains the delivery marker,
                // and a null URL counts as no match. The open event fires on every tap, with the
                // banner id and name formatted into its parameters.
                if (bannerResponse.url?.contains(BANNER_DELIVERY) == true) {
                    reportEvent(
                        eventName = "banner_delivery",
                        eventGroup = itemView.getString(R.string.event_parameters_banner_delivery)
                    )
                }
                reportEvent(
                    eventName = "OpenBanner",
                    eventGroup = itemView.getString(
                        R.string.event_parameters_open_banner,
                        bannerResponse.id,
                        bannerResponse.name
                    )
                )
                // The listener runs after both analytics calls, and it still runs if they fail
                // because reportEvent catches their exceptions.
                mListener(bannerResponse)
            }
        }

        /**
         * Any exception from the metrics call, for example when the SDK was not activated, is
         * caught and only logged through DebugLog, so an analytics failure does not break the
         * click.
         */
        private fun reportEvent(eventName: String, eventGroup: String) {
            try {
                YandexMetrica.reportEvent(eventName, eventGroup)
            } catch (e: Exception) {
                DebugLog.showErrorLogInDebugBuild(
                    tag = TAG_YANDEX,
                    message = "YandexMetrica is not initialized",
                    throwable = e
                )
            }
        }
    }
}
