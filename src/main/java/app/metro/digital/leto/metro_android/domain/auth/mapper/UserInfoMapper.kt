/*
 * Builds the UserInfo model from a UserInfoDto by copying all thirteen fields unchanged, including
 * authHeader, password and events; as a Kotlin object it holds no state.
 */
package app.metro.digital.leto.metro_android.domain.auth.mapper

import app.metro.digital.leto.metro_android.domain.auth.models.response.UserInfo
import app.metro.digital.leto.metro_android.domain.auth.models.response.UserInfoDto

object UserInfoMapper {

    /**
     * No validation or conversion is done, so values reach UserInfo exactly as parsed into the
     * DTO.
     */
    fun createUserInfo(dto: UserInfoDto): UserInfo {
        return UserInfo(
            phone = dto.phone,
            firstName = dto.firstName,
            lastName = dto.lastName,
            birthday = dto.birthday,
            email = dto.email,
            card = dto.card,
            custNo = dto.custNo,
            id = dto.id,
            hasDiscountCoupon = dto.hasDiscountCoupon,
            reminderBlackFriday = dto.reminderBlackFriday,
            authHeader = dto.authHeader,
            password = dto.password,
            events = dto.events
        )
    }
}
