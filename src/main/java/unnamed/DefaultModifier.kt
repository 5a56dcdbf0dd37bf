/*
 * A Compose Modifier.Node subclass with no state or behaviour of its own.
 */
package unnamed

import androidx.compose.ui.Modifier

class DefaultModifier : Modifier.Node()
