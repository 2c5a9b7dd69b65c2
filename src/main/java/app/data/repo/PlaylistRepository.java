package app.data.repo;

import android.app.Application;

import app.playlist.data.PlaylistDao;

import com.ralvalin.Sangeetmusic.database.playlists.PlaylistRoomDatabase;

import l.s.o;

import n.j.b.d;

public final class PlaylistRepository {

    public PlaylistDao dao;
    public final PlaylistRoomDatabase database;

    public PlaylistRepository(Application application) {
        d.f(application, "application");

        Class databaseClass = PlaylistRoomDatabase.class;
        d.f(application, "context");
        // Lazily create the shared database instance
        synchronized (databaseClass) {
            if (PlaylistRoomDatabase.PLAYLIST_INSTANCE == null) {
                o.a builder = l.p.a.j(application.getApplicationContext(), databaseClass, "playlist_database");
                builder.c();
                o built = builder.b();
                d.b(built, "Room.databaseBuilder(\n  \u2026                 .build()");
                PlaylistRoomDatabase created = (PlaylistRoomDatabase) built;
                d.f(created, "<set-?>");
                PlaylistRoomDatabase.PLAYLIST_INSTANCE = created;
            }
        }
        // The static is read again outside the lock. If it is null, the constructor throws instead
        // of storing a null database.
        PlaylistRoomDatabase instance = PlaylistRoomDatabase.PLAYLIST_INSTANCE;
        if (instance == null) {
            d.j("PLAYLIST_INSTANCE");
            throw null;
        }
        this.database = instance;
        // dao stays mutable after construction, while database is final.
        dao = database.playlistDao();
    }
}
