package com.ai.ipu.fs;

import static org.junit.Assert.assertEquals;

import com.ai.ipu.fs.util.IpuTfsUtil;

import org.junit.Test;

/**
 * Run with ipu-spring-tfs.xml and no tfs.xml on the classpath (see pom.xml).
 */
public class SpringTfsFallbackTest {

    @Test
    public void readsIpuSpringTfsXmlWithoutTfsXml() throws Exception {
        // With tfs.xml absent, 8110 can only come from ipu-spring-tfs.xml.
        assertEquals("127.0.0.1:8110", IpuTfsUtil.getNsip());
    }
}
