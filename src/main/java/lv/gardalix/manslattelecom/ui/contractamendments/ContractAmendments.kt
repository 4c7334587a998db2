/*
 * Renders one contract either as a list of its amendments or as a list of its terms of use, chosen
 * by the isAmendments flag, inside a themed scaffold. ContractAmendments observes the view model's
 * state and hands PDF errors and downloaded PDF data to the caller's callbacks. Amendment clicks
 * go straight to the caller with the amendment's url, while terms clicks go back to the view model
 * by guid to fetch a PDF. The content is a lazy list: a summary, a header with a plural count, the
 * item rows, an optional footer and bottom spacing.
 */
package lv.gardalix.manslattelecom.ui.contractamendments

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.domain.models.contracts.ContractAmendmentModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractTermsModel
import lv.gardalix.manslattelecom.ui.components.list.Chevron
import lv.gardalix.manslattelecom.ui.components.list.LinkIcon
import lv.gardalix.manslattelecom.ui.components.list.ParameterRow
import lv.gardalix.manslattelecom.ui.components.list.TetDivider
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.util.DateFormatUtils

/**
 * Contract amendments list screen.
 *
 * @param viewModel [ContractAmendmentsViewModel] for Amendments.
 * @param contract [ContractModel] for this screen.
 * @param isAmendments If true, screen will show amendments, otherwise terms of use.
 * @param onAmendmentClick Consumer of amendment click action.
 * @param onPdfError Consumer of PDF loading error, if any occurs.
 * @param onPdfDownloaded Consumer of downloaded PDF data.
 */
@Composable
fun ContractAmendments(
    viewModel: ContractAmendmentsViewModel,
    contract: ContractModel?,
    isAmendments: Boolean,
    onAmendmentClick: (String) -> Unit,
    onPdfError: () -> Unit,
    onPdfDownloaded: (ContractModel) -> Unit
) {
    // Empty is the state until the LiveData first emits, so the screen can compose before the view
    // model has published anything.
    val viewState by viewModel.viewState.observeAsState(ContractAmendmentsViewState.Empty)

    // Keyed on the flag, so onPdfError runs when isPdfError becomes true, not on every
    // recomposition; while it stays true it is not called again.
    LaunchedEffect(viewState.isPdfError) {
        if (viewState.isPdfError) {
            onPdfError()
        }
    }

    // Keyed on pdfData, so the callback runs once for each new non-null value; a null value does
    // nothing, and an equal value does not restart the effect.
    LaunchedEffect(viewState.pdfData) {
        viewState.pdfData?.let(onPdfDownloaded)
    }

    TetTheme {
        val scaffoldState = rememberScaffoldState()

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = scaffoldState,
            backgroundColor = TetTheme.colors.background.secondary,
            content = { paddingValues ->
                contract?.let {
                    // When contract is null the scaffold body stays empty; the scaffold's padding
                    // becomes the list's content padding so rows are not hidden behind scaffold
                    // bars.
                    ContractAmendmentsContent(
                        it,
                        paddingValues,
                        isAmendments,
                        onAmendmentClick,
                        onTermsDocumentClick = { guid -> viewModel.getTermsOfUsePdf(guid) }
                    )
                }
            }
        )
    }
}

@Composable
private fun ContractAmendmentsContent(
    model: ContractModel,
    values: PaddingValues,
    isAmendments: Boolean,
    onAmendmentClick: (String) -> Unit,
    onTermsDocumentClick: (String) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = values,
        content = {
            item { contractSummary(model) }
            item {
                Column {
                    CardHeader(model, isAmendments)
                    if (isAmendments) {
                        AmendmentsList(model.amendments, onAmendmentClick)
                    } else {
                        // Every terms row shows the contract-level signingType, and a click
                        // reports the term's guid, which ContractAmendments passes to
                        // getTermsOfUsePdf.
                        TermsList(model.termsOfUse, model.signingType, onTermsDocumentClick)
                    }
                }
            }

            if (isAmendments && model.isPrimaryContract) {
                // The footer appears only in amendments mode, for a primary contract, and only
                // when amendmentsEffectiveFrom is not null.
                model.amendmentsEffectiveFrom?.let {
                    item { Footer(it) }
                }
            }

            item { Spacer(modifier = Modifier.height(16.dp)) }
        }
    )
}

@Composable
private fun CardHeader(model: ContractModel, isAmendments: Boolean) {
    val title =
        if (isAmendments)
            // The size is passed both as the plural quantity and as the format argument, so the
            // form and the number match. For example, 3 amendments picks the resource's plural
            // form for 3 and inserts 3 into it.
            pluralStringResource(
                id = if (model.isPrimaryContract)
                    R.plurals.contracts_amendments_count
                else
                    R.plurals.contracts_attachment_amendments_count,
                count = model.amendments.size,
                model.amendments.size
            )
        else
            pluralStringResource(
                id = R.plurals.contracts_terms_count,
                count = model.termsOfUse.size,
                model.termsOfUse.size
            )
    Text(
        text = title,
        modifier = Modifier
            .fillMaxWidth()
            .padding(all = 16.dp),
        color = TetTheme.colors.text.secondary,
        style = TetTheme.typography.bodyCompact.semiBold
    )
}

@Composable
private fun AmendmentsList(list: List<ContractAmendmentModel>, onAmendmentClick: (String) -> Unit) {
    list.forEachIndexed { index, model ->
        AmendmentsItem(model, onItemClick = { onAmendmentClick(model.url) })

        // A divider goes between items only. With 3 items, indexes 0 and 1 get one and index 2
        // does not, and an empty list draws nothing.
        if (list.size - 1 != index) {
            TetDivider(startIndent = 16.dp)
        }
    }
}

@Composable
private fun TermsList(
    list: List<ContractTermsModel>,
    signingType: String?,
    onTermsDocumentClick: (String) -> Unit
) {
    list.forEachIndexed { index, model ->
        TermsItem(model, signingType, onItemClick = { onTermsDocumentClick(model.guid) })

        if (list.size - 1 != index) {
            TetDivider(startIndent = 16.dp)
        }
    }
}

@Composable
private fun AmendmentsItem(model: ContractAmendmentModel, onItemClick: () -> Unit) {
    // Each amendment shows two dated rows, the added date from showDate and the valid-from date
    // from startDate.
    val parameterList = listOf(
        R.string.contracts_added to DateFormatUtils.getFormattedDateForLocale(model.showDate),
        R.string.contracts_valid_from to DateFormatUtils.getFormattedDateForLocale(model.startDate)
    )

    ItemHeader(
        title = model.name,
        imageResId = R.drawable.ic_contract_amendment,
        isAmendment = true,
        onItemClick
    )
    ParameterList(parameterList)
}

@Composable
private fun TermsItem(model: ContractTermsModel, signingType: String?, onItemClick: () -> Unit) {
    val isActive = model.isActive
    // The icon shows whether the term is active or inactive.
    val imageResId =
        if (isActive) R.drawable.ic_contract_approved
        else R.drawable.ic_contract_terms_inactive

    // The dates are formatted, while signingType and status are shown as given; all four values
    // may be null, since ParameterList takes nullable values.
    val parameterList = listOf(
        R.string.contracts_added to
                DateFormatUtils.getFormattedDateForLocale(model.additionDate),
        R.string.contracts_approved to
                DateFormatUtils.getFormattedDateForLocale(model.confirmDate),
        R.string.contracts_signing_type to signingType,
        R.string.contracts_status to model.status
    )

    // A false isAmendment gives this row a chevron instead of a link icon.
    ItemHeader(model.name, imageResId, false, onItemClick)
    ParameterList(parameterList)
}

@Composable
private fun ItemHeader(title: String, imageResId: Int, isAmendment: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the touch target covers the whole padded row.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With a null contentDescription, accessibility services treat the icon as decorative; the
        // title text carries the meaning.
        Image(
            imageVector = ImageVector.vectorResource(id = imageResId),
            contentDescription = null
        )

        // weight(1f) gives the title all remaining width, which keeps the trailing icon at the
        // row's end even when the title is short.
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            color = TetTheme.colors.text.primary,
            style = TetTheme.typography.bodyCompact.medium
        )

        if (isAmendment) LinkIcon()
        else Chevron()
    }
}

/**
 * Each pair is a string resource id for the label and a possibly null value; the label is resolved
 * here at composition time.
 */
@Composable
private fun ParameterList(list: List<Pair<Int, String?>>) {
    Column(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        list.forEachIndexed { index, pair ->
            ParameterRow(label = stringResource(pair.first), value = pair.second)
            // This uses the same rule as the item lists: a divider goes between rows, with none
            // after the last one.
            if (list.size - 1 != index) {
                TetDivider()
            }
        }
    }
}

@Composable
private fun Footer(effectiveFrom: String) {
    // The effective-from text is shown exactly as it arrives, with no date formatting, unlike the
    // item dates.
    Text(
        text = effectiveFrom,
        modifier = Modifier.padding(horizontal = 32.dp),
        color = TetTheme.colors.text.tertiary,
        style = TetTheme.typography.note.normal
    )
}
