/*
 * Checks that a barcode photo file is under the size limit, and returns true when it may be used.
 */
package app.metro.digital.leto.metro_android.priceguarantee.presentation.make_request

import Of.PriceGuaranteeOrderFactory
import java.io.File
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PhotoBarcodeIsCorrectSizeFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<File, Boolean> {
    /**
     * The limit is strict: a file of 2097152 bytes fails and one of 2097151 passes. File.length()
     * returns 0 for a missing file, so a missing file passes.
     */
    override fun invoke(p1: File): Boolean {
        this.receiver as PriceGuaranteeOrderFactory
        // Photos must be smaller than 2 MiB
        return p1.length() < 2097152L
    }
}
