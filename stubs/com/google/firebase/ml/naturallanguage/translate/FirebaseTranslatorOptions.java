// Stand-in for Firebase ML natural language (on-device translation), which no registry here serves: only
// the members this program calls. No translation model can be had here, so there is nothing to
// download and a text is given back as it is, untranslated.
package com.google.firebase.ml.naturallanguage.translate;

/** The source and target languages of a translator, as language codes. */
public final class FirebaseTranslatorOptions {
    public final int sourceLanguage;
    public final int targetLanguage;

    private FirebaseTranslatorOptions(int sourceLanguage, int targetLanguage) {
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
    }

    public static final class Builder {
        private int sourceLanguage;
        private int targetLanguage;

        public Builder setSourceLanguage(int language) {
            sourceLanguage = language;
            return this;
        }

        public Builder setTargetLanguage(int language) {
            targetLanguage = language;
            return this;
        }

        public FirebaseTranslatorOptions build() {
            return new FirebaseTranslatorOptions(sourceLanguage, targetLanguage);
        }
    }
}
