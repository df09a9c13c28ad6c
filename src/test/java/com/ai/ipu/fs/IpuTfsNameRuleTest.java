/*
 * Starts Spring contexts over com.ai.ipu.fs with some ipu.tfs.* system properties set to blank,
 * then checks which value IpuTfsUtil reports.
 */
package com.ai.ipu.fs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.ai.ipu.fs.util.FsManager;
import com.ai.ipu.fs.util.IpuTfsUtil;

import org.junit.After;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * A blank key in the Spring settings falls back to tfs.xml only while ipu.tfs.name is blank too.
 */
public class IpuTfsNameRuleTest {

    /**
     * System properties are JVM-wide, so they are cleared after each test to keep one test's blank
     * keys out of the next test and out of later test classes.
     */
    @After
    public void clear() {
        System.clearProperty("ipu.tfs.timeout");
        System.clearProperty("ipu.tfs.nsip");
        System.clearProperty("ipu.tfs.name");
    }

    @Test
    public void blankKeyWithoutNameFallsBackToTfsXml() throws Exception {
        // There is no ipu.tfs.name here, so this blank timeout must give the 2000 from tfs.xml
        // rather than an empty string.
        System.setProperty("ipu.tfs.timeout", "");
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.ai.ipu.fs")) {
            assertEquals("2000", IpuTfsUtil.getTimeout());
        }
    }

    @Test
    public void blankKeyWithNameStaysBlankAndTfsClientFails() throws Exception {
        // Because ipu.tfs.name is set, the blank nsip is kept as it is, and the client built from
        // it has no host:port.
        System.setProperty("ipu.tfs.nsip", "");
        System.setProperty("ipu.tfs.name", "tfs");
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.ai.ipu.fs")) {
            assertEquals("", IpuTfsUtil.getNsip());
            FsManager.init();// DefaultTfsManager.init()返回false
            // fail throws AssertionError, which the RuntimeException catch below does not catch,
            // so the test fails if init returns normally.
            fail("a blank nsip must stop the tfs client");
        } catch (RuntimeException e) {
            assertEquals("tfs客户端初始化失败！请检查配置文件是否存在！文件中的配置是否正确！", e.getMessage());
        }
    }
}
