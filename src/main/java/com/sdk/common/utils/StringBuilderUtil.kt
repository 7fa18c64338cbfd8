package com.sdk.common.utils

/**
 * StringBuilder相加操作
 * @return StringBuilder
 */
operator fun StringBuilder.plus(str: Any): StringBuilder {
    // Appends in place and returns the same builder, so a + b also changes a.
    this.append(str)
    return this
}

/**
 * StringBuffer相加操作
 * @return StringBuffer
 */
operator fun StringBuffer.plus(str: Any): StringBuffer {
    this.append(str)
    return this
}
