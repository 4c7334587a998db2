/*
 * Builds a list of stores by scraping web pages: one page request yields the store ids, then one
 * request per id yields that store's details. getTetStores drives the flow. getSoresID reads the
 * list page, cuts out the embedded JSON and parses it with Gson into TetStoresList.
 * getStoreDetails then turns each store's returned HTML into a TetStore or null. The requests run
 * one after another, so N ids cost N+1 blocking connections. This source is read-only, because
 * save always throws.
 */
package lv.gardalix.manslattelecom.repository.stores.remote

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import lv.gardalix.manslattelecom.data.api.throughStubServer
import com.google.gson.Gson
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import lv.gardalix.manslattelecom.repository.stores.TetStoresDataSource
import lv.gardalix.manslattelecom.ui.tetstores.models.TetStore
import lv.gardalix.manslattelecom.ui.tetstores.models.TetStoresList

class RemoteTetStoresDataSource(): TetStoresDataSource {

    /**
     * Gson is created on first use, so it is only built once an id page is parsed.
     */
    private val gson by lazy { Gson() }

    override suspend fun getTetStores(): List<TetStore> {
        // Stores whose details come back null are skipped, so the result can be shorter than the
        // id list, and no ids gives an empty list.
        return mutableListOf<TetStore>().apply {
            getSoresID().forEach{ storeId ->
                getStoreDetails(storeId)?.let { add(it) }
            }
        }
    }

    private fun getSoresID(): List<Int> {
        // The cast uses as?, so a connection that is not an HttpURLConnection yields an empty list
        // instead of an exception.
        val connection = FirebasePerfUrlConnection.instrument(URL("https://www.1188.lv/tet-veikali".throughStubServer()).openConnection()) as? HttpURLConnection
        return if(connection != null){
            connection.requestMethod = "GET"
            connection.setRequestProperty("Content-Type", "text/html")
            try {
                connection.inputStream.bufferedReader().use { it.readText() }.let { html ->
                    processIdHTML(html)
                }
            }catch (e: Exception){ emptyList<Int>() }
        }else emptyList()
    }

    private fun processIdHTML(html: String): List<Int> {
        val tetStoresList: TetStoresList = gson.fromJson(filterOnlyShopJsonPart(html), TetStoresList::class.java)
        return findStoresID(tetStoresList)
    }

    // The store list is embedded as the JSON argument of the guideGardalix(...) call in the page script
    private fun filterOnlyShopJsonPart(html: String): String? {
        // For "...guideLattelecom({...});x" the first split keeps the text after the last call,
        // and the second keeps "{...}". If the call text is missing, the whole page goes to Gson.
        return html.split("\$(\'#ltc\').guideLattelecom(").lastOrNull()?.split(");")?.firstOrNull()
    }

    private fun findStoresID(storesList: TetStoresList): List<Int> {
        return mutableListOf<Int>().apply {
            // Ids are collected in marker order, then item order, and duplicates are kept, so an
            // id listed twice is fetched twice.
            storesList.markers.forEach { marker ->
                marker.items.forEach { item ->
                    add(item.id)
                }
            }
        }
    }

    private fun getStoreDetails(storeId: Int): TetStore? {
        // The store id fills the percent-encoded items[0][id] query parameter.
        val url = "https://www.1188.lv/v4/lv/page/gardalix/info-box?items%5B0%5D%5Btype%5D=&items%5B0%5D%5Bid%5D=$storeId"
        val connection = FirebasePerfUrlConnection.instrument(URL(url.throughStubServer()).openConnection()) as? HttpURLConnection
        return if(connection != null){
            connection.requestMethod = "GET"
            connection.setRequestProperty("Content-Type", "text/html")
            // As with the id request, a failing store request is skipped, so the other stores
            // are still returned by getTetStores.
            try {
                connection.inputStream.bufferedReader().use { it.readText() }.let { html ->
                    processDetailsHTML(html)
                }
            }catch (e: IOException){ null }
        }else null
    }

    private fun processDetailsHTML(html: String): TetStore? {
        val allDivsInHTML: List<String> = splitToDivArray(html)
        val adress = findStoreAddress(allDivsInHTML)
        val lat = findLatitude(allDivsInHTML)
        val long = findLongitude(allDivsInHTML)
        // A store is built only when latitude, longitude and address are all found. Otherwise the
        // result is null and getTetStores leaves the store out.
        return if(lat!=null && long!=null && adress!=null) {
            // Stores whose address contains this text are dropped in the same way.
            if(adress.contains("Example Street 1")) { null }
            else { TetStore(findStoreTitle(allDivsInHTML),
                adress,
                findShopAddressMiddleName(allDivsInHTML),
                findShopAddressThirdName(allDivsInHTML),
                findShortPhone(allDivsInHTML),
                findLongPhone(allDivsInHTML),
                findWorkingHours(allDivsInHTML),
                findDescription(allDivsInHTML),
                lat,
                long)
            }
        }else null
    }

    override fun save(tetStores: List<TetStore>) {
        // Every call throws.
        throw IllegalAccessException("save tet stores called on a remote data source")
    }

}
