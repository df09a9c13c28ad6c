package com.ai.ipu.basic.doc;

/**
 * Stand-in for the IPU framework's NonJavaDoc marker annotation (not served by any registry).
 */
public @interface NonJavaDoc {
}
