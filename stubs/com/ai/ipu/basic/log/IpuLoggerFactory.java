package com.ai.ipu.basic.log;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Stand-in for the IPU framework's logger factory: hands on to commons-logging (spring-jcl).
 */
public final class IpuLoggerFactory {

    private IpuLoggerFactory() {
    }

    public static ILogger getLogger(Class<?> clazz) {
        final Log log = LogFactory.getLog(clazz);
        return new ILogger() {
            public void debug(String message) {
                log.debug(message);
            }

            public void warn(String message) {
                log.warn(message);
            }

            public void error(String message) {
                log.error(message);
            }

            public void error(String message, Throwable t) {
                log.error(message, t);
            }
        };
    }

    public static ILogger createLogger(Class<?> clazz) {
        return getLogger(clazz);
    }
}
