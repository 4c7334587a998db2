/*
 * Builds one Gson instance, shared by subclasses through a static field, that uses custom adapters
 * for Joda DateTime values and for lists of Account.
 */
package lv.gardalix.manslattelecom.web.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import lv.gardalix.manslattelecom.model.common.Account;

import org.joda.time.DateTime;

abstract class JsonConverter {

    /**
     * The anonymous TypeToken subclass keeps the generic element type, so the adapter registered
     * below matches only List<Account>, not any raw List.
     */
    private static final Type accountListType = new TypeToken<List<Account>>() {
    }.getType();

    protected final static Gson gson;

    static {
        gson = new GsonBuilder().registerTypeAdapter(DateTime.class, new DateTimeJsonConverter())
                .registerTypeAdapter(accountListType, new AccountListJsonConverter())
                .create();
    }
}
