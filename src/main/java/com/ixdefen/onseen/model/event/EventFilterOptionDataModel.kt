/*
 * Carries a county and a keyword, each defaulting to an empty string.
 */
package com.ixdefen.onseen.model.event

data class EventFilterOptionDataModel(
    var county: String? = "",
    var keyword: String? = "")
