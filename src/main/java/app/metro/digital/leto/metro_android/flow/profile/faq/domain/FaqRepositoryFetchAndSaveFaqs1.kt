package app.metro.digital.leto.metro_android.flow.profile.faq.domain

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildElementEntity
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqChildEntity
import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity

import java.util.UUID

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.FaqRo

/**
 * A Kotlin function object that converts a list of FaqRo into FaqEntity rows, copying id, title,
 * timestamps and nested children field by field.
 */
private class FaqRepositoryFetchAndSaveFaqs1(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    // Maps remote FAQs to database entities; every element gets a fresh random id
    override fun invoke(p1: Any?): Any = (p1 as List<FaqRo>).map { faqRo ->
        val id = faqRo.id
        val title = faqRo.title
        // Each child keeps its title and faqId; only elements get new ids, so mapping the same
        // data twice yields different element ids.
        val faqs = faqRo.faqs.map { child ->
            FaqChildEntity(child.title, child.faqId, child.elements.map { element ->
                FaqChildElementEntity(UUID.randomUUID().toString(), element.type, element.value, element.action, element.resolution)
            })
        }
        // Arguments follow FaqEntity's constructor order, faqs first and id second; the id is
        // passed through unchanged and becomes the primary key.
        FaqEntity(faqs, id, title, faqRo.createdAt, faqRo.updatedAt)
    }
}
