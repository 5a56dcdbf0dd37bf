/*
 * Exposes the one-argument SharedPreferencesManager constructor as a Function1 value, with
 * INSTANCE as one shared reference object.
 */
package app.metro.digital.leto.metro_android.managers.sharedpreference

import android.content.Context
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference to the SharedPreferencesManager(Context) constructor
internal class SharedPreferencesManagerCompanion1 : FunctionReferenceImpl(
  1,
  SharedPreferencesManager::class.java,
  "<init>",
  "<init>(Landroid/content/Context;)V",
  0
), Function1<Context, SharedPreferencesManager> {
  override fun invoke(context: Context): SharedPreferencesManager {
    // Each call builds a new manager from the given context, so the shared INSTANCE holds no
    // manager of its own.
    return SharedPreferencesManager(context)
  }

  companion object {
    @JvmField
    val INSTANCE: SharedPreferencesManagerCompanion1 = SharedPreferencesManagerCompanion1()
  }
}
