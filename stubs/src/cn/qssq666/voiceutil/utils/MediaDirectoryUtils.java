// Stand-in for cn.qssq666.voiceutil (not served): where the recorder puts its files, as the app provides it.
package cn.qssq666.voiceutil.utils;

import java.io.File;

public class MediaDirectoryUtils {

    private static MediaManagerProvider sProvider;

    public static void setMediaManagerProvider(MediaManagerProvider provider) {
        sProvider = provider;
    }

    public static MediaManagerProvider getMediaManagerProvider() {
        return sProvider;
    }

    public interface MediaManagerProvider {
        /** Folder of the recordings. */
        File getCachePath();

        File getTempCacheWavFileName();

        File getTempCachePcmFileName();

        File getTempAmrFileName();

        File getTempMp3FileName();

        File getTempAACFileName();

        /** File name, inside getCachePath(), of a new recording of the given kind ("mp3"). */
        String productFileName(String tag);
    }
}
