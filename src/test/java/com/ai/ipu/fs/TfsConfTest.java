/*
 * Reads settings straight from tfs.xml without a Spring context, through IpuTfsUtil, TfsConf and
 * FsManager.
 */
package com.ai.ipu.fs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.ai.ipu.fs.config.TfsConf;
import com.ai.ipu.fs.util.FsManager;
import com.ai.ipu.fs.util.IpuTfsUtil;

import org.junit.Test;

/**
 * No Spring context: the settings come from tfs.xml.
 */
public class TfsConfTest {

    @Test
    public void readsTfsXml() throws Exception {
        assertEquals("127.0.0.1:8109", IpuTfsUtil.getNsip());
        assertEquals("d", TfsConf.getValue("maxTryNum", "d"));
        // The config map must hold exactly six entries, so adding a key to the test tfs.xml
        // changes this count.
        assertEquals(6, TfsConf.getConfig().size());
    }

    @Test
    public void localFileCacheIsFalseForFalseInAnyCase() {
        // tfs.xml writes False with a capital letter, and it must still read as false.
        assertFalse(FsManager.isNeedLocalFileCache());
    }

    @Test
    public void joinsLocalFileNameToUploadFileHome() throws Exception {
        // The name is joined with a single slash to the uploadFileHome /data/tfs taken from
        // tfs.xml.
        assertEquals("/data/tfs/a.txt", FsManager.getLocalFileName("a.txt"));
        try {
            // An empty name must throw with the message "fileName is empty.".
            FsManager.getLocalFileName("");
            fail("an empty file name must be refused");
        } catch (Exception e) {
            assertEquals("fileName is empty.", e.getMessage());
        }
    }
}
