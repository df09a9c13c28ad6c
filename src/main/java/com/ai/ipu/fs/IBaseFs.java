package com.ai.ipu.fs;

/**
 * 文件服务接口
 */
public interface IBaseFs {

}
