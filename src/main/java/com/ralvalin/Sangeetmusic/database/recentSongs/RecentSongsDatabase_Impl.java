/*
 * Concrete recent-songs database. d builds an open helper whose callbacks create, drop, check and
 * open recent_songs_table, then passes a configuration made from the context and name in g to
 * config.a.a. c names recent_songs_table as the only tracked table, e maps RecentSongDao to an
 * empty list, and recentSongsDao creates a single RecentSongDaoImpl that later calls reuse.
 */
package com.ralvalin.Sangeetmusic.database.recentSongs;

import android.content.Context;

import app.recent.data.RecentSongDao;
import app.recent.data.RecentSongDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import l.s.g;
import l.s.n_2;
import l.s.o;
import l.s.p;

public final class RecentSongsDatabase_Impl extends RecentSongsDatabase {
    /**
     * volatile so the lock-free first read in recentSongsDao sees an instance fully published by
     * another thread.
     */
    public volatile RecentSongDao recentSongsDao;

    public RecentSongsDatabase_Impl() {
        super();
    }

    @Override
    public l.u.a.c d(g config) {
        // The first string equals the identity_hash that a stores in room_master_table.
        p openHelper = new p(config, new p.a(1) {
            @Override
            public void b(l.u.a.b db) {
                db.k("DROP TABLE IF EXISTS `recent_songs_table`");
                // h can be null, so each loop over it is guarded.
                List<o.b> callbacks = RecentSongsDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Null-checks each registered callback.
                        RecentSongsDatabase_Impl.this.h.get(i).getClass();
                    }
                }
            }

            @Override
            public void c(l.u.a.b db) {
                List<o.b> callbacks = RecentSongsDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        // Null-checks each registered callback.
                        RecentSongsDatabase_Impl.this.h.get(i).getClass();
                    }
                }
            }

            @Override
            public void d(l.u.a.b db) {
                // db is stored in a_4 and passed to i before any callback's a receives it.
                RecentSongsDatabase_Impl.this.a_4 = db;
                RecentSongsDatabase_Impl.this.i(db);
                List<o.b> callbacks = RecentSongsDatabase_Impl.this.h;
                if (callbacks != null) {
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        RecentSongsDatabase_Impl.this.h.get(i).a(db);
                    }
                }
            }

            @Override
            public void a(l.u.a.b db) {
                // songId is the primary key and every column is NOT NULL, so each song appears at
                // most once.
                db.k("CREATE TABLE IF NOT EXISTS `recent_songs_table` (`songId` INTEGER NOT NULL, `albumCover` TEXT NOT NULL, `lastPlayed` TEXT NOT NULL, PRIMARY KEY(`songId`))");
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Using fixed id 42 with INSERT OR REPLACE keeps one identity row no matter how
                // often this runs.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '47ed74801c558f528cb508be6501c4b3')");
            }

            @Override
            public void e(l.u.a.b db) {
            }

            @Override
            public void f(l.u.a.b db) {
                l.s.x.b.a(db);
            }

            @Override
            public p.b g(l.u.a.b db) {
                // Expected columns mirror the CREATE statement in a: same three names, types and
                // NOT NULL flags.
                HashMap<String, l.s.x.c.a> columns = new HashMap<>(3);
                columns.put("songId", new l.s.x.c.a("songId", "INTEGER", true, 1, null, 1));
                columns.put("albumCover", new l.s.x.c.a("albumCover", "TEXT", true, 0, null, 1));
                columns.put("lastPlayed", new l.s.x.c.a("lastPlayed", "TEXT", true, 0, null, 1));
                HashSet<l.s.x.c.b> foreignKeys = new HashSet<>(0);
                HashSet<l.s.x.c.d> indices = new HashSet<>(0);
                l.s.x.c expected = new l.s.x.c("recent_songs_table", columns, foreignKeys, indices);
                // existing is built from db and the table name so it can be compared with
                // expected.
                l.s.x.c existing = l.s.x.c.a(db, "recent_songs_table");
                // Any mismatch, such as a missing column or a changed type, gives a failed result
                // whose message prints both descriptions.
                if (!expected.equals(existing)) {
                    return new p.b(false,
                            "recent_songs_table(com.ralvalin.Sangeetmusic.database.recentSongs.RecentSongEntity).\n Expected:\n"
                            + expected + "\n Found:\n" + existing);
                }
                return new p.b(true, null);
            }
        }, "47ed74801c558f528cb508be6501c4b3", "1f1c37e4e480f99ff6ccadfe96802336");
        Context context = config.b;
        String name = config.c;
        // A null context stops setup with IllegalArgumentException before any configuration is
        // built.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        l.u.a.c.b configuration = new l.u.a.c.b(context, name, openHelper, false);
        return config.a.a(configuration);
    }

    @Override
    public n_2 c() {
        // Empty shadow and view maps: recent_songs_table is the only name tracked.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new n_2(this, shadowTables, viewTables, "recent_songs_table");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        HashMap<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(RecentSongDao.class, Collections.emptyList());
        return map;
    }

    @Override
    public RecentSongDao recentSongsDao() {
        // Double-checked locking: the unsynchronized check skips the lock once created, and the
        // second check inside stops two threads from each building a RecentSongDaoImpl.
        if (recentSongsDao != null) {
            return recentSongsDao;
        }
        synchronized (this) {
            if (recentSongsDao == null) {
                recentSongsDao = new RecentSongDaoImpl(this);
            }
            return recentSongsDao;
        }
    }
}
