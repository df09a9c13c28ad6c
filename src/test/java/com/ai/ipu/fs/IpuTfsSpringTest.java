/*
 * Shares one Spring context across all tests of the class, opened before the first test and closed
 * after the last. The tests check that IpuTfsUtil and FsManager report the values from the test
 * application.yml and application.properties, while keys those files lack come from tfs.xml.
 */
package com.ai.ipu.fs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ai.ipu.fs.impl.BaseFs;
import com.ai.ipu.fs.util.FsManager;
import com.ai.ipu.fs.util.IpuTfsUtil;
import com.taobao.common.tfs.DefaultTfsManager;

import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * A Spring context over com.ai.ipu.fs with the test application.yml and application.properties (tfs.xml also on the classpath).
 */
public class IpuTfsSpringTest {

    private static AnnotationConfigApplicationContext context;

    @BeforeClass
    public static void start() {
        context = new AnnotationConfigApplicationContext("com.ai.ipu.fs");
    }

    @AfterClass
    public static void stop() {
        context.close();
    }

    @Test
    public void readsApplicationYmlAndKeepsDefaults() throws Exception {
        assertEquals("127.0.0.1:8108", IpuTfsUtil.getNsip());
        assertEquals("5", IpuTfsUtil.getMaxTryNum());
        assertEquals("20", IpuTfsUtil.getMaxWaitThread());// 没有ipu.tfs.name时取tfs.xml的值，不取默认值10
        assertEquals("10000", IpuTfsUtil.getMaxCacheTime());
    }

    @Test
    public void readsApplicationProperties() throws Exception {
        assertEquals("/tmp/tfs", IpuTfsUtil.getUploadFileHome());
    }

    @Test
    public void buildsTfsClientFromSettings() throws Exception {
        DefaultTfsManager manager = FsManager.getDefaultTfsManager();
        assertEquals("127.0.0.1:8108", manager.getNsip());
        // The client reports the int 3000, so the timeout setting has been parsed into a number on
        // its way to DefaultTfsManager.
        assertEquals(3000, manager.getTimeout());
        assertEquals("5", FsManager.getMaxTryNum());
        // List equality depends on order, so the two servers must reach the client in exactly this
        // order.
        assertEquals(Arrays.asList("127.0.0.1:5188", "127.0.0.1:5198"), manager.getUniqueServerList());
        assertFalse(FsManager.isNeedLocalFileCache());// tfs.xml的False
    }

    @Test
    public void holdsBaseFsBean() {
        assertTrue(context.getBean(IBaseFs.class) instanceof BaseFs);
    }
}
