/*
 * Turns a JSON array of account wrappers into a flat list of AccountResponse, one per element,
 * keeping their order.
 */
package lv.gardalix.manslattelecom.data.api.converters

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import lv.gardalix.manslattelecom.data.responses.user.AccountResponse
import lv.gardalix.manslattelecom.data.responses.user.MltcAccountResponse

class AccountListJsonConverter :
    JsonDeserializer<List<AccountResponse>> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<AccountResponse> {
        // A new Gson is built on each call, so adapters registered on the calling Gson do not
        // apply to the wrapper list.
        val accounts = Gson().fromJson<List<MltcAccountResponse>>(
            json, mltcAccountListType
        ).map {
            it.account
        }

        return accounts
    }

    companion object {
        private val mltcAccountListType = object : TypeToken<List<MltcAccountResponse>>(){}.type
    }
}
