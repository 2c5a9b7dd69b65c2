package app.data.repo;

import android.app.Application;

import app.recent.data.RecentSongDao;

import com.ralvalin.Sangeetmusic.database.recentSongs.RecentSongsDatabase;

import l.s.o;

import n.j.b.d;

public final class RecentSongsRepository {

    public RecentSongDao dao;

    public final RecentSongsDatabase database;

    public RecentSongsRepository(Application application) {
        d.f(application, "application");

        Class databaseClass = RecentSongsDatabase.class;
        d.f(application, "context");
        // Lazily create the shared database instance
        synchronized (databaseClass) {
            if (RecentSongsDatabase.RECENT_SONGS_INSTANCE == null) {
                o.a builder = l.p.a.j(application.getApplicationContext(), databaseClass, "recent_songs_database");
                builder.c();
                o built = builder.b();
                d.b(built, "Room.databaseBuilder(\n  \u2026                 .build()");
                RecentSongsDatabase created = (RecentSongsDatabase) built;
                d.f(created, "<set-?>");
                RecentSongsDatabase.RECENT_SONGS_INSTANCE = created;
            }
        }
        // The static field is read again after the lock. If it is null, the constructor throws
        // before assigning this.database.
        RecentSongsDatabase instance = RecentSongsDatabase.RECENT_SONGS_INSTANCE;
        if (instance == null) {
            d.j("RECENT_SONGS_INSTANCE");
            throw null;
        }
        this.database = instance;
        // dao is mutable while database is final.
        this.dao = database.recentSongsDao();
    }
}
