/*
 * Builds the song database around one table, all_songs_table. d puts that table's SQL and schema
 * check in an anonymous p.a callback and wraps it in p with two fixed hash strings. It then packs
 * context, name and helper into l.u.a.c.b and returns what config.a.a gives back. e lists SongDao
 * with no extra classes, c builds n_2 over the one table, and allSongsDao hands out a single
 * lazily built SongDaoImpl.
 */
package com.ralvalin.Sangeetmusic.database.allSongs;

import android.content.Context;

import app.songs.db.SongDao;
import app.songs.db.SongDaoImpl;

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

public final class AllSongsDatabase_Impl extends AllSongsDatabase {
    /**
     * Volatile so the unlocked read in allSongsDao sees a SongDaoImpl fully built by another
     * thread.
     */
    public volatile SongDao allSongsDao;

    @Override
    public l.u.a.c d(g config) {
        // The first hash string after the callback is the same one a writes into
        // room_master_table, so changing only one leaves them unequal.
        p helper = new p(config, new p.a(1) {
            @Override
            public void b(l.u.a.b db) {
                // b deletes the table and every song row in it; the loop then only calls
                // getClass() on each entry of h, which throws NullPointerException on a null
                // entry.
                db.k("DROP TABLE IF EXISTS `all_songs_table`");
                List<o.b> list = AllSongsDatabase_Impl.this.h;
                if (list != null) {
                    Iterator<o.b> it = list.iterator();
                    while (it.hasNext()) {
                        it.next().getClass();
                    }
                }
            }

            @Override
            public void c(l.u.a.b db) {
                List<o.b> list = AllSongsDatabase_Impl.this.h;
                if (list != null) {
                    Iterator<o.b> it = list.iterator();
                    while (it.hasNext()) {
                        it.next().getClass();
                    }
                }
            }

            @Override
            public void d(l.u.a.b db) {
                // The open db is stored in a_4 before i(db) and each listener's a(db) run, so all
                // of them find the field already set.
                AllSongsDatabase_Impl.this.a_4 = db;
                AllSongsDatabase_Impl.this.i(db);
                List<o.b> list = AllSongsDatabase_Impl.this.h;
                if (list != null) {
                    Iterator<o.b> it = list.iterator();
                    while (it.hasNext()) {
                        it.next().a(db);
                    }
                }
            }

            @Override
            public void a(l.u.a.b db) {
                // IF NOT EXISTS lets this run against a database that already has the table
                // without error or data loss; songId is the only primary key and every column is
                // NOT NULL.
                db.k("CREATE TABLE IF NOT EXISTS `all_songs_table` (`songId` INTEGER NOT NULL, `songName` TEXT NOT NULL, `artistName` TEXT NOT NULL, `duration` INTEGER NOT NULL, `albumCover` TEXT NOT NULL, `isFav` INTEGER NOT NULL, PRIMARY KEY(`songId`))");
                db.k("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42 and overwrites its identity_hash
                // instead of adding a second row.
                db.k("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7a244e5e754e77ad6b2a570717ab50be')");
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
                // One entry per column of the CREATE statement in a, with the same names and
                // types; songId alone has 1 as the fourth argument and is also the only
                // primary-key column.
                HashMap hashMap = new HashMap(6);
                hashMap.put("songId", new l.s.x.c.a("songId", "INTEGER", true, 1, null, 1));
                hashMap.put("songName", new l.s.x.c.a("songName", "TEXT", true, 0, null, 1));
                hashMap.put("artistName", new l.s.x.c.a("artistName", "TEXT", true, 0, null, 1));
                hashMap.put("duration", new l.s.x.c.a("duration", "INTEGER", true, 0, null, 1));
                hashMap.put("albumCover", new l.s.x.c.a("albumCover", "TEXT", true, 0, null, 1));
                hashMap.put("isFav", new l.s.x.c.a("isFav", "INTEGER", true, 0, null, 1));
                l.s.x.c expected = new l.s.x.c("all_songs_table", hashMap, new HashSet(0), new HashSet(0));
                l.s.x.c found = l.s.x.c.a(db, "all_songs_table");
                // A mismatch yields false with a message that shows the expected description first
                // and the found one second.
                if (!expected.equals(found)) {
                    return new p.b(false, "all_songs_table(com.ralvalin.Sangeetmusic.database.allSongs.SongEntity).\n Expected:\n" + expected + "\n Found:\n" + found);
                }
                return new p.b(true, null);
            }
        }, "7a244e5e754e77ad6b2a570717ab50be", "93e525a4ad30a4219a4686ab8526b73d");
        Context context = config.b;
        String name = config.c;
        // Only context is checked: a null context throws IllegalArgumentException before config.a
        // is used, while name goes through as is.
        if (context != null) {
            return config.a.a(new l.u.a.c.b(context, name, helper, false));
        }
        throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        HashMap hashMap = new HashMap();
        hashMap.put(SongDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public n_2 c() {
        return new n_2(this, new HashMap(0), new HashMap(0), "all_songs_table");
    }

    @Override
    public SongDao allSongsDao() {
        SongDao songDao;
        // The fast path skips the lock once the DAO exists; the recheck inside synchronized(this)
        // stops two racing threads from each building a SongDaoImpl.
        if (this.allSongsDao != null) {
            return this.allSongsDao;
        }
        synchronized (this) {
            if (this.allSongsDao == null) {
                this.allSongsDao = new SongDaoImpl(this);
            }
            songDao = this.allSongsDao;
        }
        return songDao;
    }
}
