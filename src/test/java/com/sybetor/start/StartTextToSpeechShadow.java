package com.sybetor.start;

import android.speech.tts.TextToSpeech;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTextToSpeech;

/** The start harness's TextToSpeech: the device's voice answers as Android's does. */
@Implements(TextToSpeech.class)
public class StartTextToSpeechShadow extends ShadowTextToSpeech {
}
