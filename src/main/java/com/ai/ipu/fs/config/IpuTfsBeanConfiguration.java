/*
 * Registers the IBaseFs bean, backed by BaseFs.
 */
package com.ai.ipu.fs.config;

import com.ai.ipu.fs.IBaseFs;
import com.ai.ipu.fs.impl.BaseFs;
import com.ai.ipu.fs.util.IpuTfsUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 文件服务Bean配置
 */
@Configuration
public class IpuTfsBeanConfiguration {

    /**
     * Optional, so the context still starts when no IpuTfsUtil bean exists.
     */
    @Autowired(required = false)
    IpuTfsUtil ipuTfsUtil;

    /**
     * Built with the no-argument constructor; no settings are passed in here.
     */
    @Bean
    IBaseFs iBaseFs() throws Exception {
        return new BaseFs();
    }
}
