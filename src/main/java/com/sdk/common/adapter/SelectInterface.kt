/*
 * Contract for list items whose selection state is stored on the item itself.
 */
package com.sdk.common.adapter

interface SelectInterface {
    var  selected: Boolean
}
