/*
 * Builds a Store4 store that returns an authorized web URL model for a request-params key by
 * calling the remote data source's single fetch method, with no options set beyond the builder's
 * defaults.
 */
package lv.gardalix.manslattelecom.data.repositories.authorizedweburl.store

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import lv.gardalix.manslattelecom.data.repositories.authorizedweburl.AuthorizedWebUrlDataSource
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlModel
import lv.gardalix.manslattelecom.domain.models.authorizedweburl.AuthorizedWebUrlRequestParamsModel

fun buildAuthorizedWebUrlStore(remoteDataSource: AuthorizedWebUrlDataSource): Store<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel> = StoreBuilder
    .from(Fetcher.of<AuthorizedWebUrlRequestParamsModel, AuthorizedWebUrlModel> { remoteDataSource.getAuthorizedWebUrl(it) })
    .build()
