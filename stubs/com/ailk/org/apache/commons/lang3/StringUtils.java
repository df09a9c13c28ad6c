package com.ailk.org.apache.commons.lang3;

/**
 * Stand-in for the maker's repackaged commons-lang3: hands on to org.apache.commons.lang3.
 */
public class StringUtils extends org.apache.commons.lang3.StringUtils {
}
