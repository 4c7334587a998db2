/*
 * Models the FAQ content states as a serializable sealed hierarchy, so an exhaustive when covers
 * every case; only Data holds content.
 */
package lv.gardalix.manslattelecom.domain.models.faq

import kotlinx.serialization.Serializable

@Serializable
sealed class FAQModel {
    @Serializable
    object Loading : FAQModel()

    @Serializable
    object Error : FAQModel()

    @Serializable
    object Empty : FAQModel()

    @Serializable
    object NoData : FAQModel()

    /**
     * Its three property types need serializers of their own for this class to serialize.
     */
    @Serializable
    data class Data(
        val trending: FAQTrendingModel,
        val topics: FAQTopicsModel,
        val footer: FAQFooterModel
    ) : FAQModel()
}
