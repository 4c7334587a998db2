package lv.gardalix.manslattelecom.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.gardalix.manslattelecom.data.database.TetDatabase;

/**
 * Builds the Room TetDatabase through the module. Each get() pulls the Context from contextProvider
 * and builds a new database, so sharing one instance is left to the component.
 */
public final class DatabaseModule_ProvideTetDatabaseFactory implements Factory<TetDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  public DatabaseModule_ProvideTetDatabaseFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TetDatabase get() {
    return provideTetDatabase(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideTetDatabaseFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideTetDatabaseFactory(module, contextProvider);
  }

  public static TetDatabase provideTetDatabase(DatabaseModule instance, Context context) {
    // A null database from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTetDatabase(context));
  }
}
