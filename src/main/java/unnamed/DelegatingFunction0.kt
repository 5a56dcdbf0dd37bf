/*
 * Produces a value on demand for one of many targets: kind picks a branch, and target is cast to
 * that branch's type, so a mismatched pair throws ClassCastException when invoke is called. Some
 * branches read and return a value: nav arguments, presenters or factory products looked up in the
 * target's scope, a location tracker, or a pair of grid counts. Others perform a side effect and
 * return Unit. Any kind without its own branch falls to the last one, which expects an
 * ImageAdapter.ZoomImageViewHolder.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.room.RoomDatabase
import app.metro.digital.leto.metro_android.address.presentation.map.picker.MapAddressPickerDialogFragment
import app.metro.digital.leto.metro_android.address.presentation.map.picker.UserLocationTracker
import app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.ui.DeliveryCommentInputBottomSheetDialogFragment
import app.metro.digital.leto.metro_android.flow.prelogin.signupindividual.submodules.verify_call.ui.CallVerificationFragment
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main.FaqsFragment
import app.metro.digital.leto.metro_android.flow.profile.faq.presentation.main.FaqsPresenter
import app.metro.digital.leto.metro_android.flow.profile.feedback.messageunauth.feedbackphone.view.FeedbackPhoneFragment
import app.metro.digital.leto.metro_android.products_filter.presentation.filter.ProductsFilterPresenter
import app.metro.digital.leto.metro_android.products_filter.ui.filter.ProductsFilterFragment
import app.metro.digital.leto.metro_android.replace_product.ui.content.ReplaceProductsContentType
import app.metro.digital.leto.metro_android.search_suggestions.presentation.ProductsSearchSuggestionsPresenter
import app.metro.digital.leto.metro_android.search_suggestions.ui.ProductsSearchSuggestionsFragment
import com.skydoves.balloon.compose.BalloonWindow
import com.yandex.varioqub.config.Varioqub
import io.ktor.http.Url

// Shared value supplier; kind selects which value is produced for target.
class DelegatingFunction0(val kind: Int, val target: Any) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        // Kinds 0 and 1 read a string from the typed nav args and return it after passing it
        // through MixedUtilities.nullIfEmpty.
        0 -> (target as CallVerificationFragment)
            .let { it.navArgs }
            .let { it.value as CallVerificationFragmentArgs }
            .let { it.phoneNumber }
            .let { MixedUtilities.nullIfEmpty(it) }
        1 -> (target as DeliveryCommentInputBottomSheetDialogFragment)
            .let { it.navArgs }
            .let { it.value as DeliveryCommentInputArgs }
            .let { it.comment }
            .let { MixedUtilities.nullIfEmpty(it) }
        // Kinds 2, 11 and 12 resolve an instance through CharSeparatedJoiner.get, using
        // ClassResolver.factory and the target's scope, and then cast it. Kinds 11 and 12 resolve
        // a factory and return what its create call gives, not the factory itself.
        2 -> (target as FaqsFragment)
            .let { MixedUtilities.scopeOf(it) }
            .let { CharSeparatedJoiner.get(ClassResolver.factory, FaqsPresenter::class.java, it, null, null) }
            .let { it as FaqsPresenter }
        // Side-effect branches such as 3, 8, 9 and 13 end in Unit, so invoke returns Unit rather
        // than the called method's result.
        3 -> (target as FeedbackPhoneFragment)
            .let { it.submitPhone(); Unit }
        4 -> (target as MapAddressPickerDialogFragment)
            .let { UserLocationTracker(it.requireContext(), (it.binding as MapAddressPickerBinding).mapView, it) }

        8 -> (target as BalloonWindow)
            .let { it.showAsDropDown(); Unit }
        9 -> (target as VisibilityHolder)
            .let { it.visible.value = !it.visible.value }
        10 -> (target as LazyGridState)
            .let { (it.layoutInfo.totalItemsCount) to it.layoutInfo.visibleItemsInfo.findLast { it.contentType == ReplaceProductsContentType.Product }?.index.orZero() }

        11 -> (target as ProductsFilterFragment)
            .let { MixedUtilities.scopeOf(it) }
            .let { CharSeparatedJoiner.get(ClassResolver.factory, ProductsFilterPresenter.Factory::class.java, it, null, null) }
            .let { it as ProductsFilterPresenter.Factory }
            .let { it.create((target.navArgs.value as ProductsFilterFragmentArgs).listingInfo) }
        12 -> (target as ProductsSearchSuggestionsFragment)
            .let { MixedUtilities.scopeOf(it) }
            .let { CharSeparatedJoiner.get(ClassResolver.factory, ProductsSearchSuggestionsPresenter.PresenterFactory::class.java, it, null, null) }
            .let { it as ProductsSearchSuggestionsPresenter.PresenterFactory }
            .let { it.create(DeepLinkOpener.from(target)) }
        13 -> (target as ResultEmitter<RemoteConfigDto>)
            .let { emitter ->
                Varioqub.getAllKeys().associateWith { Varioqub.getString(it, "") }
                    .let { emitter.onSuccess(RemoteConfigDto(it)) }
                Unit
            }
        14 -> RoomDatabase.d(target as Runnable)
        16 -> (target as Url)
            .let { it.f to it.d }
            .let {
                // A null second value gives null, and an empty one gives an empty string. A
                // non-empty one gives the part of the first string after the first colon found at
                // or past the computed start index, up to the first @.
                when {
                    it.second == null -> null
                    it.second!!.isNotEmpty() ->
                        it.first.substring(it.first.indexOf(':', startIndex = target.i.a.length.plus(3)).plus(1), it.first.indexOf('@'))
                    else -> ""
                }
            }

        else -> com.bumptech.glide.a.c((target as ImageAdapter.ZoomImageViewHolder).itemView.context)
    }

}
