package com.evtetor.application;

/**
 * Framework-wide settings that an app may change in its onCreate.
 */
public class GlobalConstant {
    public static String ME_ACTIVE_LABEL;
    public static boolean ENABLE_REWARD = true;
}
