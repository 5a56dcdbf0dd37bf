/*
 * Turns the nullable promo DTOs into domain entities, replacing missing values with defaults so
 * later code need not deal with absent fields.
 */
package app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.mapper

import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.model.BringAFriendInfoDto
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.data.model.ContentBringAFriendDto
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.BringAFriendInfo
import app.metro.digital.leto.metro_android.flow.stocks.promotion.main.bringafriend.domain.entity.ContentBringAFriend
import app.metro.digital.leto.metro_android.helpers.orFalse

class BringAFriendMapper {

    /**
     * A missing slug becomes an empty string and the active flag is passed through orFalse, while
     * the nullable content is handed on by let unchanged.
     */
    fun mapBringAFriend(dto: BringAFriendInfoDto): BringAFriendInfo {
        return BringAFriendInfo(
            dto.slug.orEmpty(),
            dto.isActive.orFalse(),
            dto.content.let(::mapBringAFriendContent)
        )
    }

    /**
     * Accepts null, and for a null content both the terms URL and the terms text come out as empty
     * strings.
     */
    private fun mapBringAFriendContent(content: ContentBringAFriendDto?): ContentBringAFriend {
        return ContentBringAFriend(
            content?.termsUrl.orEmpty(),
            content?.termsText.orEmpty(),
        )
    }

}
