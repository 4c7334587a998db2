/*
 * Builds a GetUserResponse from a document with two parts: a "data" object holding an "MltcUser"
 * entry, and an "included" array of customer wrappers. The user is parsed, given the unwrapped
 * customers, marked as not a guest and then stored as the response.
 */
package lv.gardalix.manslattelecom.web.converter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import lv.gardalix.manslattelecom.model.common.MltcCustomer
import lv.gardalix.manslattelecom.model.common.User
import lv.gardalix.manslattelecom.web.response.GetUserResponse

class UserJsonConverter : JsonConverter(), JsonDeserializer<GetUserResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): GetUserResponse {
        val response = GetUserResponse()
        val jsonObject: JsonObject = json.asJsonObject
        // The gson instance comes from the JsonConverter base class. The "data" key must exist,
        // because get returns null for a missing member and asJsonObject cannot then be called.
        val user = gson.fromJson(jsonObject.get("data").asJsonObject.get("MltcUser"), User::class.java)
        val customers: List<MltcCustomer> = gson.fromJson(jsonObject.get("included"), mltcCustomerListType)
        // The mapping keeps the order of the "included" array.
        user.customerList = customers.map { it.customer }
        user.isGuest = false
        response.response = user
        return response
    }

    companion object {
        private val mltcCustomerListType = object : TypeToken<List<MltcCustomer>>() {}.type
    }
}
