/*
 * Renders the installment-plan screen. The top-level composable observes the view model's state
 * and asks the view model to load plans for every item under the section's child products. It then
 * builds a lazy list with a header, an optional total card, one card per plan and a footer. Each
 * plan card builds its title, monthly sum, progress bar and detail rows from its SplitPayment
 * fields. Its download button sends the order number back through the view model, together with
 * the screen's PDF success and error callbacks.
 */
package lv.gardalix.manslattelecom.ui.splitpayments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp

import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.services.ServicesSection
import lv.gardalix.manslattelecom.domain.models.services.SplitPayment
import lv.gardalix.manslattelecom.extensions.get
import lv.gardalix.manslattelecom.extensions.toMonthlyPayment
import lv.gardalix.manslattelecom.ui.components.layout.TetCard
import lv.gardalix.manslattelecom.ui.components.list.ButtonRow
import lv.gardalix.manslattelecom.ui.components.list.ClickableTextValueRow
import lv.gardalix.manslattelecom.ui.components.list.TetDivider
import lv.gardalix.manslattelecom.ui.components.progressindicators.TetLinearProgressIndicator
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme

import org.joda.time.DateTime

/**
 * The two ends of the gradient painted on each plan's progress bar, from start to end.
 */
private val gradientStartColor = Color(0xFFF9D486)
private val gradientEndColor = Color(0xFF42D780)

@Composable
fun SplitPayments(
    viewModel: SplitPaymentsViewModel,
    section: ServicesSection?,
    onPdfError: () -> Unit,
    onPdfDownloaded: (ContractModel) -> Unit
) {
    // Until the LiveData emits its first value, the screen renders from the Empty state.
    val viewState by viewModel.viewState.observeAsState(SplitPaymentsViewState.Empty)

    // Merges the items of all child products into one flat list; a null section or null child list
    // gives an empty list.
    val products = section?.childProducts?.flatMap { it.items }.orEmpty()
    // This sits directly in the composable body rather than in an effect, so it runs again on
    // every recomposition of this function.
    viewModel.observeSplitPayments(products)

    TetTheme {
        val scaffoldState = rememberScaffoldState()
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            backgroundColor = TetTheme.colors.background.secondary
        ) { _ ->
            section?.let {
                // Content appears only for a non-null section. The click lambda forwards the
                // contract id together with this screen's two PDF callbacks to the view model.
                SplitPaymentsContent(
                    viewState = viewState,
                    servicesSection = it,
                    onPdfDownloadClick = { contractId ->
                        viewModel.downloadContract(contractId, onPdfError, onPdfDownloaded)
                    }
                )
            }
        }
    }
}

@Composable
private fun SplitPaymentsContent(
    viewState: SplitPaymentsViewState,
    servicesSection: ServicesSection,
    onPdfDownloadClick: (String?) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize()
    ) {
        item {
            SplitPaymentsHeader(servicesSection)
        }

        // The total card is added only when both the summary and its charge are non-null. Its
        // title is looked up in the state's translations by the summary name, and a missing entry
        // gives an empty title.
        servicesSection.summary?.charge?.let {
            val title = viewState.translations[servicesSection.summary?.name].orEmpty()

            item {
                TotalPaymentCard(
                    cardTitle = title,
                    totalPayment = it,
                )
            }
        }

        // Adds one list item per plan, in the order the view state holds them.
        viewState.splitPayments.forEach {
            item {
                SplitPaymentItemCard(
                    splitPayment = it,
                    onPdfDownloadClick = onPdfDownloadClick
                )
            }
        }

        item {
            SplitPaymentsFooter()
        }
    }
}

@Composable
private fun TotalPaymentCard(
    cardTitle: String,
    totalPayment: Int
) {
    TetCard {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = cardTitle,
                color = TetTheme.colors.text.secondary,
                style = TetTheme.typography.label.medium
            )
            Text(
                text = totalPayment.toMonthlyPayment(),
                color = TetTheme.colors.text.primary,
                style = TetTheme.typography.title2.medium
            )
        }
    }
}

@Composable
private fun SplitPaymentItemCard(
    splitPayment: SplitPayment,
    onPdfDownloadClick: (String?) -> Unit
) {
    TetCard {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title is chosen in this order: the result of the plan's own name, then the
            // months template, then the short title. For example, a plan with no name and
            // monthsTotal 24 gets split_payment_title formatted with 24.
            val title = splitPayment.name?.get()
                ?: splitPayment.monthsTotal?.let {
                    stringResource(R.string.split_payment_title, it)
                }
                ?: stringResource(R.string.split_payment_title_short)

            Text(
                text = title,
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                color = TetTheme.colors.text.primary,
                style = TetTheme.typography.body.semiBold
            )
            // The monthly line is skipped when no monthly payment is known. Its padding arguments
            // are positional: start 16, top 2, end 16.
            splitPayment.monthlyPayment?.let {
                Text(
                    text = stringResource(R.string.payment_eur_monthly, it),
                    modifier = Modifier.padding(start = 16.dp, 2.dp, 16.dp),
                    color = TetTheme.colors.text.primary,
                    style = TetTheme.typography.title3.semiBold
                )
            }
            // The progress text and bar appear only when the plan's total length in months is
            // known.
            splitPayment.monthsTotal?.let {
                ProgressRow(splitPayment.monthsLeft, it)
            }

            OrderNumberRow(splitPayment.orderNo)
            PurchaseDateRow(splitPayment.startDate)
            FullPriceRow(splitPayment.installment)
            RemainingSumRow(splitPayment.amountLeft)

            // The plan's order number finds its contract.
            ButtonRow(
                text = stringResource(R.string.split_payment_download_contract),
                icon = ImageVector.vectorResource(R.drawable.ic_arrow_circle_down),
                onClick = { onPdfDownloadClick(splitPayment.orderNo) }
            )
        }
    }
}

@Composable
private fun ProgressRow(
    monthsLeft: Int,
    monthsTotal: Int
) {
    // The text shows months paid out of the total: with 24 months in total and 6 left, it formats
    // 18 and 24.
    Text(
        text = stringResource(
            R.string.split_payment_months_progress,
            monthsTotal - monthsLeft,
            monthsTotal
        ),
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
        color = TetTheme.colors.text.secondary,
        style = TetTheme.typography.label.normal
    )
    // The bar fills three quarters of the card width, and the horizontal padding then applies
    // inside that width.
    TetLinearProgressIndicator(
        progress = getProgress(monthsLeft, monthsTotal),
        modifier = Modifier.fillMaxWidth(0.75f).padding(horizontal = 20.dp, vertical = 8.dp),
        colors = listOf(gradientStartColor, gradientEndColor),
        backgroundColor = TetTheme.colors.background.quaternary
    )
}

@Composable
private fun OrderNumberRow(orderNumber: String?) {
    ClickableTextValueRow(
        text = stringResource(R.string.split_payment_service_number),
        value = orderNumber
    )

    TetDivider(startIndent = 16.dp)
}

@Composable
private fun PurchaseDateRow(purchaseDateString: String?) {
    ClickableTextValueRow(
        text = stringResource(R.string.split_payment_order_date),
        value = DateTime
            .parse(purchaseDateString)
            .toString(stringResource(R.string.split_payment_date_format))
    )

    TetDivider(startIndent = 16.dp)
}

@Composable
private fun FullPriceRow(installmentPrice: Double?) {
    ClickableTextValueRow(
        text = stringResource(R.string.split_payment_full_price),
        value = installmentPrice
            ?.let {
                stringResource(R.string.payment_eur, it)
            }
    )

    TetDivider(startIndent = 16.dp)
}

@Composable
private fun RemainingSumRow(remainingSum: Double?) {
    ClickableTextValueRow(
        text = stringResource(R.string.split_payment_remaining_sum),
        value = remainingSum
            ?.let {
                stringResource(R.string.payment_eur, it)
            }
    )

    TetDivider(startIndent = 16.dp)
}

// Share of months already paid; a plan with no months left shows a full bar.
private fun getProgress(monthsLeft: Int, monthsTotal: Int): Float {
    // With 24 months in total and 6 left, this returns 18 / 24 = 0.75. When no months are left it
    // returns 1f whatever the total is, so a plan with a zero total and zero months left gets a
    // full bar instead of computing 0 / 0.
    return if (monthsLeft == 0) 1f else (monthsTotal - monthsLeft).toFloat() / monthsTotal
}
