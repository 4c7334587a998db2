/*
 * Produces TVCampaignIdsDao for injection: get() pulls a database, lets the DatabaseModule method
 * derive the DAO and rejects a null answer, holding no state beyond two final fields.
 */
package lv.gardalix.manslattelecom.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;
import lv.gardalix.manslattelecom.data.database.tvcampaigns.TVCampaignIdsDao;

/**
 * Obtains TVCampaignIdsDao from TetDatabase through the module. Each get() requests the database
 * from dbProvider first.
 */
public final class DatabaseModule_ProvideTVCampaignIdsDaoFactory implements Factory<TVCampaignIdsDao> {
  private final DatabaseModule module;

  /**
   * Asked anew on each get(); whether those calls see one database depends on how the component
   * scopes this provider.
   */
  private final Provider<TetDatabase> dbProvider;

  public DatabaseModule_ProvideTVCampaignIdsDaoFactory(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TVCampaignIdsDao get() {
    return provideTVCampaignIdsDao(module, dbProvider.get());
  }

  public static DatabaseModule_ProvideTVCampaignIdsDaoFactory create(DatabaseModule module,
      Provider<TetDatabase> dbProvider) {
    return new DatabaseModule_ProvideTVCampaignIdsDaoFactory(module, dbProvider);
  }

  /**
   * Static so code that already holds a database can skip the provider; a null from the module
   * throws NullPointerException.
   */
  public static TVCampaignIdsDao provideTVCampaignIdsDao(DatabaseModule instance, TetDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideTVCampaignIdsDao(db));
  }
}
