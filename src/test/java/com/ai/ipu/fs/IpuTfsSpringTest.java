package com.ai.ipu.fs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ai.ipu.fs.impl.BaseFs;
import com.ai.ipu.fs.util.FsManager;
import com.ai.ipu.fs.util.IpuTfsUtil;
import com.taobao.common.tfs.DefaultTfsManager;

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
        assertEquals("10", IpuTfsUtil.getMaxWaitThread());// 默认值，不取tfs.xml的20
        assertEquals("10000", IpuTfsUtil.getMaxCacheTime());
        assertEquals("true", IpuTfsUtil.getLocalFileCache());
    }

    @Test
    public void readsApplicationProperties() throws Exception {
        assertEquals("/tmp/tfs", IpuTfsUtil.getUploadFileHome());
    }

    @Test
    public void buildsTfsClientFromSettings() throws Exception {
        DefaultTfsManager manager = FsManager.getDefaultTfsManager();
        assertEquals("127.0.0.1:8108", manager.getNsip());
        assertEquals(3000, manager.getTimeout());
        assertEquals("5", FsManager.getMaxTryNum());
        assertTrue(FsManager.isNeedLocalFileCache());
    }

    @Test
    public void holdsBaseFsBean() {
        assertTrue(context.getBean(IBaseFs.class) instanceof BaseFs);
    }
}
