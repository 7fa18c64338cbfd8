/*
 * Pairs an integer number with a string type, listed by FreeTrialEntity.
 */
package com.sdk.common.bean

data class Data(
    val number: Int,
    val type: String
)
