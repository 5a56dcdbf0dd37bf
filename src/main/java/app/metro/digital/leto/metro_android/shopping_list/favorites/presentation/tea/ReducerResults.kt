package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea

import com.metro.tea.core.reducer.StateUpdate

/** This state as the reducer's result, with no effect and no command. */
fun <S> S.toReducerResult(): StateUpdate<S, Nothing, Nothing> = StateUpdate(this)

/** This state as the reducer's result, with one side effect. */
fun <S, E> S.toReducerResult(effect: E): StateUpdate<S, E, Nothing> = StateUpdate(this, listOf(effect))

/** This state with the effects and commands of the update that [block] builds. */
fun <S, E, C> S.toReducerResult(block: () -> StateUpdate<Any?, E, C>): StateUpdate<S, E, C> =
    block().let { StateUpdate(this, it.effects, it.commands) }

/** An update that keeps the state and only hands on side effects. */
fun <E> effectOnly(vararg effects: E): StateUpdate<Nothing, E, Nothing> = StateUpdate(effects = effects.toList())

fun <E> effectOnly(effects: List<E>): StateUpdate<Nothing, E, Nothing> = StateUpdate(effects = effects)

/** An update that keeps the state and only runs commands. */
fun <C> commandOnly(vararg commands: C): StateUpdate<Nothing, Nothing, C> = StateUpdate(commands = commands.toList())
