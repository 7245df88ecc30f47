/*
 * Mutes and restores the alarm, notification, music, ring and system stream volumes, saving the
 * levels from before muting in the app's SharedPreferences file so muteOff can put them back. It
 * also maps sound names to ids held in AppVariables and checks whether a sound is loaded. muteOff
 * restores what the last muteOn saved; with nothing saved it falls back to half of each stream's
 * maximum.
 */
package com.sybetor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;

import com.sybetor.AppVariables;
import com.sybetor.R;

public class AudioUtil {
    public static void mute(boolean mute, Context context) {
        if (mute) {
            muteOn(context);
        } else {
            muteOff(context);
        }
    }

    /**
     * Example: with a normal ringer, music at 3 and every other stream at 0, the result is false.
     */
    public static boolean isMuted(Context context) {
        final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        final int ringerMode = audio.getRingerMode();
        // muted when the ringer is silent or vibrating, or when every stream volume is zero
        return ((ringerMode == AudioManager.RINGER_MODE_SILENT) ||
                (ringerMode == AudioManager.RINGER_MODE_VIBRATE) ||
                (
                        (audio.getStreamVolume(AudioManager.STREAM_ALARM) == 0) &&
                                (audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION) == 0) &&
                                (audio.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) &&
                                (audio.getStreamVolume(AudioManager.STREAM_RING) == 0) &&
                                (audio.getStreamVolume(AudioManager.STREAM_SYSTEM) == 0)
                ));
    }

    /**
     * The five current levels are stored before zeroing. Two calls in a row store the zeros from
     * the first call over the earlier levels, so a later muteOff restores zero.
     */
    public static void muteOn(Context context) {
        final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        final SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.file_key), Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("alarmVolume", audio.getStreamVolume(AudioManager.STREAM_ALARM));
        editor.putInt("notificationVolume", audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION));
        editor.putInt("musicVolume", audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        editor.putInt("ringVolume", audio.getStreamVolume(AudioManager.STREAM_RING));
        editor.putInt("systemVolume", audio.getStreamVolume(AudioManager.STREAM_SYSTEM));
        // apply writes to disk in the background; the new values are already visible to getInt in
        // this process.
        editor.apply();

        setVolumes(context, 0, 0, 0, 0, 0);
    }

    public static void muteOff(Context context) {
        final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        final SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.file_key), Context.MODE_PRIVATE);
        // Saved keys are kept after restoring, so repeated calls reapply the same levels. Example
        // default: a stream with maximum 15 and no saved key gets 15 / 2 = 7 by integer division.
        setVolumes(
                context,
                preferences.getInt("alarmVolume", audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) / 2),
                preferences.getInt("notificationVolume", audio.getStreamMaxVolume(AudioManager.STREAM_NOTIFICATION) / 2),
                preferences.getInt("musicVolume", audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2),
                preferences.getInt("ringVolume", audio.getStreamMaxVolume(AudioManager.STREAM_RING) / 2),
                preferences.getInt("systemVolume", audio.getStreamMaxVolume(AudioManager.STREAM_SYSTEM) / 2)
        );
    }

    /**
     * Flag 0 sets each level without showing the volume panel or playing a sound.
     */
    private static void setVolumes(Context context, Integer alarmVolume, Integer notificationVolume, Integer musicVolume, Integer ringVolume, Integer systemVolume) {
        final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_ALARM, alarmVolume, 0);
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, notificationVolume, 0);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, musicVolume, 0);
        audio.setStreamVolume(AudioManager.STREAM_RING, ringVolume, 0);
        audio.setStreamVolume(AudioManager.STREAM_SYSTEM, systemVolume, 0);
    }

    /**
     * Needs both an entry for the id and a true value for it; an id never registered reports
     * false.
     */
    public static boolean isSoundReady(int sound) {
        return (AppVariables.soundReady.containsKey(sound) && AppVariables.soundReady.get(sound));
    }

    /**
     * Matching is exact and case-sensitive, so "Orion" or any unknown name yields capella; a null
     * name throws NullPointerException from the String switch.
     */
    public static int getSound(String name) {
        int sound;

        switch (name) {
            case "arcturus":
                sound = AppVariables.arcturus;
                break;

            case "pollux":
                sound = AppVariables.pollux;
                break;

            case "bellatrix":
                sound = AppVariables.bellatrix;
                break;

            case "polaris":
                sound = AppVariables.polaris;
                break;

            case "procyon":
                sound = AppVariables.procyon;
                break;

            case "orion":
                sound = AppVariables.orion;
                break;

            default:
                sound = AppVariables.capella;
                break;
        }

        return sound;
    }
}
