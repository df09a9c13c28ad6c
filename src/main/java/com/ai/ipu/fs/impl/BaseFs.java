package com.ai.ipu.fs.impl;

import com.ai.ipu.fs.IBaseFs;

/**
 * 文件服务实现
 */
public class BaseFs implements IBaseFs {

}
