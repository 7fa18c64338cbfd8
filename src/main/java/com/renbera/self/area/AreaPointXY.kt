/*
 * Holds a point's x and y coordinates plus a ratio.
 */
package com.renbera.self.area

data class AreaPointXY(
    var x: Float = 0f,
    var y: Float = 0f,
    var ratio: Float = 0F
)
