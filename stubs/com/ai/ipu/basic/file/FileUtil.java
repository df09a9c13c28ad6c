package com.ai.ipu.basic.file;

/**
 * Stand-in for the IPU framework's FileUtil: only connectFilePath.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /**
     * dir and name joined by one '/'
     */
    public static String connectFilePath(String dir, String name) {
        return dir.replaceAll("/+$", "") + "/" + name.replaceAll("^/+", "");
    }
}
