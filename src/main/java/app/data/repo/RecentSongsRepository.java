/*
 * Supplies the shared RecentSongsDatabase, named recent_songs_database, and its recentSongsDao.
 * The first constructor to run builds the database under a lock on RecentSongsDatabase.class and
 * stores it in the static RECENT_SONGS_INSTANCE field. Every later RecentSongsRepository reuses
 * that object.
 */
package app.data.repo;

import android.app.Application;

import app.recent.data.RecentSongDao;

import com.ralvalin.Sangeetmusic.database.recentSongs.RecentSongsDatabase;

import l.s.o;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSongsRepository {

    public RecentSongDao dao;

    public final RecentSongsDatabase database;

    public RecentSongsRepository(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");

        Class databaseClass = RecentSongsDatabase.class;
        Intrinsics.checkParameterIsNotNull(application, "context");
        // Lazily create the shared database instance
        synchronized (databaseClass) {
            // This is null only on the first entry. The field is never cleared in this
            // constructor, so each later repository skips the build.
            if (RecentSongsDatabase.RECENT_SONGS_INSTANCE == null) {
                o.a builder = l.p.a.j(application.getApplicationContext(), databaseClass, "recent_songs_database");
                builder.c();
                o built = builder.b();
                Intrinsics.checkExpressionValueIsNotNull(built, "Room.databaseBuilder(\n  \u2026                 .build()");
                RecentSongsDatabase created = (RecentSongsDatabase) built;
                Intrinsics.checkParameterIsNotNull(created, "<set-?>");
                RecentSongsDatabase.RECENT_SONGS_INSTANCE = created;
            }
        }
        // The field is read after the lock is released. If it is still null, the Kotlin helper
        // throws and the constructor fails.
        RecentSongsDatabase instance = RecentSongsDatabase.RECENT_SONGS_INSTANCE;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("RECENT_SONGS_INSTANCE");
            throw null;
        }
        this.database = instance;
        this.dao = database.recentSongsDao();
    }
}
