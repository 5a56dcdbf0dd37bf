package unnamed

import com.dorsalin.sdk.Dorsalin
import io.reactivex.functions.Action

class AnonymizeAction : Action {
    override fun run() {
        // Wraps Dorsalin.anonymize as an RxJava Action so it can run inside a reactive chain.
        Dorsalin.anonymize()
    }
}
