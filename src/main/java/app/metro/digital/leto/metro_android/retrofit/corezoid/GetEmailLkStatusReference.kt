/*
 * Reads the email status of a response as a LkStatusResult. "yes" and "no", in any letter case,
 * give Success(true) and Success(false); any other value gives Empty.
 */
package app.metro.digital.leto.metro_android.retrofit.corezoid

import app.metro.digital.leto.metro_android.models.corezoidmodels.converter.ConverterCorezoid
import java.util.Locale
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.EmailLkStatusResponse
import unnamed.LkStatusResult

@Suppress("FunctionName")
internal class GetEmailLkStatusReference(
	@Suppress("UNUSED_PARAMETER") arity: Int,
	mapper: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int
) : FunctionReferenceImpl(arity, mapper, owner, name, signature, flags),
	Function1<EmailLkStatusResponse, Any> {
	override fun invoke(p0: EmailLkStatusResponse): Any {
		return (receiver as ConverterCorezoid).let {
			// A null status becomes the text "null" through toString and so gives Empty.
			// Lowercasing uses the device's default locale.
			when (p0.status.toString().lowercase(Locale.getDefault())) {
				"yes" -> LkStatusResult.Success(true)
				"no" -> LkStatusResult.Success(false)
				else -> LkStatusResult.Empty
			}
		}
	}
}
