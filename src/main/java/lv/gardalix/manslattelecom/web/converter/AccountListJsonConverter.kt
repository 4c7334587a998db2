/*
 * Flattens a JSON array of wrapper objects into a list of Account values. It parses the array as
 * MltcAccount items and keeps each item's account in input order.
 */
package lv.gardalix.manslattelecom.web.converter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import lv.gardalix.manslattelecom.model.common.Account
import lv.gardalix.manslattelecom.model.common.MltcAccount

class AccountListJsonConverter : JsonDeserializer<List<Account>> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<Account> {
        val accounts = ArrayList<Account>()
        // A new Gson is used here, so any adapters registered on the calling Gson, this converter
        // included, do not take part in this parse.
        val mltcAccounts: List<MltcAccount> = Gson().fromJson(json, mltcAccountListType)
        for (account in mltcAccounts) {
            accounts.add(account.account)
        }
        return accounts
    }

    companion object {
        private val mltcAccountListType = object : TypeToken<List<MltcAccount>>() {}.type
    }
}
