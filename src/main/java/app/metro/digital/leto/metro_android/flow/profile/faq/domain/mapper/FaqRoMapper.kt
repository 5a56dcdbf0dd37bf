/*
 * Converts FAQ sections from the remote source into database entities, walking three levels: each
 * section, its child entries and each entry's elements. The public entry point maps a list, and
 * each private function handles one level and calls the next one for its nested list, so the
 * output keeps the input's order and nesting. Fields are copied unchanged, except that element ids
 * are newly generated.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.domain.mapper

import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model.FaqChildElementRo
import app.metro.digital.leto.metro_android.flow.profile.faq.data.datasource.remote.model.FaqChildRo
import unnamed.FaqRo
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildElementEntity
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity

import java.util.UUID

object FaqRoMapper {

    fun toListFaq(faqs: List<FaqRo>): List<FaqEntity> = faqs.map(::faqRoToFaq)

    private fun faqRoToFaq(faq: FaqRo): FaqEntity =
        FaqEntity(
            title = faq.title,
            id = faq.id,
            createdAt = faq.createdAt,
            updatedAt = faq.updatedAt,
            faqs = faq.faqs.map { faqChildRoToFaqChild(it) }
        )

    private fun faqChildRoToFaqChild(faqChild: FaqChildRo): FaqChildEntity =
        FaqChildEntity(
            title = faqChild.title,
            faqId = faqChild.faqId,
            elements = faqChild.elements.map { faqChildElementRoToFaqChildElement(it) }
        )

    private fun faqChildElementRoToFaqChildElement(faqChildElement: FaqChildElementRo): FaqChildElementEntity =
        FaqChildElementEntity(
            id = UUID.randomUUID().toString(),
            type = faqChildElement.type,
            value = faqChildElement.value,
            action = faqChildElement.action,
            resolution = faqChildElement.resolution
        )
}
