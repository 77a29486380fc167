/*
 * Selects the app environment, fixed here as PRODUCTION in a read-only value.
 */
package com.ixdefen.onseen.model.utils

import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumAppEnvironment

class UtilsConfig {

    companion object {
        val appEnvironment = EnumAppEnvironment.PRODUCTION
    }

}
