package lv.gardalix.manslattelecom.data.api.converters

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import lv.gardalix.manslattelecom.data.responses.user.AccountResponse
import org.joda.time.DateTime

/**
 * Base of the JSON converters: one Gson, shared by every subclass, that reads Joda DateTime and
 * unwraps account lists given as {"MltcAccount": …} objects.
 */
abstract class JsonConverter {

    companion object {
        private val accountListType = object : TypeToken<List<@JvmSuppressWildcards AccountResponse>>() {}.type

        @JvmStatic
        protected val gson: Gson = GsonBuilder()
            .registerTypeAdapter(DateTime::class.java, DateTimeJsonConverter())
            .registerTypeAdapter(accountListType, AccountListJsonConverter())
            .create()
    }
}
