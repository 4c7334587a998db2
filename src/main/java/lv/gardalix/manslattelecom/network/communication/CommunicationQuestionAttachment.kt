/*
 * Describes one attachment by its id, added date, file name and type.
 */
package lv.gardalix.manslattelecom.network.communication

class CommunicationQuestionAttachment {
    var id: Long = 0
    var addedDate: String = ""
    var fileName: String = ""
    var type: String = ""
}
