/*
 * Holds three nullable token strings, each null until assigned.
 */
package com.ixdefen.onseen.model

data class AuthTokenDataModel (
    var idToken: String? = null,
    var accessToken: String? = null,
    var tokenType: String? = null
)
