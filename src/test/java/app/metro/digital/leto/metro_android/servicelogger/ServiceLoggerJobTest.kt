package app.metro.digital.leto.metro_android.servicelogger

import app.metro.digital.leto.metro_android.main_activity.startMainActivity
import app.metro.digital.leto.metro_android.servicelogger.data.datasource.ServiceLoggerLocalDateSourceApi
import backend.BackendRule
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The error logs' upload: a failed call is kept by the service logger's interceptor; the worker that the main
 * activity queues at its start sends the kept logs to errors/save_logs a minute later, on a connected network,
 * and drops from the store what the server saved.
 *
 * A program's process starts Koin once, and its process-wide objects (the Corezoid clients, whose interceptor
 * keeps the failed B2B call) hold that Koin's store; the tests' sandbox is shared by many tests, each with a Koin
 * of its own. This test runs in a sandbox of its own (Robolectric makes one for each instrumentation; the named
 * package holds no class), so that those objects are made with its Koin, as in the program's process.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.metro.digital.leto.metro_android.servicelogger.process"])
class ServiceLoggerJobTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()
    }

    @Test
    fun failedCallsReachTheServerAndLeaveTheStore() {
        // A new user's start (the store picker) asks for the B2B session (b2b/token), which fails without a sign-in.
        backend.startMainActivity()
        val store = KoinJavaComponent.get<ServiceLoggerLocalDateSourceApi>(ServiceLoggerLocalDateSourceApi::class.java)
        // The logs that the store held last: a failure is logged by both of the client's interceptors, and the
        // second row takes the place of the first (the same sending time). The worker runs a minute after the start.
        var kept = emptyList<String>()
        backend.idleUntil(Duration.ofMinutes(3), state = { "the store holds $kept" }) {
            val rows = store.getErrors().blockingGet().map { it.id }
            if (rows.isNotEmpty()) kept = rows
            kept.isNotEmpty() && rows.isEmpty()
        }
        assertTrue("the server keeps $kept", backend.serviceLogs().containsAll(kept))
    }
}
