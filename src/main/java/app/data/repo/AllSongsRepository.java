/*
 * Gets the database shared by every AllSongsRepository and exposes it with its allSongsDao as
 * fields. The first constructor to run builds it under a lock on AllSongsDatabase.class and stores
 * it in the static ALL_SONGS_INSTANCE field.
 */
package app.data.repo;

import android.app.Application;

import app.songs.db.SongDao;

import com.ralvalin.Sangeetmusic.database.allSongs.AllSongsDatabase;

import l.s.o;

import kotlin.jvm.internal.Intrinsics;

public final class AllSongsRepository {

    public SongDao dao;
    public final AllSongsDatabase database;

    public AllSongsRepository(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");

        Class databaseClass = AllSongsDatabase.class;
        Intrinsics.checkParameterIsNotNull(application, "context");
        // Lazily create the shared database instance
        synchronized (databaseClass) {
            // The null check runs while the lock is held. If two constructors race on different
            // threads, at most one database is built, and later calls reuse it.
            if (AllSongsDatabase.ALL_SONGS_INSTANCE == null) {
                o.a builder = l.p.a.j(application.getApplicationContext(), databaseClass, "all_songs_database");
                builder.c();
                o built = builder.b();
                Intrinsics.checkExpressionValueIsNotNull(built, "Room.databaseBuilder(\n  \u2026                 .build()");
                AllSongsDatabase created = (AllSongsDatabase) built;
                Intrinsics.checkParameterIsNotNull(created, "<set-?>");
                AllSongsDatabase.ALL_SONGS_INSTANCE = created;
            }
        }
        AllSongsDatabase instance = AllSongsDatabase.ALL_SONGS_INSTANCE;
        // throwUninitializedPropertyAccessException always throws, so the throw on the next line
        // is never reached.
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ALL_SONGS_INSTANCE");
            throw null;
        }
        this.database = instance;
        dao = database.allSongsDao();
    }
}
