// Stand-in for Firebase ML natural language (on-device translation), which no registry here serves: only
// the members this program calls. No translation model can be had here, so there is nothing to
// download and a text is given back as it is, untranslated.
package com.google.firebase.ml.common.modeldownload;

/** When a model may be downloaded; the program sets no requirement. */
public final class FirebaseModelDownloadConditions {
    private FirebaseModelDownloadConditions() {
    }

    public static final class Builder {
        public FirebaseModelDownloadConditions build() {
            return new FirebaseModelDownloadConditions();
        }
    }
}
