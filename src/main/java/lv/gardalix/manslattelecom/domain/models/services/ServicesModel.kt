package lv.gardalix.manslattelecom.domain.models.services

// Products with a channel count across all children; null when there are none.
fun List<ServicesChildProduct>.tvPackages(): List<ServicesProduct>? =
    map { it.items }
            .flatten()
            .filter { it.channelCount != null }
            .ifEmpty { null }
