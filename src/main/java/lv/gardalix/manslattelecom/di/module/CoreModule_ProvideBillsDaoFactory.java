/*
 * Supplies BillsDao to the Dagger graph. It passes a TetDatabase taken from its provider to
 * CoreModule.provideBillsDao. Callers can go through the instance get method or the static helper,
 * and both reject a null result.
 */
package lv.gardalix.manslattelecom.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.storage.TetDatabase;
import lv.gardalix.manslattelecom.storage.bills.BillsDao;

public final class CoreModule_ProvideBillsDaoFactory implements Factory<BillsDao> {
  private final CoreModule module;

  private final Provider<TetDatabase> dbProvider;

  public CoreModule_ProvideBillsDaoFactory(CoreModule module, Provider<TetDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public BillsDao get() {
    // Nothing is cached here. Each get asks dbProvider for a database and calls the module method
    // again, so any reuse depends on how those are scoped.
    return provideBillsDao(module, dbProvider.get());
  }

  public static CoreModule_ProvideBillsDaoFactory create(
      CoreModule module, Provider<TetDatabase> dbProvider) {
    return new CoreModule_ProvideBillsDaoFactory(module, dbProvider);
  }

  public static BillsDao provideBillsDao(CoreModule instance, TetDatabase db) {
    // checkNotNull throws NullPointerException with the given message when the module method
    // returns null, so a null DAO never reaches a caller.
    return Preconditions.checkNotNull(instance.provideBillsDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
