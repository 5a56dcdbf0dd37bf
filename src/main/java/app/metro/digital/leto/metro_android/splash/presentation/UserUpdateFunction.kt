/*
 * Given a user entity and a user type, completes at once when the entity already has a non-blank
 * userType. Otherwise it builds a Completable that saves a copy carrying the type's value to the
 * local data source. That save is joined via d with the info fetch action plus a session fetch. It
 * is then joined with a repository refresh flat-mapped into a profile update for the entity's
 * phone.
 */
package app.metro.digital.leto.metro_android.splash.presentation

import app.metro.digital.leto.metro_android.analytics.domain.UserType
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import io.reactivex.Completable
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import unnamed.ActionCompletable
import unnamed.EmptyCompletable
import unnamed.InfoFetchAction
import unnamed.ProfileUpdateLambda
import unnamed.SingleCompletableMapper

class UserUpdateFunction(private val presenter: SplashScreenPresenter) : (Pair<UserEntity, UserType>) -> Completable {
    override fun invoke(p1: Pair<UserEntity, UserType>): Completable {
        val (entity, userType) = p1

        return when {
            // A stored type is never overwritten; only a null or blank userType gets filled in.
            !entity.userType.isNullOrBlank() -> EmptyCompletable.INSTANCE
            else -> {
                // The copy keeps every other field and changes only userType, to userType.value.
                val newUserEntity = entity.copy(userType = userType.value)
                // Inside run the receiver is userInteractor, so repository,
                // authorisationInteractor and the this passed to ProfileUpdateLambda all refer to
                // it.
                presenter.userInteractor.run {
                    repository.localDataSource
                        .saveUser(newUserEntity)
                        .d(
                            ActionCompletable(InfoFetchAction(authorisationInteractor.infoFetcher, true))
                                .d(authorisationInteractor.authorizationApi.fetchSession()),
                        )
                        .d(
                            SingleFlatMapCompletable(
                                repository.refresh().n(false),
                                SingleCompletableMapper(3, ProfileUpdateLambda(4, this, newUserEntity.phone)),
                            ),
                        )
                }
            }
        }
    }
}
