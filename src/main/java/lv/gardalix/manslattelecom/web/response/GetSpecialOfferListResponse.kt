/*
 * A status-carrying response holding TempSpecialOffer entries, starting with an empty list.
 */
package lv.gardalix.manslattelecom.web.response

class GetSpecialOfferListResponse : BaseRetrofitResponse(){
    var data: List<TempSpecialOffer> = emptyList()
}
