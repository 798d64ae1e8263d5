/*
 * Holds the global debug switch; it starts false, so Logger prints nothing until it is set.
 */
package com.velrania.file.debug;

public class DebugConfig {
    /**
     * 是否开启调试模式
     */
    public static boolean enabled;

}
