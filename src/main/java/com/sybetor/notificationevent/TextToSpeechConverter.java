/*
 * Wraps an Android TextToSpeech engine, created lazily through an injected factory, and either
 * speaks a given text or tells a callback whether the app's current language can be used. Both
 * public entry points share the single textToSpeech field. The first call to either one creates
 * the engine and defers its work to the init listener, and later calls reuse the engine directly.
 * The locale is read from AppVariables.languageId on every call, so a change there applies on the
 * next call.
 */
package com.sybetor.notificationevent;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import com.sybetor.AppVariables;
import com.sybetor.i18n.Language;

import java.util.Locale;

public class TextToSpeechConverter {

    private static final String TAG = TextToSpeechConverter.class.getSimpleName();
    /**
     * Engine shared by both public methods; stays null until the first call to either of them, and
     * nothing here resets it.
     */
    protected TextToSpeech textToSpeech;
    private final TextToSpeechFactory textToSpeechFactory;

    public TextToSpeechConverter(TextToSpeechFactory textToSpeechFactory) {
        this.textToSpeechFactory = textToSpeechFactory;
    }

    // creates an instance of the TextToSpeech class if not only then does it speak the text
    public void initializeTTS(Context context, final String speechText) {
        if (textToSpeech == null) {
            textToSpeech = textToSpeechFactory.createTextToSpeech(context, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    handleTTSInitialization(speechText);
                } else {
                    Log.i(TAG, "TTS initialization failed!");
                }
            });
        } else {
            handleTTSInitialization(speechText);
        }
    }

    /**
     * Reached after the engine reports SUCCESS, or at once when it already exists; if the locale
     * is refused the text is dropped and only a log line remains.
     */
    protected void handleTTSInitialization(String speechText) {
        Locale loc = Language.getLocale(AppVariables.languageId);
        int result = textToSpeech.setLanguage(loc);
        // Only these two results count as failure; any other result, such as country-level
        // availability, counts as usable.
        if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
            Log.i(TAG, "Language is not supported.");
        } else {
            speakText(speechText);
        }
    }

    /*
 Create textToSpeech and set Language and then check if the language is supported;
  */
    public void checkLanguageSupport(Context context, TTSInitializationCallback callback) {
        // The callback gets false when engine init fails or the language is refused, and true
        // otherwise; on first use it runs from the init listener, and afterwards it runs during
        // this call.
        if (textToSpeech == null) {
            textToSpeech = textToSpeechFactory.createTextToSpeech(context, status -> {
                if (status == TextToSpeech.SUCCESS) {
                    checkAndSetLanguage(callback);
                } else {
                    Log.i(TAG, "TTS initialization failed!");
                    callback.onResult(false);
                }
            });
        } else {
            checkAndSetLanguage(callback);
        }
    }

    /**
     * Applies the same locale test as handleTTSInitialization but reports the outcome instead of
     * speaking.
     */
    protected void checkAndSetLanguage(TTSInitializationCallback callback) {
        Locale loc = Language.getLocale(AppVariables.languageId);
        int result = textToSpeech.setLanguage(loc);
        if (result == TextToSpeech.LANG_NOT_SUPPORTED || result == TextToSpeech.LANG_MISSING_DATA) {
            Log.i(TAG, "Language is not supported.");
            callback.onResult(false);
        } else {
            callback.onResult(true);
        }
    }

    public void speakText(String speechText) {
        // With no engine the text is dropped; this method never creates one.
        if (textToSpeech != null) {
            // QUEUE_FLUSH cuts off anything queued or playing, and every utterance carries the
            // same fixed id.
            textToSpeech.speak(speechText, TextToSpeech.QUEUE_FLUSH, null, "textToSpeech");
        }
    }
}
