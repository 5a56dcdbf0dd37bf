/*
 * Ignores its Unit input and wraps the result of resetInterpolator, called with the owner and the
 * stored index, in a TaskResult.
 */
package ru.rustore.sdk.appupdate

import unnamed.ServiceContext
import unnamed.TaskResult

internal class TaskFactory(private val owner: ServiceContext, private val index: Int) :
    (Unit) -> TaskResult<Int> {

    override fun invoke(unit: Unit): TaskResult<Int> {
        return resetInterpolator(source = owner, index = index).let(::TaskResult)
    }
}
