/*
 * Builds the playlist database around one table, playlist_table, whose rows hold an id key plus
 * name and songs text. d wraps an anonymous p.a callback carrying the table SQL and schema check
 * in p. It then passes that helper with context and name to config.a.a and returns the result. e
 * registers PlaylistDao with no extra classes, c builds n_2 for the table, and playlistDao returns
 * one lazily built PlaylistDaoImpl.
 */
package com.ralvalin.Sangeetmusic.database.playlists;

import android.content.Context;

import app.playlist.data.PlaylistDao;
import app.music.player.db.playlists.PlaylistDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import l.s.g;
import l.s.n_2;
import l.s.o;
import l.s.p;

public final class PlaylistRoomDatabase_Impl extends PlaylistRoomDatabase {
    /**
     * Read outside the lock in playlistDao, so volatile is needed for a PlaylistDaoImpl built in
     * one thread to be seen complete in another.
     */
    public volatile PlaylistDao playlistDao;

    @Override
    public l.u.a.c d(g config) {
        p helper = new p(config, new p.a(1) {
            @Override
            public void b(l.u.a.b db) {
                // Dropping the table removes every playlist; each entry of h then gets only a
                // getClass() call, which fails with NullPointerException on a null entry.
                db.k("DROP TABLE IF EXISTS `playlist_table`");
                List<o.b> list = PlaylistRoomDatabase_Impl.this.h;
                if (list != null) {
                    Iterator<o.b> it = list.iterator();
                    while (it.hasNext()) {
                        it.next().getClass();
                    }
                }
            }

            @Override
            public void c(l.u.a.b db) {
                List<o.b> list = PlaylistRoomDatabase_Impl.this.h;
                if (list != null) {
                    Iterator<o.b> it = list.iterator();
                    while (it.hasNext()) {
                        it.next().getClass();
                    }
                }
            }

            @Override
            public void d(l.u.a.b db) {
                // a_4 is set first so that i(db) and the listeners' a(db) calls all run with the
                // field pointing at this open db.
                PlaylistRoomDatabase_Impl.this.a_4 = db;
                PlaylistRoomDatabase_Impl.this.i(db);
                List<o.b> list = PlaylistRoomDatabase_Impl.this.h;
                if (list != null) {
                    Iterator<o.b> it = list.iterator();
                    while (it.hasNext()) {
                        it.next().a(db);
                    }
                }
            }

            @Override
            public void a(l.u.a.b db) {
                // All three columns are NOT NULL and id is the sole primary key; IF NOT EXISTS
                // leaves an existing table and its rows in place.
                db.k("CREATE TABLE IF NOT EXISTS `playlist_table` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `songs` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Keeps exactly one row, id 42, in room_master_table; its identity_hash matches
                // the first string passed to p below.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ea5c03c5e6c89d4f6aab9055cef12fdc')");
            }

            @Override
            public void e(l.u.a.b db) {
            }

            @Override
            public void f(l.u.a.b db) {
                l.s.x.b.a(db);
            }

            // Compares the table found in the database with the expected schema
            @Override
            public p.b g(l.u.a.b db) {
                // Expected columns repeat the names and types from the CREATE statement in a; id
                // is the only entry with 1 as the fourth argument.
                HashMap hashMap = new HashMap(3);
                hashMap.put("id", new l.s.x.c.a("id", "INTEGER", true, 1, null, 1));
                hashMap.put("name", new l.s.x.c.a("name", "TEXT", true, 0, null, 1));
                hashMap.put("songs", new l.s.x.c.a("songs", "TEXT", true, 0, null, 1));
                l.s.x.c expected = new l.s.x.c("playlist_table", hashMap, new HashSet(0), new HashSet(0));
                l.s.x.c found = l.s.x.c.a(db, "playlist_table");
                if (!expected.equals(found)) {
                    return new p.b(false, "playlist_table(com.ralvalin.Sangeetmusic.database.playlists.PlaylistEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                // A matching table gives true and a null message.
                return new p.b(true, null);
            }
        }, "ea5c03c5e6c89d4f6aab9055cef12fdc", "61cead59c9945a15850f32f0e47f5ed1");
        Context context = config.b;
        String name = config.c;
        // A null context fails fast with IllegalArgumentException, while name is not checked.
        if (context != null) {
            return config.a.a(new l.u.a.c.b(context, name, helper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        HashMap hashMap = new HashMap();
        hashMap.put(PlaylistDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public n_2 c() {
        return new n_2(this, new HashMap(0), new HashMap(0), "playlist_table");
    }

    @Override
    public PlaylistDao playlistDao() {
        PlaylistDao dao;
        // Double-checked locking on this: the first test skips the lock on later calls, and the
        // second makes racing threads share one PlaylistDaoImpl.
        if (this.playlistDao != null) {
            return this.playlistDao;
        }
        synchronized (this) {
            if (this.playlistDao == null) {
                this.playlistDao = new PlaylistDaoImpl(this);
            }
            dao = this.playlistDao;
        }
        return dao;
    }
}
