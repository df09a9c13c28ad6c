package com.taobao.common.tfs;

import java.util.List;

/**
 * Stand-in for the Taobao TFS client (no TFS cluster can be had here): it keeps the settings,
 * and init() only says whether they are usable; it contacts no server.
 */
public class DefaultTfsManager {

    private int maxWaitThread;
    private int timeout;
    private String nsip;
    private int maxCacheItemCount;
    private int maxCacheTime;
    private String groupName;
    private int namespace;
    private List<String> uniqueServerList;

    public void setMaxWaitThread(int maxWaitThread) {
        this.maxWaitThread = maxWaitThread;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setNsip(String nsip) {
        this.nsip = nsip;
    }

    public void setMaxCacheItemCount(int maxCacheItemCount) {
        this.maxCacheItemCount = maxCacheItemCount;
    }

    public void setMaxCacheTime(int maxCacheTime) {
        this.maxCacheTime = maxCacheTime;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setNamespace(int namespace) {
        this.namespace = namespace;
    }

    public void setUniqueServerList(List<String> uniqueServerList) {
        this.uniqueServerList = uniqueServerList;
    }

    /**
     * true when the name server is given as host:port
     */
    public boolean init() {
        return nsip != null && nsip.matches("[^:\\s]+:\\d+");
    }

    public String getNsip() {
        return nsip;
    }

    public int getTimeout() {
        return timeout;
    }

    public List<String> getUniqueServerList() {
        return uniqueServerList;
    }
}
