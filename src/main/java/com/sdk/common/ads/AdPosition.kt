/*
 * Defines ad placement identifiers as compile-time string constants. Each is built by putting
 * IDENTY in front of a slot name, so every value shares that prefix; AD_START_HOT, for example, is
 * IDENTY followed by start_hot.
 */
package com.sdk.common.ads

interface AdPosition {
    companion object{
        const val IDENTY="fxsm_"
        /**
         * 开屏-冷启动
         */
        const val AD_START_COLD = IDENTY + "start_cold"
        /**
         * 开屏-热启动
         */
        const val AD_START_HOT = IDENTY + "start_hot"

        /**
         * 大插屏-申请
         */
        const val AD_APPLY_INSERT = IDENTY + "biginsert"

        /**
         * 自运营
         */
        const val AD_APPLY_ZYY_INSERT = IDENTY + "ziyunying"

        /**
         * 开屏-冷启动
         */
        const val AD_START_COLD_2 = IDENTY + "start_cold_2"
        /**
         * 开屏-热启动
         */
        const val AD_START_HOT_2 = IDENTY + "start_hot_2"
    }
}
