/*
 * Resolves each TFS setting from either the Spring-bound IpuTfsYml fields or the tfs.xml entries
 * read by TfsConf. Static getters expose the choice, so non-Spring code such as FsManager can call
 * them. The Spring-created instance stores itself in a static field at startup; until that
 * happens, or without Spring, every getter reads TfsConf. When tfsName is non-blank the bound
 * values win for all keys. When it is blank, the XML value is chosen per key under one of two
 * rules, depending on whether the property has a built-in default.
 */
package com.ai.ipu.fs.util;

import com.ai.ipu.fs.config.IpuTfsYml;
import com.ai.ipu.fs.config.TfsConf;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.jsoup.helper.StringUtil;
import org.springframework.stereotype.Component;

@Component
public class IpuTfsUtil {
    @Resource
    IpuTfsYml ipuTfsYml;

    /**
     * @param ipuTfsYml the ipuTfsYml to set
     */
    public void setIpuTfsYml(IpuTfsYml ipuTfsYml) {
        this.ipuTfsYml = ipuTfsYml;
    }

    /**
     * Set in init; stays null outside a Spring context, which routes every getter to TfsConf.
     */
    private static IpuTfsUtil ipuTfsUtil;
    @PostConstruct // 初始化
    public void init() {
        ipuTfsUtil = this;
        ipuTfsUtil.ipuTfsYml = ipuTfsYml;
    }
    public static String getLocalFileCache() throws Exception {
        // Rule for keys whose bound property has a default (this one, maxCacheTime, maxTryNum,
        // maxWaitThread): with tfsName blank, any non-null tfs.xml value beats the bound default
        // "true". If tfs.xml has none, the bound value is returned.
        if (ipuTfsUtil == null || ipuTfsUtil.ipuTfsYml == null || (StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getTfsName())&&TfsConf.getValue("localFileCache") != null)) {// 有默认值，tfs.xml配置优先
            return TfsConf.getValue("localFileCache");
        }
        return ipuTfsUtil.ipuTfsYml.getLocalFileCache();
    }
    public static String getMaxCacheItemCount() throws Exception {
        // Rule for keys without a default: with tfsName blank, the bound value is used only if it
        // is non-blank. Otherwise the tfs.xml value is returned, which may be null.
        if (ipuTfsUtil == null || ipuTfsUtil.ipuTfsYml == null || (StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getTfsName())&&StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getMaxCacheItemCount()))) {
            return TfsConf.getValue("maxCacheItemCount");
        }
        return ipuTfsUtil.ipuTfsYml.getMaxCacheItemCount();
    }
    public static String getMaxCacheTime() throws Exception {
        if (ipuTfsUtil == null || ipuTfsUtil.ipuTfsYml == null || (StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getTfsName())&&TfsConf.getValue("maxCacheTime") != null)) {// 有默认值，tfs.xml配置优先
            return TfsConf.getValue("maxCacheTime");
        }
        return ipuTfsUtil.ipuTfsYml.getMaxCacheTime();
    }
    public static String getMaxTryNum() throws Exception {
        // Example with tfsName blank: a tfs.xml maxTryNum of 5 gives "5", and no entry gives the
        // bound default "3". With tfsName set, the bound value is returned even if tfs.xml
        // differs.
        if (ipuTfsUtil == null || ipuTfsUtil.ipuTfsYml == null || (StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getTfsName())&&TfsConf.getValue("maxTryNum") != null)) {// 有默认值，tfs.xml配置优先
            return TfsConf.getValue("maxTryNum");
        }
        return ipuTfsUtil.ipuTfsYml.getMaxTryNum();
    }
    public static String getMaxWaitThread() throws Exception {
        if (ipuTfsUtil == null || ipuTfsUtil.ipuTfsYml == null || (StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getTfsName())&&TfsConf.getValue("maxWaitThread") != null)) {// 有默认值，tfs.xml配置优先
            return TfsConf.getValue("maxWaitThread");
        }
        return ipuTfsUtil.ipuTfsYml.getMaxWaitThread();
    }
    public static String getNsip() throws Exception {
        // Example: with tfsName blank and ipu.tfs.nsip unset, the tfs.xml nsip is returned, and
        // FsManager passes it to the client unchecked.
        if (ipuTfsUtil == null || ipuTfsUtil.ipuTfsYml == null || (StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getTfsName())&&StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getNsip()))) {
            return TfsConf.getValue("nsip");
        }
        return ipuTfsUtil.ipuTfsYml.getNsip();
    }
    public static String getTimeout() throws Exception {
        if (ipuTfsUtil == null || ipuTfsUtil.ipuTfsYml == null || (StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getTfsName())&&StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getTimeout()))) {
            return TfsConf.getValue("timeout");
        }
        return ipuTfsUtil.ipuTfsYml.getTimeout();
    }
    public static String getUploadFileHome() throws Exception {
        if (ipuTfsUtil == null || ipuTfsUtil.ipuTfsYml == null || (StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getTfsName())&&StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getUploadFileHome()))) {
            return TfsConf.getValue("uploadFileHome");
        }
        return ipuTfsUtil.ipuTfsYml.getUploadFileHome();
    }
    public static String getGroupName() throws Exception {
        if (ipuTfsUtil == null || ipuTfsUtil.ipuTfsYml == null || (StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getTfsName())&&StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getGroupName()))) {
            return TfsConf.getValue("groupName");
        }
        return ipuTfsUtil.ipuTfsYml.getGroupName();
    }
    public static String getNamespace() throws Exception {
        if (ipuTfsUtil == null || ipuTfsUtil.ipuTfsYml == null || (StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getTfsName())&&StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getNamespace()))) {
            return TfsConf.getValue("namespace");
        }
        return ipuTfsUtil.ipuTfsYml.getNamespace();
    }
    public static String getUniqueServerList() throws Exception {
        if (ipuTfsUtil == null || ipuTfsUtil.ipuTfsYml == null || (StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getTfsName())&&StringUtil.isBlank(ipuTfsUtil.ipuTfsYml.getUniqueServerList()))) {
            return TfsConf.getValue("uniqueServerList");
        }
        return ipuTfsUtil.ipuTfsYml.getUniqueServerList();
    }
}
