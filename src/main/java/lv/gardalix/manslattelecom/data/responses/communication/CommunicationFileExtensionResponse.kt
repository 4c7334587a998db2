/*
 * Puts a list of strings on top of the V2 base response, defaulting to an empty list.
 */
package lv.gardalix.manslattelecom.data.responses.communication

import lv.gardalix.manslattelecom.data.responses.BaseRetrofitResponseV2

data class CommunicationFileExtensionResponse (
    val data: List<String> = listOf()
): BaseRetrofitResponseV2()
