/*
 * Builds the TextToSpeech engine with a given init listener for TextToSpeechConverter.
 */
package com.sybetor.notificationevent;

import android.content.Context;
import android.speech.tts.TextToSpeech;

public interface TextToSpeechFactory {
    TextToSpeech createTextToSpeech(Context context, TextToSpeech.OnInitListener listener);
}
