package com.belrelia.executivegoldearthwatchface;

/**
 * What the watch face's left and right slots show, as last chosen on the configuration screen.
 */
public class AnalogWatchFaceService {

    /**
     * Null until set; static, so one value shared across the whole process.
     */
    public static String leftSetting;

    public static String rightSetting;
}
