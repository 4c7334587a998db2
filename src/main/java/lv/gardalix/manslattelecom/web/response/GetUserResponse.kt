/*
 * A response holder typed to User, which UserJsonConverter creates and fills during
 * deserialization.
 */
package lv.gardalix.manslattelecom.web.response

import lv.gardalix.manslattelecom.model.common.User

class GetUserResponse : BaseResponse<User>()
