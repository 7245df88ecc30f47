package com.sybetor.start;

import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

/** The start harness's TextToSpeech: the device's voice answers as Android's does. */
@Implements(TextToSpeech.class)
public class StartTextToSpeechShadow extends ShadowTextToSpeech {

    /** No language: Android's engine answers that it does not support it (Robolectric's would throw). */
    @Implementation
    @Override
    protected int setLanguage(Locale locale) {
        // Only null is answered here. Every real locale goes to Robolectric's implementation
        // unchanged.
        return locale == null ? TextToSpeech.LANG_NOT_SUPPORTED : super.setLanguage(locale);
    }
}
