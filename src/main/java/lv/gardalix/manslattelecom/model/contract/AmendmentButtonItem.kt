/*
 * Amendment list row carrying resource IDs for its button, caption and image.
 */
package lv.gardalix.manslattelecom.model.contract

data class AmendmentButtonItem(
  val upperTextResourceID: Int,
  val buttonTitleResourceID: Int,
  val buttonTitleImageResourceID: Int,
  override var lastItem: Boolean
) : ContractAmendmentListItem
