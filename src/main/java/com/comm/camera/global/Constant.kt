/*
 * Holds storage paths: a folder named APP_NAME under FileUtils' root path, with DIR_ROOT ending in
 * a separator.
 */
package com.comm.camera.global

import com.sdk.common.utils.FileUtils
import java.io.File

object Constant {

    /**
     * 文件目录名
     */
    const val APP_NAME = "WildmaIDCardCamera"
    val BASE_DIR = APP_NAME + File.separator
    val DIR_ROOT = "${FileUtils.getRootPath()}${File.separator}$BASE_DIR"

}
