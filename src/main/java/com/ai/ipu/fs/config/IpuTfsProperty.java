package com.ai.ipu.fs.config;

import com.ai.ipu.basic.doc.NonJavaDoc;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

/**
 * <p>
 * 文件服务：从properties文件获取配置
 * 
 */
@PropertySource(value = "classpath:application.properties", ignoreResourceNotFound = true, encoding = "UTF-8")
@Configuration
@NonJavaDoc
public class IpuTfsProperty extends IpuTfsBase {

}
