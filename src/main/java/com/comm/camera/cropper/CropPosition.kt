/*
 * Enumerates four corner positions, each a pairing of top or bottom with left or right.
 */
package com.comm.camera.cropper

enum class CropPosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
