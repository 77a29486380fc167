/*
 * Declares a Retrofit service whose suspend methods each take a full URL and a header map at call
 * time, so one interface can reach any endpoint. Every response body comes back as a raw String
 * for callers to parse.
 */
package com.ixdefen.onseen.model.communication

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface NetworkApi {
    @GET
    suspend fun sendGetRequest(@Url url: String,
                               @HeaderMap headers: MutableMap<String, String>,
                               @QueryMap queriesMap: MutableMap<String, String>): Response<String>

    @POST
    suspend fun sendPostRequest(@Url url: String,
                                @HeaderMap headers: MutableMap<String, String>,
                                @Body serializedString: String): Response<String>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun sendDeleteRequest(@Url url: String,
                                  @HeaderMap headers: MutableMap<String, String>,
                                  @Body serializedString: String): Response<String>

    @PUT
    suspend fun sendPutRequest(@Url url: String,
                               @HeaderMap headers: MutableMap<String, String>,
                               @Body serializedString: String): Response<String>
}
