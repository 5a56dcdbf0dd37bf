/*
 * Emits a display string for optional text: the text itself when the language check reports
 * Russian, a Firebase ML translation otherwise, and a fixed default when the text is absent. The
 * result is recomputed each time the language source emits again.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.Some
import app.metro.digital.leto.metro_android.core.rx.toBehaviorFlowable
import app.metro.digital.leto.metro_android.core.rx.toFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator
import io.reactivex.Flowable
import io.reactivex.rxkotlin.Flowables

class Translator(
    private val fetcher: CurrentLanguageFetcher,
    private val translator: FirebaseTranslator,
) {
    /**
     * The model download starts once per instance, on construction, with the builder left at its
     * default conditions.
     */
    init {
        val conditions = FirebaseModelDownloadConditions.Builder()
            .build()
        translator.downloadModelIfNeeded(conditions)
    }

    /**
     * combineLatest pairs the single text with every language value, and switchMap drops a
     * translation still in progress when a newer language value arrives.
     */
    fun translate(text: Optional<String>): Flowable<String> {
        return Flowables.combineLatest(
            Flowable.just(text).toBehaviorFlowable(),
            fetcher.isRusLanguage().toFlowable().toBehaviorFlowable()
        )
            .switchMap { (text, isRusLanguage) ->
                if (text is Some) {
                    if (isRusLanguage) {
                        Flowable.just(text.value)
                    } else {
                        translator.translate(text.value).toFlowable()
                            .unwrapOptional(text.value)
                    }
                } else {
                    Flowable.just(DEFAULT_NAME)
                }
            }
    }

    companion object {
        private const val DEFAULT_NAME = ""
    }
}
