/*
 * Holds the user's profile and moves it between JSON and memory. deserialize fills fields in place
 * from a reply's org.json object, clone copies another instance into this one, and
 * serializeForUpdate writes the editable fields as Gson JSON text for the update request. Keys are
 * camelCase in both directions, and radius is the only number.
 */
package com.ixdefen.onseen.model.user

import com.google.gson.JsonObject
import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.model.utils.isKeyAvailable
import org.json.JSONObject

/**
 * The signed-in user's profile, filled from the `data` object of the profile and profile-edit
 * replies. authToken is sent back as the "auth_token" header.
 */
data class UserDataModel(
    var id: String? = "",
    var authToken: String? = null,
    var firstName: String? = "",
    var lastName: String? = "",
    var fullName: String? = "",
    var email: String? = "",
    var phone: String? = "",
    var fullAddress: String? = "",
    var address: String? = "",
    var address2: String? = "",
    var city: String? = "",
    var county: String? = "",
    var state: String? = "",
    var zip: String? = "",
    var jobFunction: String? = "",
    var occupation: String? = "",
    var industry: String? = "",
    var jobType: String? = "",
    var salary: String? = "",
    var education: String? = "",
    var skill: String? = "",
    var certifications: String? = "",
    var radius: Int? = null
) {
    /**
     * Only keys whose value isn't null overwrite fields; the others keep their current values.
     */
    fun deserialize(jsonObject: JSONObject) {
        // Only available keys change fields: for {"firstName":"J","radius":"15"}, firstName
        // becomes "J" and radius becomes 15, since getInt reads numeric text. Every other field
        // keeps its value. getString turns a numeric id such as 12 into "12".
        if (jsonObject.isKeyAvailable("id")) id = UtilsString.parseString(jsonObject.getString("id"))
        // A reply without authToken leaves the stored token as it was, which keeps the header
        // value across profile refreshes that omit it.
        if (jsonObject.isKeyAvailable("authToken")) authToken = UtilsString.parseString(jsonObject.getString("authToken"))
        if (jsonObject.isKeyAvailable("firstName")) firstName = UtilsString.parseString(jsonObject.getString("firstName"))
        if (jsonObject.isKeyAvailable("lastName")) lastName = UtilsString.parseString(jsonObject.getString("lastName"))
        if (jsonObject.isKeyAvailable("fullName")) fullName = UtilsString.parseString(jsonObject.getString("fullName"))
        if (jsonObject.isKeyAvailable("email")) email = UtilsString.parseString(jsonObject.getString("email"))
        if (jsonObject.isKeyAvailable("phone")) phone = UtilsString.parseString(jsonObject.getString("phone"))
        if (jsonObject.isKeyAvailable("fullAddress")) fullAddress = UtilsString.parseString(jsonObject.getString("fullAddress"))
        if (jsonObject.isKeyAvailable("address")) address = UtilsString.parseString(jsonObject.getString("address"))
        if (jsonObject.isKeyAvailable("address2")) address2 = UtilsString.parseString(jsonObject.getString("address2"))
        if (jsonObject.isKeyAvailable("city")) city = UtilsString.parseString(jsonObject.getString("city"))
        if (jsonObject.isKeyAvailable("county")) county = UtilsString.parseString(jsonObject.getString("county"))
        if (jsonObject.isKeyAvailable("state")) state = UtilsString.parseString(jsonObject.getString("state"))
        if (jsonObject.isKeyAvailable("zip")) zip = UtilsString.parseString(jsonObject.getString("zip"))
        if (jsonObject.isKeyAvailable("jobFunction")) jobFunction = UtilsString.parseString(jsonObject.getString("jobFunction"))
        if (jsonObject.isKeyAvailable("occupation")) occupation = UtilsString.parseString(jsonObject.getString("occupation"))
        if (jsonObject.isKeyAvailable("industry")) industry = UtilsString.parseString(jsonObject.getString("industry"))
        if (jsonObject.isKeyAvailable("jobType")) jobType = UtilsString.parseString(jsonObject.getString("jobType"))
        if (jsonObject.isKeyAvailable("salary")) salary = UtilsString.parseString(jsonObject.getString("salary"))
        if (jsonObject.isKeyAvailable("education")) education = UtilsString.parseString(jsonObject.getString("education"))
        if (jsonObject.isKeyAvailable("skill")) skill = UtilsString.parseString(jsonObject.getString("skill"))
        if (jsonObject.isKeyAvailable("certifications")) certifications = UtilsString.parseString(jsonObject.getString("certifications"))
        // getInt throws JSONException when the value can't be read as a number.
        if (jsonObject.isKeyAvailable("radius")) radius = UtilsString.parseInt(jsonObject.getInt("radius"), 0)
    }

    /**
     * Copies every field of other into this instance.
     */
    fun clone(other: UserDataModel) {
        // Overwrites this instance in place, so every holder of a reference sees the new values.
        // authToken is copied too, so a source with a null token clears this one.
        id = other.id
        authToken = other.authToken
        firstName = other.firstName
        lastName = other.lastName
        fullName = other.fullName
        email = other.email
        phone = other.phone
        fullAddress = other.fullAddress
        address = other.address
        address2 = other.address2
        city = other.city
        county = other.county
        state = other.state
        zip = other.zip
        jobFunction = other.jobFunction
        occupation = other.occupation
        industry = other.industry
        jobType = other.jobType
        salary = other.salary
        education = other.education
        skill = other.skill
        certifications = other.certifications
        radius = other.radius
    }

    /**
     * Body of the profile update. authToken, fullName and fullAddress are left out: the token
     * travels in the header and the server derives the two full fields.
     */
    fun serializeForUpdate(): String {
        // Gson writes null fields as JSON null and radius as a number: radius 25 gives
        // "radius":25, and an unset radius gives "radius":null. Keys come out in the order they
        // are added.
        val jsonObject = JsonObject()
        jsonObject.addProperty("id", id)
        jsonObject.addProperty("firstName", firstName)
        jsonObject.addProperty("lastName", lastName)
        jsonObject.addProperty("email", email)
        jsonObject.addProperty("phone", phone)
        jsonObject.addProperty("address", address)
        jsonObject.addProperty("address2", address2)
        jsonObject.addProperty("city", city)
        jsonObject.addProperty("county", county)
        jsonObject.addProperty("state", state)
        jsonObject.addProperty("zip", zip)
        jsonObject.addProperty("jobFunction", jobFunction)
        jsonObject.addProperty("occupation", occupation)
        jsonObject.addProperty("industry", industry)
        jsonObject.addProperty("jobType", jobType)
        jsonObject.addProperty("salary", salary)
        jsonObject.addProperty("education", education)
        jsonObject.addProperty("skill", skill)
        jsonObject.addProperty("certifications", certifications)
        // Empty strings stay "", so a cleared text field is sent as an empty value rather than
        // left out.
        jsonObject.addProperty("radius", radius)

        return jsonObject.toString()
    }
}
