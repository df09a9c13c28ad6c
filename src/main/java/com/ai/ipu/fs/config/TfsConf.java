/*
 * Reads TFS settings from an XML file on the classpath, trying tfs.xml first and
 * ipu-spring-tfs.xml when the first is absent. It turns the file's configs list into a map keyed
 * by each entry's name attribute. One lazily created instance backs the static getValue and
 * getConfig lookups, which read entries through methods inherited from AbstractConfig. Load
 * failures are logged rather than thrown.
 */
package com.ai.ipu.fs.config;

import com.ai.ipu.basic.doc.NonJavaDoc;
import com.ai.ipu.basic.log.ILogger;
import com.ai.ipu.basic.log.IpuLoggerFactory;
import com.ai.ipu.basic.util.IpuUtility;
import com.ai.ipu.common.config.AbstractConfig;
import com.ai.ipu.common.xml.Dom4jHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.DocumentException;

/**
 * 从tfs.xml或ipu-spring-tfs.xml读取tfs配置
 */
@NonJavaDoc
public class TfsConf extends AbstractConfig {

    private static final transient ILogger log = IpuLoggerFactory.createLogger(TfsConf.class);
    final static String TFS_CONFIG_FILE = "tfs.xml";
    final static String ROOT_PATH = "configs";
    final static String CONFIG_PATH = "config";
    final static String ATTR_NAME = "name";
    final static String ATTR_VALUE = "value";

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    static TfsConf config;

    public TfsConf() throws Exception {
    }

    /**
     * 加载配置文件
     * 
     */
    protected Map<String, ?> loadConfig() throws Exception {

        // Stays null when neither file can be parsed, and loadConfig then returns that null.
        Map<String, Object> result = null;

        try {
            Dom4jHelper dh = new Dom4jHelper(getClass().getClassLoader().getResourceAsStream(TFS_CONFIG_FILE));// 初始化
            // 解析配置文件
            result = parseIpuConfig(dh.getAll());// 解析元素
            log.debug("parseIpuConfig result:" + result);
        } catch (DocumentException e) {
            boolean warning = false;
            // A nested NullPointerException cause is taken to mean the file is absent, and only
            // that case triggers the ipu-spring-tfs.xml fallback; any other parse error is logged
            // and not retried.
            if (e.getNestedException().getCause() instanceof java.lang.NullPointerException) {// tfs.xml不存在
                try {
                    Dom4jHelper dh = new Dom4jHelper(getClass().getClassLoader().getResourceAsStream("ipu-spring-tfs.xml"));// 初始化
                                                                                                                             // 解析配置文件
                    result = parseIpuConfig(dh.getAll());// 解析元素
                    log.debug("parseIpuConfig result:" + result);
                } catch (DocumentException e1) {
                    if (e1.getNestedException().getCause() instanceof java.lang.NullPointerException) {
                        // Both files are missing: this logs only a warning, because properties or
                        // YAML settings may still supply the values.
                        warning = true;
                    } else {
                        log.error("装载ipu-spring-tfs配置文件：ipu-spring-tfs.xml出错。", e1);

                    }
                }
            } else {
                log.error("装载ipu-spring-tfs配置文件：tfs.xml出错。", e);

            }
            if (warning) {
                log.warn("没有找到tfs.xml、ipu-spring-tfs.xml；如果application.properties或application.yml里也没有配置ipu.tfs，分布式文件系统tfs api将无法正常使用。");// 两个配置文件都不存在
            }
        }
        return result;
    }

    protected static TfsConf getInstance() throws Exception {
        if (config == null) {
            config = new TfsConf();
        }
        return config;
    }

    /**
     * 获取配置的属性名称的值
     * 
     * @param name
     *            属性名称
     * @param _default
     *            默认值
     * @return 属性值
     */
    public static String getValue(String name, String _default) throws Exception {

        // Only a null lookup falls back to _default; an empty string is returned as is.
        String value = getValue(name);
        return value == null ? _default : value;
    }

    /**
     * 获取配置的属性名称的值
     * 
     * @param name
     *            属性名称
     * @return 属性值
     */
    public static String getValue(String name) throws Exception {

        // Reads the value attribute of the entry whose name attribute equals name, through the
        // inherited getAttrValue.
        return getInstance().getAttrValue(name, ATTR_VALUE);
    }

    /**
     * 获取ipu所有配置
     * 
     */
    public static Map<String, ?> getConfig() throws Exception {

        // Called for its side effect of creating the instance before the shared configsMap is read
        // under this class's simple name.
        getInstance();
        return (Map<String, ?>) configsMap.get(TfsConf.class.getSimpleName());// 获取
        // 内部静态多层map结构数据
    }

    /**
     * 解析Ipu配置文件
     * 
     */
    public Map<String, Object> parseIpuConfig(Map<String, ?> data) throws Exception {

        // A null or empty document is reported through IpuUtility.error, naming tfs.xml even when
        // ipu-spring-tfs.xml was the file read.
        if (data == null || data.isEmpty())
            IpuUtility.error("报文为空，请检查配置文件" + TFS_CONFIG_FILE);

        // Each list element wraps its attributes under config_attr. For an element whose
        // config_attr is {name=nsip, value=...}, the result maps key nsip to that whole attribute
        // map, and a repeated name overwrites the earlier one.
        List<Map<String, Object>> configs = (List<Map<String, Object>>) data.get("configs");// 获取
        // 第一层数据，是个list结构

        Map<String, Object> attrsMap = null;// 属性map
        Map<String, Object> configsMap = new HashMap<String, Object>();// 按配置名称存放属性map
        for (Map<String, Object> config : configs) {// 遍历第一层
            attrsMap = (Map<String, Object>) config.get("config_attr");
            configsMap.put((String) attrsMap.get(ATTR_NAME), attrsMap);
        }

        return configsMap;
    }
}
