/*
 * Holds one process-wide DefaultTfsManager client, built from the settings IpuTfsUtil resolves,
 * plus helpers for the local file cache switch and the local upload directory. The client is
 * created lazily: getDefaultTfsManager and getMaxTryNum call init while it is still null, and init
 * replaces both static fields. Configuration and startup failures are logged and then reported
 * through IpuUtility.error.
 */
package com.ai.ipu.fs.util;

import com.ai.ipu.basic.file.FileUtil;
import com.ai.ipu.basic.log.ILogger;
import com.ai.ipu.basic.log.IpuLoggerFactory;
import com.ai.ipu.basic.util.IpuUtility;
import com.ailk.org.apache.commons.lang3.StringUtils;
import com.taobao.common.tfs.DefaultTfsManager;

import java.util.ArrayList;
import java.util.List;

public final class FsManager {
	private static final transient ILogger logger = IpuLoggerFactory.getLogger(FsManager.class);
	private static DefaultTfsManager defaultTfsManager;
	/**
	 * Kept as the raw configured string and set together with the client in init.
	 */
	private static String maxTryNum;

	private FsManager() {
	}

    /**
     * 使用配置中的nsip初始化tfs客户端
     */
    public static void init() {
        try {
            FsManager.init(IpuTfsUtil.getNsip());
        } catch (Exception e) {
            logger.error("tfs客户端初始化失败！请检查配置文件是否存在！文件中的配置是否正确！", e);
            IpuUtility.error("tfs客户端初始化失败！请检查配置文件是否存在！文件中的配置是否正确！");
        }
    }

    /**
     * 使用指定的nsip初始化tfs客户端
     * 
     * @param nsip
     *            名称服务器地址
     */
    public static void init(String nsip) {
        try {
            // Integer.parseInt fails on a null or empty setting. That exception, like a false
            // return from init, lands in the catch below.
            maxTryNum = IpuTfsUtil.getMaxTryNum();
            defaultTfsManager = new DefaultTfsManager();
            defaultTfsManager.setMaxWaitThread(Integer.parseInt(IpuTfsUtil.getMaxWaitThread()));
            defaultTfsManager.setTimeout(Integer.parseInt(IpuTfsUtil.getTimeout()));
            defaultTfsManager.setNsip(nsip);
            defaultTfsManager.setMaxCacheItemCount(Integer.parseInt(IpuTfsUtil.getMaxCacheItemCount()));
            defaultTfsManager.setMaxCacheTime(Integer.parseInt(IpuTfsUtil.getMaxCacheTime()));
            // An empty group name, namespace or server list falls back to built-in defaults:
            // group_1, namespace 102 and a fixed two-server list.
            defaultTfsManager.setGroupName(StringUtils.defaultIfEmpty(IpuTfsUtil.getGroupName(), "group_1"));
            defaultTfsManager.setNamespace(Integer.parseInt(StringUtils.defaultIfEmpty(IpuTfsUtil.getNamespace(), "102")));
            String uniqueServerListStr = StringUtils.defaultIfEmpty(IpuTfsUtil.getUniqueServerList(), "192.168.233.141:5188,192.168.233.141:5198");
            // Split on commas with no trimming, so "a:1, b:2" yields a second entry with a leading
            // space.
            String[] servers = uniqueServerListStr.split(",");
            List<String> serverList = new ArrayList<>();
            for (int i = 0; i < servers.length; i++) {
                serverList.add(servers[i]);
            }
            defaultTfsManager.setUniqueServerList(serverList);
            if (!defaultTfsManager.init())
                throw new Exception("DefaultTfsManager初始化失败，nsip:" + nsip);
        } catch (Exception e) {
            logger.error("tfs客户端初始化失败！请检查配置文件是否存在！文件中的配置是否正确！", e);
            IpuUtility.error("tfs客户端初始化失败！请检查配置文件是否存在！文件中的配置是否正确！");
        }
    }

	public static DefaultTfsManager getDefaultTfsManager(){
		// Lazy start: the first caller triggers init with the configured nsip.
		if(defaultTfsManager==null){
			init();
		}
		return defaultTfsManager;
	}
	
	public static String getMaxTryNum(){
		if(defaultTfsManager==null){
			init();
		}
		return maxTryNum;
	}

	public static boolean isNeedLocalFileCache() {
		// Only a case-insensitive "false" turns caching off; empty, null, other text such as "no",
		// and a lookup error all leave it true.
		boolean needLocalFileCache=true;
		try {
			String tfsLocalFileCached=IpuTfsUtil.getLocalFileCache();
			if(StringUtils.isEmpty(tfsLocalFileCached))
				needLocalFileCache=true;
			else
				if("FALSE".equalsIgnoreCase(tfsLocalFileCached))
					needLocalFileCache=false;
		} catch (Exception e) {
			logger.error("couldn't get localFileCache.check tfs.xml");
		}
		return needLocalFileCache;
	}
	
	public static String getTfsFileHome() {
		String tfsUploadFileHome=null;
		try {
			tfsUploadFileHome = IpuTfsUtil.getUploadFileHome();
			// An empty value is logged and still returned; a lookup exception makes this return
			// null.
			if(StringUtils.isEmpty(tfsUploadFileHome))
				throw new Exception("uploadFileHome is empty.check tfs.xml");
		} catch (Exception e) {
			logger.error("couldn't get uploadFileHome.check tfs.xml");
		}
		return tfsUploadFileHome;
	}

	/**
	 * 根据文件名，返回本地文件的完整路径
	 * 
	 * @param fileName
	 * @return 本地文件路径
	 * @throws Exception
	 */
	public static String getLocalFileName(String fileName) throws Exception {
		if (StringUtils.isEmpty(fileName))
			throw new Exception("fileName is empty.");
		// Joins the file name to the upload directory, which may be null or empty when not
		// configured.
		return FileUtil.connectFilePath(getTfsFileHome(), fileName);
	}
	
}
