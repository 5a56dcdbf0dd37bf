/*
 * Passes a list of FaqEntity to saveFaqs on the bound FaqLocalSource and returns that call's
 * result.
 */
package app.metro.digital.leto.metro_android.flow.profile.faq.domain

import app.metro.digital.leto.metro_android.flow.profile.faq.data.db.model.FaqEntity

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.FaqLocalSource

private class FaqRepositoryFetchAndSaveFaqs2(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * receiver is the object bound through the FunctionReferenceImpl constructor; if it is not a
     * FaqLocalSource, the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = (receiver as FaqLocalSource).saveFaqs(p1 as List<FaqEntity>)
}
