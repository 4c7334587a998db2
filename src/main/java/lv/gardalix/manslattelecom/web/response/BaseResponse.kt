package lv.gardalix.manslattelecom.web.response

/**
 * A generic holder whose nullable response field carries the parsed payload and stays null until
 * assigned.
 */
abstract class BaseResponse<T> {

    var response: T? = null
}
