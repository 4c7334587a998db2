/*
 * Theme tree node: children holds nested themes and may be null or empty.
 */
package lv.gardalix.manslattelecom.network.communication

class CommunicationTheme {
    var theme: String = ""
    var title: String = ""
    var ciscoTitle: String = ""
    var description:String? = ""
    var children: List<CommunicationTheme>? = emptyList()
}
