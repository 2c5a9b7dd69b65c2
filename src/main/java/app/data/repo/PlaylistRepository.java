/*
 * Gives each PlaylistRepository the one shared PlaylistRoomDatabase, named playlist_database, and
 * exposes its playlistDao through the dao field. The database is built on first use and kept in
 * the static PLAYLIST_INSTANCE field.
 */
package app.data.repo;

import android.app.Application;

import app.playlist.data.PlaylistDao;

import com.ralvalin.Sangeetmusic.database.playlists.PlaylistRoomDatabase;

import l.s.o;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistRepository {

    public PlaylistDao dao;
    public final PlaylistRoomDatabase database;

    public PlaylistRepository(Application application) {
        Intrinsics.checkParameterIsNotNull(application, "application");

        Class databaseClass = PlaylistRoomDatabase.class;
        Intrinsics.checkParameterIsNotNull(application, "context");
        // Lazily create the shared database instance
        synchronized (databaseClass) {
            // The check runs inside the synchronized block, so concurrent constructors create at
            // most one database. The builder gets the application context, not the Application
            // passed in.
            if (PlaylistRoomDatabase.PLAYLIST_INSTANCE == null) {
                o.a builder = l.p.a.j(application.getApplicationContext(), databaseClass, "playlist_database");
                builder.c();
                o built = builder.b();
                Intrinsics.checkExpressionValueIsNotNull(built, "Room.databaseBuilder(\n  \u2026                 .build()");
                PlaylistRoomDatabase created = (PlaylistRoomDatabase) built;
                Intrinsics.checkParameterIsNotNull(created, "<set-?>");
                PlaylistRoomDatabase.PLAYLIST_INSTANCE = created;
            }
        }
        PlaylistRoomDatabase instance = PlaylistRoomDatabase.PLAYLIST_INSTANCE;
        if (instance == null) {
            Intrinsics.throwUninitializedPropertyAccessException("PLAYLIST_INSTANCE");
            throw null;
        }
        this.database = instance;
        // dao is public and not final, so callers can replace it. database keeps pointing at the
        // shared instance.
        dao = database.playlistDao();
    }
}
