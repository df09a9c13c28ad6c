package com.ai.ipu.fs.config;

import com.ai.ipu.basic.doc.NonJavaDoc;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

/**
 * <p>
 * 文件服务：从yml文件获取配置
 * 
 */
@Configuration
@PropertySource(factory = YamlPropertySourceFactory.class, ignoreResourceNotFound = true, encoding = "UTF-8", value = "classpath:application.yml")
@NonJavaDoc
public class IpuTfsYml extends IpuTfsBase{
   
}
