/*
 * Builds the contracts screen from the view model's state: a themed Scaffold hosts the content,
 * and a pull-to-refresh wrapper picks an error list, an empty list, a blank box or the full
 * contract list. The full list has an unapproved section with optional warnings, then an approved
 * section that can switch between approved and inactive contracts with tabs. A ContractListData
 * instance carries the scroll target and highlight flag, which the unapproved section clears after
 * first use so the scroll and highlight happen once. Click callbacks pass unchanged from the entry
 * point down to each contract's header, amendments block and terms rows.
 */
package lv.gardalix.manslattelecom.ui.contract

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import lv.gardalix.manslattelecom.R
import lv.gardalix.manslattelecom.core.extensions.collectAsStateWithLifecycle
import lv.gardalix.manslattelecom.core.utils.atMostEvery
import lv.gardalix.manslattelecom.domain.models.contracts.ContractContentType
import lv.gardalix.manslattelecom.domain.models.contracts.ContractModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsApprovedGroup
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsApprovedModel
import lv.gardalix.manslattelecom.domain.models.contracts.ContractsWarningModel
import lv.gardalix.manslattelecom.domain.models.warning.WarningButtonAction
import lv.gardalix.manslattelecom.extensions.toUIWarningLevel
import lv.gardalix.manslattelecom.ui.components.layout.TetCard
import lv.gardalix.manslattelecom.ui.components.list.Chevron
import lv.gardalix.manslattelecom.ui.components.list.ParameterRow
import lv.gardalix.manslattelecom.ui.components.list.TetDivider
import lv.gardalix.manslattelecom.ui.components.tabs.SecondaryTabRow
import lv.gardalix.manslattelecom.ui.components.theming.TetTheme
import lv.gardalix.manslattelecom.ui.components.warning.Warning
import lv.gardalix.manslattelecom.ui.components.warning.WarningButton
import lv.gardalix.manslattelecom.ui.contract.model.ContractListData
import lv.gardalix.manslattelecom.util.DateFormatUtils

/**
 * Entry point that wraps the screen in the app theme and a full-size Scaffold and hands the
 * collected view state and every callback to the screen content.
 */
@Composable
fun Contracts(
    viewModel: ContractsViewModel,
    onLoginClick: () -> Unit,
    onWarningClick: (WarningButtonAction, value: String?) -> Unit,
    onAmendmentsClick: (ContractModel) -> Unit,
    onTermsClick: (ContractModel) -> Unit
) {
    // Delegated state, so each new state from the view model recomposes everything below that
    // reads viewState.
    val viewState by viewModel.state.collectAsStateWithLifecycle()

    TetTheme {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            scaffoldState = rememberScaffoldState(),
            backgroundColor = TetTheme.colors.background.secondary,
        ) {
            ContractsScreenContent(
                onLoginClick,
                viewModel,
                onWarningClick,
                onAmendmentsClick,
                onTermsClick,
                viewState
            )
        }
    }
}

/**
 * Wraps the contract list in pull-to-refresh: the spinner follows state.isLoading and a pull calls
 * model.refresh(), so the view model controls when the spinner stops.
 */
@Composable
internal fun ContractsSwipeRefresh(
    state: ContractsViewState,
    model: ContractsViewModel,
    values: PaddingValues,
    onWarningClick: (WarningButtonAction, value: String?) -> Unit,
    onAmendmentsClick: (ContractModel) -> Unit,
    onTermsClick: (ContractModel) -> Unit
) {
    SwipeRefresh(
        state = rememberSwipeRefreshState(isRefreshing = state.isLoading),
        onRefresh = { model.refresh() },
        indicatorPadding = values,
        indicator = { _, _ ->
            Box(
                Modifier.background(TetTheme.colors.background.secondary)
            ) {
                Box(
                    modifier = Modifier
                        .statusBarsPadding()
                        .height(64.dp)
                        .align(Alignment.TopCenter), contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        color = TetTheme.colors.background.primary,
                        strokeWidth = 2.dp,
                        modifier = Modifier.size(32.dp)
                    )
                }
            }
        }
    ) {
        // Order matters: isError is checked first, so an error state shows the error items even if
        // noContracts is also true.
        when {
            state.isError -> {
                // Error and empty items go inside a LazyColumn, so the pull gesture has a
                // scrollable child in those states as well.
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    contractsErrorItems(model)
                }
            }

            state.noContracts -> {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    contractsEmptyItems()
                }
            }

            else -> {
                val listData = state.listData
                // While no list data has arrived yet, an empty full-size box holds the place of
                // the list.
                if (listData == null) {
                    Box(modifier = Modifier.fillMaxSize())
                } else {
                    ContractsContent(
                        model = model,
                        data = listData,
                        onContractClick = contractClickHandler(model),
                        onWarningClick = onWarningClick,
                        onAmendmentsClick = onAmendmentsClick,
                        onTermsClick = onTermsClick
                    )
                }
            }
        }
    }
}

/**
 * Lays out the full list in one LazyColumn: the unapproved section only when notApproved has
 * entries, the approved section when approved or inactive has entries, and a 24dp spacer at the
 * end in every case.
 */
@Composable
private fun ContractsContent(
    model: ContractsViewModel,
    data: ContractListData,
    onContractClick: (ContractModel) -> Unit,
    onWarningClick: (WarningButtonAction, value: String?) -> Unit,
    onAmendmentsClick: (ContractModel) -> Unit,
    onTermsClick: (ContractModel) -> Unit
) {
    // The scroll state is shared between the LazyColumn and the one-off scroll effect below.
    val listState = rememberLazyListState()
    val notApproved = data.notApproved
    val approved = data.approved
    val inactive = data.inactive
    // Read here, before the list content runs, because unapprovedContracts later sets
    // data.scrollIndex to null; the local copy keeps the target for the scroll effect.
    val scroll = data.scrollIndex

    // The selected tab (0 approved, 1 inactive) is remembered here so it survives rebuilds of the
    // list content, and approvedContracts reads and writes it.
    val currentlySelectedTab = remember { mutableIntStateOf(0) }

    if (scroll != null) {
        // The effect is keyed on the value atMostEvery(1000) returns, so it launches again only
        // when that key changes.
        LaunchedEffect(atMostEvery(1000)) {
            // Item 0 is the unapproved section header and unapproved bundle idx is item idx + 1.
            // Target 0 scrolls to the header, which sits above the first bundle. Target 2 scrolls
            // to item 3, the third bundle.
            listState.animateScrollToItem(scroll.takeIf { scroll == 0 }
                ?: (scroll + 1))
        }
    }

    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = listState
    ) {
        if (notApproved.isNotEmpty()) {
            unapprovedContracts(
                scope = this,
                viewModel = model,
                contractListData = data,
                onContractClick = onContractClick,
                onAmendmentsClick = onAmendmentsClick,
                onTermsClick = onTermsClick,
                onWarningClick = onWarningClick
            )
        }

        if (approved.isNotEmpty() || inactive.isNotEmpty()) {

            approvedContracts(
                scope = this,
                list = approved,
                inactiveContracts = inactive,
                selectedTab = currentlySelectedTab,
                onContractClick = onContractClick,
                onAmendmentsClick = onAmendmentsClick,
                onTermsClick = onTermsClick
            )
        }
        item {
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Adds a header item, then one item per unapproved bundle, holding its warning (if any) above a
 * card. The bundle whose index matches scrollIndex is marked highlighted, which also makes its
 * warning animate.
 */
private fun unapprovedContracts(
    scope: LazyListScope,
    viewModel: ContractsViewModel,
    contractListData: ContractListData,
    onContractClick: (ContractModel) -> Unit,
    onAmendmentsClick: (ContractModel) -> Unit,
    onTermsClick: (ContractModel) -> Unit,
    onWarningClick: (WarningButtonAction, value: String?) -> Unit
) {
    scope.item {
        SectionHeader(title = stringResource(R.string.unapproved_contracts))
    }

    contractListData.notApproved.forEachIndexed { idx, contractBundle ->
        val scrollIndex = contractListData.scrollIndex
        // Only one bundle can match, because the match clears scrollIndex and later iterations
        // then see null.
        val isHighlighted = scrollIndex != null && scrollIndex == idx
        // Read before the reset below, so the matching bundle still gets the original flag.
        val shouldHighlight = contractListData.shouldHighlight

        // The scroll target is consumed once so the highlight is shown a single time
        if (isHighlighted) {
            contractListData.scrollIndex = null
            contractListData.shouldHighlight = false
        }
        scope.item {
            // A bundle without a warning shows only its card.
            contractBundle.warning?.let {
                ContractsWarning(
                    model = it,
                    shouldAnimate = isHighlighted,
                    onClick = onWarningClick
                )
            }
            TetCard {
                UnapprovedContractsItem(
                    contractBundle, isHighlighted, shouldHighlight, contractListData,
                    onContractClick, onAmendmentsClick, onTermsClick, viewModel, idx
                )()
            }
        }
    }
}

/**
 * Adds the approved section: a header, a tab row only when both approved and inactive lists have
 * entries, then one card per group of whichever list is shown.
 */
private fun approvedContracts(
    scope: LazyListScope,
    list: List<ContractsApprovedModel>,
    inactiveContracts: List<ContractsApprovedModel>,
    selectedTab: MutableIntState,
    onContractClick: (ContractModel) -> Unit,
    onAmendmentsClick: (ContractModel) -> Unit,
    onTermsClick: (ContractModel) -> Unit
) {
    scope.item {
        SectionHeader(
            title = stringResource(R.string.listed_contracts)
        )
    }
    // With only one list present there is nothing to switch between, so no tabs are shown and the
    // stored tab value is ignored.
    if (list.isNotEmpty() && inactiveContracts.isNotEmpty()) {
        scope.item {
            SecondaryTabRow(
                Modifier.padding(vertical = 8.dp),
                listOf(
                    stringResource(R.string.contracts_tab_approved),
                    stringResource(R.string.contracts_tab_inactive)
                ),
                selectedTab.intValue,
                { selectedTab.intValue = it }
            )
        }
    }

    // Picks the list and whether it is inactive. Both lists present gives tab 0 = approved, tab 1
    // = inactive, and any other tab value shows nothing. Only inactive present gives the inactive
    // list. Only approved present gives the approved list. Both empty gives an empty list.
    val (toDisplay, isInactive) = when {
        list.isNotEmpty() && inactiveContracts.isNotEmpty() -> {
            // The tab state is read while the list content is built, so a tab change rebuilds the
            // list content with the other list.
            when (selectedTab.intValue) {
                0 -> list to false
                1 -> inactiveContracts to true
                else -> emptyList<ContractsApprovedModel>() to false
            }
        }

        list.isEmpty() -> {
            if (inactiveContracts.isNotEmpty()) {
                inactiveContracts to true
            } else {
                emptyList<ContractsApprovedModel>() to false
            }
        }

        else -> {
            list to false
        }
    }

    // Each group becomes one card, and its bundles' contract lists are joined. A group with
    // bundles of 2 and 1 contracts gives one card with 3 contract blocks.
    toDisplay.forEach { approvedContracts ->
        val contracts = approvedContracts.contractBundles.map {
            it.contractList
        }

        val flatList = contracts.flatten()
        // Only the electronic communications and electricity groups get a subtitle. Any other
        // group's card starts straight with its contracts.
        val title = when (approvedContracts.group) {
            ContractsApprovedGroup.ElectronicCommunications -> R.string.contract_electronic_communications
            ContractsApprovedGroup.Electricity -> R.string.contract_electricity
            else -> null
        }
        scope.item {
            TetCard() {
                Column {
                    title?.let {
                        ApprovedSectionSubtitle(text = stringResource(id = it))
                    }
                    flatList.forEach { contract ->
                        ApprovedContract(
                            contract = contract,
                            isInactive = isInactive,
                            onContractClick = { onContractClick(contract) },
                            onAmendmentsClick = { onAmendmentsClick(contract) },
                            onTermsClick = { onTermsClick(contract) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Section title with 24dp top spacing, used above the unapproved and approved sections.
 */
@Composable
internal fun SectionHeader(title: String) {
    Text(
        text = title,
        modifier = Modifier
            .padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 8.dp
            ),
        color = TetTheme.colors.text.primary,
        style = TetTheme.typography.title3.semiBold,
    )
}

/**
 * Group subtitle shown at the top of an approved card.
 */
@Composable
internal fun ApprovedSectionSubtitle(text: String) {
    Text(
        text = text,
        modifier = Modifier
            .padding(16.dp),
        color = TetTheme.colors.text.primary,
        style = TetTheme.typography.bodyCompact.semiBold,
    )
}

/**
 * Clickable full-width row with an icon, the contract title taking the remaining width, and a
 * chevron. The whole row triggers onClick.
 */
@Composable
internal fun ContractHeader(
    contract: ContractModel,
    type: ContractHeaderType,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Six icons, picked by header type and by whether the contract is primary or an
        // attachment.
        val icon = when (type) {
            ContractHeaderType.Unapproved -> if (contract.isPrimaryContract) R.drawable.ic_contract_unapproved
            else R.drawable.ic_contract_attachment_unapproved

            ContractHeaderType.Approved -> if (contract.isPrimaryContract) R.drawable.ic_contract_approved
            else R.drawable.ic_contract_attachment_approved

            ContractHeaderType.Inactive -> if (contract.isPrimaryContract) R.drawable.ic_contract_inactive
            else R.drawable.ic_contract_attachment_inactive
        }
        Image(
            imageVector = ImageVector.vectorResource(id = icon),
            contentDescription = null
        )
        Text(
            text = getContractTitle(contract),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            color = TetTheme.colors.text.primary,
            style = TetTheme.typography.bodyCompact.medium,
        )
        Chevron()
    }
}

/**
 * One contract block inside an approved card: header, amendments and terms block, then the
 * parameter rows matching its state and content type.
 */
@Composable
internal fun ApprovedContract(
    contract: ContractModel,
    isInactive: Boolean,
    onContractClick: () -> Unit,
    onAmendmentsClick: () -> Unit,
    onTermsClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(bottom = 8.dp)
    ) {
        // Inactive plus electricity gives InactiveElectricity, and inactive otherwise gives
        // Inactive. Active plus electricity gives ApprovedElectricity, and active otherwise gives
        // Approved.
        val parameterListType = if (isInactive) {
            if (contract.contentType == ContractContentType.Electricity) ParameterListType.InactiveElectricity else ParameterListType.Inactive
        } else {
            if (contract.contentType == ContractContentType.Electricity) ParameterListType.ApprovedElectricity else ParameterListType.Approved
        }

        ContractHeader(
            contract = contract,
            type = if (isInactive) ContractHeaderType.Inactive else ContractHeaderType.Approved,
            onClick = onContractClick
        )

        AmendmentsBlock(contract, onAmendmentsClick, onTermsClick)
        ParameterList(contract, parameterListType)
    }
}

/**
 * Turns a warning model into the shared Warning component. Text given directly wins over a string
 * resource, and the title or description stays null when both are missing.
 */
@Composable
private fun ContractsWarning(
    model: ContractsWarningModel,
    shouldAnimate: Boolean,
    onClick: (buttonType: WarningButtonAction, value: String?) -> Unit
) {
    val title = model.title ?: model.titleResId?.let {
        stringResource(id = it)
    }

    val description = model.description ?: model.descriptionResId?.let {
        stringResource(id = it)
    }

    // Actions None and null produce no button, so a warning can end up with fewer buttons than its
    // model lists. Only Call passes the button's value on to the click callback, and the other
    // actions pass null.
    val buttons = model.buttons.mapNotNull { button ->
        when (button.action) {
            WarningButtonAction.Identify -> {
                WarningButton(
                    text = button.label
                        ?: stringResource(id = R.string.warning_button_identify_with_bank),
                    onClick = { onClick(button.action, null) }
                )
            }

            WarningButtonAction.Bills -> {
                WarningButton(
                    text = button.label
                        ?: stringResource(id = R.string.warning_button_go_to_bills),
                    onClick = { onClick(button.action, null) }
                )
            }

            WarningButtonAction.Call -> {
                WarningButton(
                    text = button.label
                        ?: stringResource(id = R.string.warning_button_call),
                    onClick = { onClick(button.action, button.value) }
                )
            }

            WarningButtonAction.None -> {
                null
            }

            null -> null
        }
    }

    // One remembered state object is handed to Warning on every recomposition, while its value is
    // overwritten below to follow shouldAnimate.
    val shouldScroll = remember {
        mutableStateOf(false)
    }

    shouldScroll.value = shouldAnimate

    Warning(
        title = title,
        description = description,
        level = model.level.toUIWarningLevel(),
        buttons = buttons,
        shouldAnimate = shouldScroll
    )
}

/**
 * Builds label and value pairs for the given list type and shows each as a row. Unapproved has 2
 * rows, Approved 3, ApprovedElectricity and Inactive 4, InactiveElectricity 5. Values may be null
 * and go to ParameterRow as they are.
 */
@Composable
internal fun ParameterList(contract: ContractModel, type: ParameterListType) {
    val labelsToValues: List<Pair<Int, String?>> = when (type) {
        ParameterListType.Unapproved -> listOf(
            R.string.contracts_added to DateFormatUtils.getFormattedDateForLocale(contract.genDate),
            R.string.contracts_status to stringResource(id = R.string.contracts_not_approved)
        )

        ParameterListType.Approved -> listOf(
            R.string.contracts_added to DateFormatUtils.getFormattedDateForLocale(contract.genDate),
            R.string.contracts_approved to DateFormatUtils.getFormattedDateForLocale(contract.approvalDate),
            R.string.contracts_signing_type to contract.signingType
        )

        ParameterListType.ApprovedElectricity -> listOf(
            R.string.contracts_added to DateFormatUtils.getFormattedDateForLocale(contract.genDate),
            R.string.contracts_approved to DateFormatUtils.getFormattedDateForLocale(contract.approvalDate),
            R.string.contracts_signing_type to contract.signingType,
            R.string.contracts_period to (contract.endDate?.let {
                DateFormatUtils.getFormattedDateForLocale(
                    it
                )
            } ?: stringResource(R.string.contracts_unterminated))

        )

        ParameterListType.Inactive -> listOf(
            R.string.contracts_added to DateFormatUtils.getFormattedDateForLocale(contract.genDate),
            R.string.contracts_approved to DateFormatUtils.getFormattedDateForLocale(contract.approvalDate),
            R.string.contracts_signing_type to contract.signingType,
            R.string.contracts_inactive_from to DateFormatUtils.getFormattedDateForLocale(contract.cancellationDate)
        )

        ParameterListType.InactiveElectricity -> listOf(
            R.string.contracts_added to DateFormatUtils.getFormattedDateForLocale(contract.genDate),
            R.string.contracts_approved to DateFormatUtils.getFormattedDateForLocale(contract.approvalDate),
            R.string.contracts_signing_type to contract.signingType,
            R.string.contracts_period to (contract.endDate?.let {
                DateFormatUtils.getFormattedDateForLocale(
                    it
                )
            } ?: stringResource(R.string.contracts_unterminated)),
            R.string.contracts_inactive_from to DateFormatUtils.getFormattedDateForLocale(contract.cancellationDate),
        )
    }
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        // For list types other than Unapproved the last row gets no divider: the 3 Approved rows
        // get dividers after indexes 0 and 1 only.
        labelsToValues.forEachIndexed { index, (labelId, value) ->
            ParameterRow(label = stringResource(id = labelId), value = value)
            // Unapproved lists keep a divider after the last row as well
            if (type == ParameterListType.Unapproved || labelsToValues.size - 1 != index) {
                TetDivider()
            }
        }
    }
}

/**
 * Rounded panel holding the amendments row and the terms row, each shown only when its list has
 * entries. With both lists empty the panel has no rows but keeps its padding and background.
 */
@Composable
internal fun AmendmentsBlock(
    contract: ContractModel,
    onAmendmentsClick: () -> Unit,
    onTermsClick: () -> Unit
) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
            .fillMaxWidth()
            .background(
                color = TetTheme.colors.context.thirdLevelBackground,
                shape = shape
            )
            .clip(shape)
    ) {

        if (contract.amendments.isNotEmpty()) {
            AmendmentsRow(
                label = stringResource(
                    id = if (contract.isPrimaryContract) R.string.contracts_amendments_title
                    else R.string.contracts_attachment_amendments_title
                ),
                amount = contract.amendments.size,
                onClick = onAmendmentsClick
            )
        }

        // The inset divider appears only when both rows are shown.
        if (contract.amendments.isNotEmpty() && contract.termsOfUse.isNotEmpty()) {
            TetDivider(modifier = Modifier.padding(horizontal = 16.dp))
        }

        if (contract.termsOfUse.isNotEmpty()) {
            AmendmentsRow(
                label = stringResource(id = R.string.contracts_terms_title),
                amount = contract.termsOfUse.size,
                onClick = onTermsClick
            )
        }
    }
}

/**
 * Clickable row with a label filling the width, a count badge and a chevron.
 */
@Composable
private fun AmendmentsRow(label: String, amount: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            text = label,
            color = TetTheme.colors.text.primary,
            style = TetTheme.typography.bodyCompact.normal,
        )
        // A count of zero or less hides the badge. Otherwise the number sits in a circle at least
        // 22dp wide, which widens with more digits because of the 6dp side padding.
        if (amount > 0) {
            Text(
                text = amount.toString(),
                modifier = Modifier
                    .padding(end = 4.dp)
                    .defaultMinSize(minWidth = 22.dp, minHeight = 22.dp)
                    .background(
                        color = TetTheme.colors.context.fourthLevelBackground,
                        shape = CircleShape
                    )
                    .padding(horizontal = 6.dp)
                    .wrapContentSize(),
                color = TetTheme.colors.text.secondary,
                textAlign = TextAlign.Center,
                style = TetTheme.typography.label.normal
            )
        }
        Chevron()
    }
}

/**
 * Returns "<contract text> - name" for a primary contract and "<attachment text> - name" for an
 * attachment. It reads string resources, so it can only be called from composable code.
 */
@Composable
fun getContractTitle(contract: ContractModel): String {
    val mainContractName = contract.contractName
    val mainContractString = stringResource(id = R.string.contract_contract)
    val attachmentString = stringResource(id = R.string.contract_attachment)

    return if (contract.isPrimaryContract) {
        "$mainContractString - $mainContractName"
    } else {
        "$attachmentString - $mainContractName"
    }
}
