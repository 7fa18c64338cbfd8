/*
 * Pairs an ID card type key with the title shown for it.
 */
package com.renbera.scan.bean

data class IDCardItemBean(
    val idcardType: String,
    val title: String,
)
