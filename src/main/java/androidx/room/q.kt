/*
 * Adds a suspend extension that runs one SQL string through the TransactionHost's execute call.
 */
@file:JvmName("q")

package androidx.room

import unnamed.SwitchFunction3
import unnamed.TransactionHost

suspend fun TransactionHost.a(sql: String) {
    execute(sql, SwitchFunction3(22))
}
