/*
 * Builds a BaseUserResponse from a document whose data.MltcUser object is the user and whose
 * included array holds customer wrappers.
 */
package lv.gardalix.manslattelecom.data.api.converters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import lv.gardalix.manslattelecom.data.responses.user.BaseUserResponse
import lv.gardalix.manslattelecom.data.responses.user.MltcCustomerResponse
import lv.gardalix.manslattelecom.data.responses.user.User

class UserJsonConverter : JsonConverter(), JsonDeserializer<BaseUserResponse> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BaseUserResponse {
        val userResponse = BaseUserResponse()

        val jsonObject = json.asJsonObject

        // Both parses use the gson inherited from JsonConverter, not the context passed in.
        val user: User = gson.fromJson(
            jsonObject["data"].asJsonObject["MltcUser"], User::class.java
        )

        val mltcCustomerList: List<MltcCustomerResponse> =
            gson.fromJson(jsonObject["included"], mltcCustomerListType)

        // Each wrapper is unwrapped to its customer, in array order.
        user.customerList = mltcCustomerList.map {
            it.customer
        }
        // Set after parsing, so every user built here is non-guest whatever the JSON says.
        user.isGuest = false

        userResponse.response = user

        return userResponse
    }

    companion object {
        private val mltcCustomerListType = object : TypeToken<List<MltcCustomerResponse>>() {}.type
    }
}
