/*
 * Command-line demo that opens a Spring context over com.ai.ipu.fs and prints the ipu.tfs settings
 * as IpuTfsUtil reads them. It then prints what the TFS client and FsManager were given, the local
 * path for each argument, and finally the class behind the IBaseFs bean.
 */
package com.ai.ipu.fs.example;

import com.ai.ipu.fs.IBaseFs;
import com.ai.ipu.fs.util.FsManager;
import com.ai.ipu.fs.util.IpuTfsUtil;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * Example: a user's Spring context over com.ai.ipu.fs, reading the ipu.tfs settings of the
 * application.yml (and application.properties) on its classpath; the arguments are file names.
 */
public class IpuFsExample {

    public static void main(String[] args) throws Exception {
        // The try-with-resources closes the context when main ends, even if one of the prints
        // throws.
        try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext("com.ai.ipu.fs")) {
            System.out.println("nsip: " + IpuTfsUtil.getNsip());
            System.out.println("timeout: " + IpuTfsUtil.getTimeout());
            System.out.println("maxWaitThread: " + IpuTfsUtil.getMaxWaitThread());
            System.out.println("maxCacheItemCount: " + IpuTfsUtil.getMaxCacheItemCount());
            System.out.println("maxCacheTime: " + IpuTfsUtil.getMaxCacheTime());
            System.out.println("maxTryNum: " + IpuTfsUtil.getMaxTryNum());
            System.out.println("uploadFileHome: " + IpuTfsUtil.getUploadFileHome());
            System.out.println("localFileCache: " + IpuTfsUtil.getLocalFileCache());
            System.out.println("tfs client nsip: " + FsManager.getDefaultTfsManager().getNsip());
            System.out.println("FsManager.getMaxTryNum: " + FsManager.getMaxTryNum());
            System.out.println("FsManager.isNeedLocalFileCache: " + FsManager.isNeedLocalFileCache());
            // With no arguments this loop prints nothing and the run goes straight to the bean
            // line.
            for (String name : args) {
                // Each name is tried on its own, so a bad one, such as an empty string, prints its
                // error message and the loop moves on to the next argument.
                try {
                    System.out.println("getLocalFileName(" + name + "): " + FsManager.getLocalFileName(name));
                } catch (Exception e) {
                    System.out.println("getLocalFileName(" + name + "): error: " + e.getMessage());
                }
            }
            // The class name shows which implementation Spring found for IBaseFs during the
            // package scan.
            System.out.println("IBaseFs bean: " + context.getBean(IBaseFs.class).getClass().getName());
        }
    }
}
