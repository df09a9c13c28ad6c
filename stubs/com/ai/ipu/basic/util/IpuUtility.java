package com.ai.ipu.basic.util;

/**
 * Stand-in for the IPU framework's IpuUtility: only error(String), which never returns.
 */
public final class IpuUtility {

    private IpuUtility() {
    }

    public static void error(String message) {
        throw new RuntimeException(message);
    }
}
