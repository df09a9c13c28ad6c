/*
 * Checks that a Spring context over com.ai.ipu.fs still starts when there is no settings file at
 * all, leaving nsip null.
 */
package com.ai.ipu.fs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ai.ipu.fs.util.FsManager;
import com.ai.ipu.fs.util.IpuTfsUtil;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Run with no application.yml, application.properties, tfs.xml nor ipu-spring-tfs.xml on the classpath (see pom.xml).
 */
public class NoConfigFallbackTest {

    @Test
    public void contextStartsAndValuesAreNullWithoutConfigFiles() throws Exception {
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.ai.ipu.fs")) {
            assertNull(IpuTfsUtil.getNsip());
            // With no setting present, the local file cache counts as needed, which is the
            // opposite of the False that tfs.xml gives in the other tests.
            assertTrue(FsManager.isNeedLocalFileCache());
        }
    }
}
