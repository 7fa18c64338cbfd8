/*
 * Holds a mutable pair of non-null strings, a name and a value.
 */
package com.service.bean

data class TranslateBean(
    var name: String,
    var value: String
)
