/*
 * Appends a cookie to a Request.Builder's single Cookie header, joining pairs with "; ".
 */
package app.metro.digital.leto.metro_android.retrofit

import okhttp3.Request

const val COOKIE_HEADER_NAME = "Cookie"

fun Request.Builder.addOrUpdateCookie(name: String, value: String): Request.Builder {
	val cookie = "$name=$value"
	return addOrUpdateCookie(cookie)
}

fun Request.Builder.addOrUpdateCookie(value: String): Request.Builder {
	// build() needs a URL already set on the builder, or OkHttp throws.
	val existingCookie = build().headers[COOKIE_HEADER_NAME]
	if (existingCookie.isNullOrEmpty()) {
		this.addHeader(COOKIE_HEADER_NAME, value)
	} else {
		// For example, an existing header "a=1" plus b=2 becomes "a=1; b=2", replacing the old
		// value.
		this.header(COOKIE_HEADER_NAME, "$existingCookie; $value")
	}
	return this
}
