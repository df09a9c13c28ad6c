package com.ai.ipu.basic.log;

/**
 * Stand-in for the IPU framework's logger interface: only the members that ipu-fs calls.
 */
public interface ILogger {

    void debug(String message);

    void warn(String message);

    void error(String message);

    void error(String message, Throwable t);
}
