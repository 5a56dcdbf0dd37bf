// Stand-in for the maker's TEA state-machine library (com.metro.tea), which no registry serves:
// only the members this program calls, written from its callers.
package com.metro.tea.core.event_source

import io.reactivex.Observable

/**
 * A store's command handler: takes the commands the reducer returns through [dispatch] and
 * answers with the messages of [events], which the store feeds back into its state machine.
 */
interface EventSource<Message, Command> {
    fun events(): Observable<out Message>

    fun dispatch(command: Command)
}
