/*
 * App-wide constants: log tag, fallback error message, splash delay in milliseconds and marker
 * zoom level.
 */
package com.ixdefen.onseen.model.utils

class Constant {

    companion object {
        const val TAG = "appDebug"
        const val UNKNOWN_ERROR = "Unknown error has occurred!"
        const val TIMEOUT_SPLASH_SCREEN = 3000L
        const val MARKER_ZOOM_LEVEL = 14f
    }

}
