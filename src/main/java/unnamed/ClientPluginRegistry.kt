/*
 * Collects hook and handler pairs, each wrapped in a HookEntry, into a public list kept alongside
 * an HTTP client and a plugin config.
 */
package unnamed

import io.ktor.client.HttpClient

class ClientPluginRegistry<PluginConfig : Any>(
    key: PluginKey<PluginInstance<PluginConfig>>,
    val client: HttpClient,
    val config: PluginConfig
) {

    val hooks = ArrayList<Any>()
    val callback: () -> Unit = {}

    fun addHook(hook: PluginHook, handler: Any) {
        hooks.add(HookEntry(hook, handler))
    }

}
