/*
 * Wraps a list of Data entries, each a number and a type.
 */
package com.sdk.common.bean

data class FreeTrialEntity(
    val data: List<Data>
)
