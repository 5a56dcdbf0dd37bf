/*
 * Bridges one target object to several RxJava and callback interfaces: each override casts target
 * to the type that call expects and forwards the arguments to it. Only apply uses switchId to
 * choose the cast; every other override ignores it and always assumes one fixed target type. An
 * instance therefore works only through the interfaces that match the target it was built with. A
 * mismatched target fails with ClassCastException at call time, not at construction.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.toOptional
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import app.metro.digital.leto.metro_android.app_review.tea.AppReviewCommandHandler
import app.metro.digital.leto.metro_android.checkout_flow.promocode.tea.PromoCodeEffectHandler
import app.metro.digital.leto.metro_android.flow.home.metropolia.presentation.view.MetropolisActiveTab
import app.metro.digital.leto.metro_android.metropolia_new.presentation.registration.tea.CommandHandler
import app.metro.digital.leto.metro_android.promotions.presentation.main.tea.TeaMessage
import app.metro.digital.leto.metro_android.promotions.ui.main.PromotionsFragment
import app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea.AddToBasketCommandHandler
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import ru.rustore.sdk.activitylauncher.a
import ru.rustore.sdk.appupdate.errors.RuStoreInstallException
import www.metro.com.R
import java.io.Serializable

class CallbackAdapter(
    val switchId: Int,
    val target: Any
) : Function<Any, Any?>,
    ActivityLauncherListener,
    Predicate<Any>,
    NavigationCommand,
    ResultListener3,
    SuccessCallback,
    BiPredicate<Any, Any> {

    /**
     * Ids without their own branch, such as 4, 9, 16 or 19, fall to else and treat target as
     * CompletableMapper. Several ids share a cast (2, 3, 12 and 13 all use LambdaDispatcher), so
     * the id only picks the cast, and the result is returned unchanged.
     */
    override fun apply(p1: Any): Any? = when (switchId) {
        0 -> (target as AddToBasketCommandHandler).invoke(p1)
        1 -> (target as AppReviewCommandHandler).invoke(p1)
        2 -> (target as LambdaDispatcher).invoke(p1)
        3 -> (target as LambdaDispatcher).invoke(p1)
        5 -> (target as SwitchFunction3).invoke(p1)
        6 -> (target as SwitchFunction3).invoke(p1)
        7 -> (target as CaseDispatchLambda).invoke(p1)
        8 -> (target as DispatchFunction3).invoke(p1)
        10 -> (target as DispatchFunction16).invoke(p1)
        11 -> (target as PublisherProvider).invoke(p1)
        12 -> (target as LambdaDispatcher).invoke(p1)
        13 -> (target as LambdaDispatcher).invoke(p1)
        14 -> (target as SwitchFunction3).invoke(p1)
        15 -> (target as CommandHandler).invoke(p1)
        17 -> (target as SwitchFunction3).invoke(p1)
        18 -> (target as SwitchFunction3).invoke(p1)
        20 -> (target as LambdaDispatcher).invoke(p1)
        21 -> {
            (target as PromoCodeEffectHandler).invoke(p1)
        }
        24 -> (target as LambdaDispatcher).invoke(p1)
        25 -> (target as MultiCaseFunction3).invoke(p1)
        27 -> (target as LambdaDispatcher).invoke(p1)
        28 -> {
            (target as CaseDispatchLambda).invoke(p1)
        }
        else -> {
            (target as CompletableMapper).invoke(p1)
        }
    }

    /**
     * The SwitchFunction3 result is cast to Boolean, so a target that returns anything else throws
     * ClassCastException.
     */
    override fun test(p1: Any): Boolean {
        return (target as SwitchFunction3).invoke(p1) as Boolean
    }

    /**
     * Results matched in the first branch are reported through onFailure, with a
     * RuStoreInstallException built from result.a(). The two results in the second branch pass
     * result.a() to onSuccess. Any other result is ignored.
     */
    override fun launch(result: a) {
        when (result) {
            is a.d, a.e.b, a.f.b, a.a_2.b -> (target as AppUpdateCallback).onFailure(
                RuStoreInstallException(result.a())
            )
            a.b.b, a.c.b -> {
                (target as AppUpdateCallback).onSuccess(
                    result.a()
                )
            }
            else -> Unit
        }
    }

    /**
     * A missing or blank EXTRA_URL does nothing; otherwise the URL reaches the fragment's
     * presenter as a DeeplinkAction pushed into actionSubject.
     */
    override fun onFragmentResult(bundle: Bundle, requestKey: String) {
        val fragment = target as PromotionsFragment
        val url = bundle.getString("EXTRA_URL")

        if (!url.isNullOrBlank()) {
            val presenter = fragment.presenter
            presenter.actionSubject.onNext(
                TeaMessage.UserAction.DeeplinkAction(
                    url = url
                ))
        }
    }

    /**
     * Returns without navigating when d of the node from navController.h() equals the dialog's
     * name. A null type falls back to MetropolisActiveTab.DEFAULT. The bundle keys match the
     * parameter names of MetropoliaDirectionalDialogFragmentArgs.
     */
    override fun navigateToMetropolia(navController: NavController) {
        val currentNode = navController.h()
        if (currentNode?.d == "MetropoliaDirectionalDialogFragment") return
        val target = target as MetropolisNavigation
        val defaultMetropoliaUrl = target.defaultMetropoliaUrl
        val type = target.type ?: MetropolisActiveTab.DEFAULT
        MetropoliaDirectionalDialogFragmentArgs(
            defaultMetropoliaUrl = defaultMetropoliaUrl,
            type = type
        )
        val bundle = Bundle()
        bundle.putString("defaultMetropoliaUrl", defaultMetropoliaUrl)
        // These checks look at the class, not the value, so every call takes the same branch. If
        // the class is neither Parcelable nor Serializable, the bundle carries only the URL.
        if (Parcelable::class.java.isAssignableFrom(MetropolisActiveTab::class.java)) {
            bundle.putParcelable("type", type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MetropolisActiveTab::class.java)) {
            bundle.putSerializable("type", type as Serializable)
        }
        navController.o(
            R.id.metropolia_directional_graph,
            bundle,
            null
        )
    }

    /**
     * The value is wrapped with toOptional before it is passed to the caa held in target.
     */
    override fun onSuccess(value: Any) {
        val emitter = target as caa<Any>
        emitter.onSuccess(value.toOptional())
    }

    override fun test(p1: Any, p2: Any) =
        (target as PlaceholderIconLambda).invoke(
            p1, p2
        ) as Boolean
}
