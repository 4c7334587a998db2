/*
 * Holds one contract amendment's link, name and two optional Joda dates in a kotlinx.serialization
 * data class.
 */
package lv.gardalix.manslattelecom.domain.models.contracts

import kotlinx.serialization.Serializable
import lv.gardalix.manslattelecom.domain.utils.DateTimeSerializer
import org.joda.time.DateTime

/**
 * Both dates may be null, and each one goes through DateTimeSerializer rather than a default
 * serializer.
 */
@Serializable
data class ContractAmendmentModel(val url: String,
                                  val name: String,
                                  @Serializable(with = DateTimeSerializer::class)
                                  val startDate: DateTime?,
                                  @Serializable(with = DateTimeSerializer::class)
                                  val showDate: DateTime?)
