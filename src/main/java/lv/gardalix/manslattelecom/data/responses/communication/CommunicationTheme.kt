/*
 * Describes a theme that can nest child themes, forming a tree.
 */
package lv.gardalix.manslattelecom.data.responses.communication

data class CommunicationTheme(
	val theme: String = "",
	val title: String = "",
	val description: String? = "",
	val deprecated: Boolean = false,
	val children: List<CommunicationTheme>? = emptyList()
)
