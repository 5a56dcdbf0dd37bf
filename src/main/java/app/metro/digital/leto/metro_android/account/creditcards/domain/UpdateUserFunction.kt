/*
 * Function object that updates a user entity through the repository's userDao and returns whatever
 * that update returns, typed as Any?.
 */
package app.metro.digital.leto.metro_android.account.creditcards.domain

import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository

class UpdateUserFunction(private val receiver: UserRepository) : (UserEntity) -> Any? {
    override fun invoke(entity: UserEntity): Any? {
        return receiver.userDao.update(entity)
    }
}
