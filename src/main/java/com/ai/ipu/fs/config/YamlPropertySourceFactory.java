/*
 * Turns a YAML resource into a Spring PropertySource, so that a @PropertySource can load .yml
 * files: YamlPropertiesFactoryBean reads the YAML into Properties, which are then wrapped under
 * the given name or, when none is given, under the file name.
 */
package com.ai.ipu.fs.config;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.springframework.beans.factory.config.YamlPropertiesFactoryBean;
import org.springframework.core.env.PropertiesPropertySource;
import org.springframework.core.env.PropertySource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.EncodedResource;
import org.springframework.core.io.support.PropertySourceFactory;

/**
 * <p>
 * 文件服务：把yml文件装载为PropertySource
 * 
 */
public class YamlPropertySourceFactory implements PropertySourceFactory {

    @Override
    public PropertySource<?> createPropertySource(String name, EncodedResource resource) throws IOException {
        Resource yml = resource.getResource();
        // The existence check comes before parsing, so a missing file raises FileNotFoundException
        // instead of producing an empty property source.
        if (!yml.exists()) {
            throw new FileNotFoundException(yml.getDescription());// 由ignoreResourceNotFound忽略
        }
        YamlPropertiesFactoryBean factory = new YamlPropertiesFactoryBean();
        factory.setResources(yml);
        // Nested YAML keys come out flattened with dots, so ipu: tfs: nsip: is looked up as
        // ipu.tfs.nsip.
        return new PropertiesPropertySource(name != null ? name : yml.getFilename(), factory.getObject());
    }
}
