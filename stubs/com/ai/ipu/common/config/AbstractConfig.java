package com.ai.ipu.common.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the IPU framework's AbstractConfig: loads a subclass's config once and keeps it
 * in configsMap under the subclass's simple name.
 */
public abstract class AbstractConfig {

    protected static final Map<String, Object> configsMap = new HashMap<String, Object>();

    public AbstractConfig() throws Exception {
        configsMap.put(getClass().getSimpleName(), loadConfig());
    }

    protected abstract Map<String, ?> loadConfig() throws Exception;

    /**
     * attribute attr of the config entry name; null where the config or the entry is missing
     */
    public String getAttrValue(String name, String attr) {
        Map<?, ?> configs = (Map<?, ?>) configsMap.get(getClass().getSimpleName());
        Map<?, ?> attrs = configs == null ? null : (Map<?, ?>) configs.get(name);
        return attrs == null ? null : (String) attrs.get(attr);
    }
}
