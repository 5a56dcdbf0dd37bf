package app.metro.digital.leto.metro_android.flow.prelogin.signupsuccess.presenter

import app.metro.digital.leto.metro_android.core.mvp.BaseMvpPresenter
import app.metro.digital.leto.metro_android.core.rx.RxThrowable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import unnamed.AddressState
import unnamed.AppsFlyerTracker
import unnamed.CardHolderTracker
import unnamed.CommonView
import unnamed.ShopStateRepository
import unnamed.UserProfileUseCase
import unnamed.addTo

/**
 * Presenter for the sign-up success screen. All startup work is in init and runs only when
 * additionalRegistration is false.
 */
class SignUpSuccessPresenter(
    val analytics: AppsFlyerTracker,
    val additionalRegistration: Boolean?,
    val session: CardHolderTracker,
    shopStateRepository: ShopStateRepository,
    val userRepository: UserProfileUseCase
) : BaseMvpPresenter<CommonView>() {

    lateinit var subscription: Disposable

    /**
     * Set to true by the fragment when flagLaunchHome is given. It decides whether Next goes home.
     */
    var navigateOnComplete = false

    init {
        // additionalRegistration must be non-null here, because null throws during construction.
        // When it is true, neither stream is subscribed.
        if (!additionalRegistration!!) {
            // While the profile exists, hideContent is sent, and the fragment turns that into
            // navigation home.
            subscription = userRepository.source.profileStore().profileUpdates()
                .map { it.profileNotExist }
                .subscribeOn(schedulers().background())
                .subscribeBy(
                    onError = RxThrowable.createFor(errorView()),
                    onNext = { profileNotExist ->

                        if (!profileNotExist) {
                            viewState.hideContent()
                        }
                    }
                )
            subscription.addTo(disposables())
            // Only the first address state is taken. An empty stream yields NoAddress instead of
            // an error.
            shopStateRepository.states
                .first(AddressState.NoAddress)
                .map { it.isLockdown }
                .subscribeOn(schedulers().background())
                .observeOn(schedulers().main())
                .subscribeBy(onSuccess = { isLockdown ->
                    if (isLockdown) {
                        viewState.showContent2()
                    }
                })
                .addTo(disposables())
        }
    }

    interface Factory {
        fun create(additionalRegistration: Boolean?, navigateOnComplete: Boolean): SignUpSuccessPresenter
    }
}
