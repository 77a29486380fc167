/*
 * Builds the search filter text for a job query. serialize writes only non-empty text filters and
 * non-null numbers into a Gson JsonObject, returns its JSON string, and never writes latitude or
 * longitude.
 */
package com.ixdefen.onseen.model.job

import com.google.gson.JsonObject

data class JobFilterOptionDataModel(
    var keyword: String? = "", // 關鍵字
    var city: String? = "", // 工作地點一級
    var county: String? = "", // 工作地點二級
    var employerName: String? = "", // 雇主名稱
    var zipCode: String? = "", // 郵遞區號
    var radius: Int? = 20, // 搜尋半徑
    var pageIndex: Int? = 1, // 起始頁
    var pageSize: Int? = 50, // 每頁筆數
    var latitude: Double? = 0.0, // 緯度
    var longitude: Double? = 0.0, // 經度
) {
    fun serialize(): String {
        val jsonObject = JsonObject()
        // keyword, employer_name and zip are wrapped in two single quotes on each side, so keyword
        // abc is sent as ''abc''. city and county are sent bare.
        if (this.keyword.isNullOrEmpty() == false) {
            jsonObject.addProperty("keyword", "''${this.keyword}''")
        }
        if (this.city.isNullOrEmpty() == false) {
            jsonObject.addProperty("city", this.city)
        }
        if (this.county.isNullOrEmpty() == false) {
            jsonObject.addProperty("county", this.county)
        }
        if (this.employerName.isNullOrEmpty() == false) {
            jsonObject.addProperty("employer_name", "''${this.employerName}''")
        }
        if (this.zipCode.isNullOrEmpty() == false) {
            jsonObject.addProperty("zip", "''${this.zipCode}''")
        }
        this.radius?.let {
            // Numbers are sent as strings. A radius of 10 becomes "20" and 80 becomes "50".
            val radius = it.coerceIn(20, 50) // 最小20 最大50
            jsonObject.addProperty("radius", String.format("%d", radius))
        }
        this.pageIndex?.let {
            // A page index of 0 or below is sent as "1".
            jsonObject.addProperty("page_index", String.format("%d", it.coerceAtLeast(1)))
        }
        this.pageSize?.let {
            // The page size is not clamped, so 0 is sent as "0".
            jsonObject.addProperty("page_size", String.format("%d", this.pageSize))
        }
        return jsonObject.toString()
    }
}
