/*
 * Holds the file-service settings that Spring injects from ipu.tfs.* properties, each kept as the
 * raw String with no parsing or checking. Subclasses only choose the property source. Readers such
 * as IpuTfsUtil convert the strings and decide whether to use them or the XML values.
 */
package com.ai.ipu.fs.config;

import com.ai.ipu.basic.doc.NonJavaDoc;

import org.springframework.beans.factory.annotation.Value;

/**
 * <p>
 * 文件服务：配置基类，子类为其继承及补充
 * <p>
 */
@NonJavaDoc
public class IpuTfsBase {

    /**
     * tfs名称
     */
    @Value("${ipu.tfs.name:}")
    protected String tfsName;
    /**
     * 最大等待的线程数
     */
    @Value("${ipu.tfs.maxWaitThread:10}")
    protected String maxWaitThread;
    /**
     * 超时时间
     */
    @Value("${ipu.tfs.timeout:}")
    protected String timeout;
    /**
     * 名称服务器IP地址
     */
    @Value("${ipu.tfs.nsip:}")
    protected String nsip;
    /**
     * 最大缓存数
     */
    @Value("${ipu.tfs.maxCacheItemCount:}")
    protected String maxCacheItemCount;
    /**
     * 最大缓存时间
     */
    @Value("${ipu.tfs.maxCacheTime:10000}")
    protected String maxCacheTime;
    /**
     * 最大尝试次数
     */
    @Value("${ipu.tfs.maxTryNum:3}")
    protected String maxTryNum;
    /**
     * 上传的路径
     */
    @Value("${ipu.tfs.uploadFileHome:}")
    protected String uploadFileHome;

    /**
     * 本地缓存
     */
    @Value("${ipu.tfs.localFileCache:true}")
    protected String localFileCache;
    /**
     * 组名
     */
    @Value("${ipu.tfs.groupName:}")
    protected String groupName;
    /**
     * 命名空间
     */
    @Value("${ipu.tfs.namespace:}")
    protected String namespace;
    /**
     * 唯一性服务器地址，逗号分隔
     */
    @Value("${ipu.tfs.uniqueServerList:}")
    protected String uniqueServerList;

    /**
     * A blank value here makes IpuTfsUtil fall back to tfs.xml values key by key; a non-blank one
     * makes these fields win for every key.
     */
    public String getTfsName() {
        return tfsName;
    }

    /**
     * Defaults to "10" when the property is absent, so it is non-blank even without configuration.
     */
    public String getMaxWaitThread() {
        return maxWaitThread;
    }

    /**
     * Empty by default; when this value is the one chosen, FsManager's Integer.parseInt fails on
     * it.
     */
    public String getTimeout() {
        return timeout;
    }

    public String getNsip() {
        return nsip;
    }

    public String getMaxCacheItemCount() {
        return maxCacheItemCount;
    }

    public String getMaxCacheTime() {
        return maxCacheTime;
    }

    public String getMaxTryNum() {
        return maxTryNum;
    }

    public String getUploadFileHome() {
        return uploadFileHome;
    }

    public String getLocalFileCache() {
        return localFileCache;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getUniqueServerList() {
        return uniqueServerList;
    }
}
