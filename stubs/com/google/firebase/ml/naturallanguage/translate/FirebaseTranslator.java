// Stand-in for Firebase ML natural language (on-device translation), which no registry here serves: only
// the members this program calls. No translation model can be had here, so there is nothing to
// download and a text is given back as it is, untranslated.
package com.google.firebase.ml.naturallanguage.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.ml.common.modeldownload.FirebaseModelDownloadConditions;

public final class FirebaseTranslator {
    public final FirebaseTranslatorOptions options;

    public FirebaseTranslator(FirebaseTranslatorOptions options) {
        this.options = options;
    }

    /** Completes at once: there is no model to download. */
    public Task<Void> downloadModelIfNeeded(FirebaseModelDownloadConditions conditions) {
        return Tasks.forResult(null);
    }

    /** Completes with the text as it is, since no model translates it. */
    public Task<String> translate(String text) {
        return Tasks.forResult(text);
    }
}
