package app.metro.digital.leto.metro_android.application

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * The host's default handler for uncaught exceptions, which surefire installs before the first test
 * (pom.xml, the listener property). On a device the Android runtime installs one before the program
 * starts, and the program's crash reporter (Crashlytics) hands each crash on to it; on the JVM there is
 * none, and Crashlytics then ends the whole test JVM with System.exit(1). Here an exception that no
 * thread catches (as a finished test's program fails on its deleted data folder) is printed.
 */
class HostUncaughtExceptionHandler : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, error ->
            System.err.println("host: uncaught on ${thread.name}")
            error.printStackTrace()
        }
    }
}
