/*
 * Wraps an on-device translator held in shared companion state: the first translation request
 * downloads the model, marks it ready and then translates, while a failure hands back the input
 * text unchanged. The callback methods (translationString, translationModel, saveTranslate) and
 * the Flowable-based translate share the same translator, conditions and readiness flag. A stored
 * language state of "ru" bypasses translation in saveTranslate and translate. The dialog helpers
 * let the user pick a language; confirming stores it through setLang, which applies the locale,
 * restarts MainActivity and clears previously viewed products.
 */
package app.metro.digital.leto.metro_android.helpers

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import app.metro.digital.leto.metro_android.main_activity.MainActivity
import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.core.rx.toFlowable
import app.metro.digital.leto.metro_android.core.rx.unwrapOptional
import app.metro.digital.leto.metro_android.flow.catalog.product_details.previouslyviewed.PreviouslyViewedInteractor
import app.metro.digital.leto.metro_android.managers.model.ProductCategoryModel
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslator
import com.google.firebase.ml.naturallanguage.translate.FirebaseTranslatorOptions

import io.reactivex.Flowable

import java.util.Locale

@Deprecated("Use Translator")
class TranslateUtils {

    companion object {
        /**
         * Set to true only after a model download succeeds; while it is false, every translation
         * request rebuilds the translator and downloads the model again.
         */
        var initializate = false
        /**
         * Assigned only by initTranslateUtils or translate, so reading it before either has run
         * throws an uninitialized-property exception.
         */
        lateinit var translator: FirebaseTranslator
        lateinit var conditions: FirebaseModelDownloadConditions

        @JvmStatic
        fun simpleInitTranslateUtils() {
            // Starts the model download with no pending text; the empty callback is never invoked
            // because needRefresh is false.
            initTranslateUtils(false, "") {}
        }

        @JvmStatic
        fun initTranslateUtils(
            needRefresh: Boolean,
            text: String,
            translateComplete: (translateString: String) -> Unit
        ) {

            // The numeric source and target language ids are repeated in translate, so change both
            // places together.
            val options = FirebaseTranslatorOptions.Builder()
                .setSourceLanguage(44)
                .setTargetLanguage(11)
                .build()

            translator = FirebaseNaturalLanguage
                .getInstance().getTranslator(options)

            conditions = FirebaseModelDownloadConditions.Builder().build()

            // The download is asynchronous and this method returns at once; with needRefresh
            // false, the only effect of success is setting the readiness flag.
            translator.downloadModelIfNeeded(conditions)
                .addOnSuccessListener {
                    initializate = true
                    // The flag is already set here, so translationString takes its translate
                    // branch instead of starting another download.
                    if (needRefresh) {
                        translationString(text, translateComplete)
                    }
                }
                .addOnFailureListener {
                    if (needRefresh) {
                        translateComplete(text)
                    }
                }
        }

        @JvmStatic
        private fun translationString(
            text: String,
            translateComplete: (translateString: String) -> Unit
        ) {
            if (!initializate) {
                // Downloads the model first and retries this translation on success. If the
                // download or translation fails, translateComplete gets the untranslated text.
                initTranslateUtils(true, text, translateComplete)
            } else {
                translator.translate(text)
                    .addOnSuccessListener { translateString ->
                        translateComplete(translateString.toString())
                    }
                    .addOnFailureListener { translateComplete(text) }
            }
        }

        @JvmStatic
        fun translationModel(
            model: ProductCategoryModel,
            translateComplete: (translateModel: ProductCategoryModel) -> Unit
        ) {
            // A null name is translated as an empty string and written back as the result.
            val modelName = model.name.orEmpty()
            translationString(modelName) { translateString ->
                model.name = translateString
                // Sections are translated by recursion through callbacks, depth first, and the
                // parent reports completion only after all of its sections have reported.
                if (!model.sectionModels.isNullOrEmpty()) {
                    // Keyed by section id with insertion order kept, so sections keep their
                    // original order; sections that share an id, including null, collapse into one
                    // entry.
                    val translateItemsMap = LinkedHashMap<Int?, ProductCategoryModel>()
                    // Number of section callbacks received so far
                    var count = 0
                    for (item in model.sectionModels.orEmpty()) {
                        translateItemsMap[item.id] = item
                        translationModel(item) { translateModel ->
                            count++
                            translateItemsMap[translateModel.id] = translateModel
                            // Example: with three sections of distinct ids, the map holds three
                            // entries once the loop has finished, and completion fires on the
                            // third callback that arrives.
                            if (count == translateItemsMap.size) {
                                model.sectionModels = translateItemsMap.entries.map { it.value }
                                translateComplete(model)
                            }
                        }
                    }
                } else {
                    translateComplete(model)
                }
            }
        }

        @JvmStatic
        fun setLang(context: Context, lang: String, needReboot: Boolean = false): Context? {
            // Logs the chosen language code to analytics before it is applied.
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
            val bundle = Bundle()
            bundle.putString("set_lang_android", lang)
            mFirebaseAnalytics.logEvent("set_lang_android", bundle)

            // Persists the code that saveTranslate, translate and showApplyMessage compare
            // against.
            SharedPreferencesManager.getInstance().setLanguageState(lang)
            val locale = Locale(lang)
            Locale.setDefault(locale)
            val config = Configuration()
            config.setLocale(locale)
            context.createConfigurationContext(config)
            // When a restart is requested or the API level is below N, the localized context is
            // not returned and the method yields null; with needReboot it also relaunches
            // MainActivity. Otherwise the caller receives the localized context to use.
            if (needReboot || (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)) {
                config.setLocale(locale)
                context.createConfigurationContext(config)
                if (needReboot) {
                    // These flags clear the existing task so the activity stack is rebuilt under
                    // the new default locale.
                    val i = Intent(context, MainActivity::class.java)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                    context.startActivity(i)
                }
            } else {
                return context.createConfigurationContext(config)
            }

            return null
        }

        @JvmStatic
        fun saveTranslate(
            description: String,
            translateComplete: (String) -> Unit
        ) {
            // A stored "ru" means the description is delivered as-is without touching the
            // translator.
            if (SharedPreferencesManager.getInstance().getLanguageState() == "ru") {
                translateComplete(description)
            } else {
                translationString(description, translateComplete)
            }
        }

        /**
         * Emits one string. When the model is not ready, it downloads first, then translates, and
         * marks the model ready on the first emission; any error in either step emits the original
         * text instead. In the ready branch no fallback is attached, so a translation error
         * reaches the subscriber.
         */
        fun translate(text: String): Flowable<String> {

            return if (SharedPreferencesManager.getInstance()
                    .getLanguageState() == "ru"
            ) {
                Flowable.just(text)
            } else if (!initializate) {
                val options = FirebaseTranslatorOptions.Builder()
                    .setSourceLanguage(44)
                    .setTargetLanguage(11)
                    .build()
                translator = FirebaseNaturalLanguage
                    .getInstance().getTranslator(options)
                conditions = FirebaseModelDownloadConditions.Builder().build()
                translator.downloadModelIfNeeded(conditions).toFlowable()
                    .flatMap { translator.translate(text).toFlowable().unwrapOptional(text) }
                    .doOnNext { initializate = true }
                    .onErrorResumeNext { _: Throwable -> Flowable.just(text) }

            } else {
                translator.translate(text).toFlowable().unwrapOptional(text)
            }
        }

        /**
         * The same code that the translation methods treat as needing no translation.
         */
        fun getDefaultLanguage(): String {
            return "ru"
        }

        @JvmStatic
        fun showSetLang(activity: Activity) {
            val builder = AlertDialog.Builder(activity)
            builder
                .setTitle(R.string.lang_label)
                .setItems(R.array.lang_array) { _, which ->
                    showApplyMessage(activity, which)
                }
            builder.show()
        }

        @JvmStatic
        private fun showApplyMessage(activity: Activity, lang: Int) {
            // Index 0 selects "en" with its strings; every other index keeps "ru". Example: which
            // = 1 leaves saveLang as "ru".
            var saveLang = "ru"
            var title = activity.getString(R.string.save_translate_settings_title_ru)
            var applyText = activity.getString(R.string.save_translate_settings_apply_ru)
            var cancelText = activity.getString(R.string.save_translate_settings_cancel_ru)

            if (lang == 0) {
                saveLang = "en"
                title = activity.getString(R.string.save_translate_settings_title_en)
                applyText = activity.getString(R.string.save_translate_settings_apply_en)
                cancelText = activity.getString(R.string.save_translate_settings_cancel_en)
            }

            // When the choice matches the stored language, no dialog is shown and nothing changes.
            if (saveLang != SharedPreferencesManager.getInstance().getLanguageState()) {
                val builder = AlertDialog.Builder(activity)
                builder.setMessage(title)

                // Applying restarts the app through setLang with needReboot and empties the
                // previously viewed products.
                builder.setPositiveButton(applyText) { _, _ ->
                    setLang(activity, saveLang, true)
                    PreviouslyViewedInteractor.clearProducts()
                }

                // Cancel only dismisses the dialog.
                builder.setNegativeButton(cancelText,
                    DialogInterface.OnClickListener { dialog, id ->
                    })
                builder.show()
            }
        }
    }
}
