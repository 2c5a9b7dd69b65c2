/*
 * Implements RecentSongDao over recent_songs_table with two prepared writes built once in the
 * constructor: an insert that replaces on conflict and a delete by songId. insert and delete pass
 * their Callable and continuation to l.s.f.b. getRecentSongs passes its Callable to db.e_4.b with
 * the table name instead of reading once. Each Callable reaches the fields through
 * RecentSongDaoImpl.this.
 */
package app.recent.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import l.s.i;
import l.s.j_2;
import l.s.o;
import l.s.q;
import l.u.a.f;

/**
 * Every write runs between db.a()/db.g() and db.h(), and db.l() is reached only if the work did
 * not throw. getRecentSongs returns LiveData built with the table name recent_songs_table.
 */
public final class RecentSongDaoImpl implements RecentSongDao {
    public final o db;
    public final j_2<RecentSongEntity> insertionAdapter;
    public final i<RecentSongEntity> deletionAdapter;

    public RecentSongDaoImpl(o database) {
        this.db = database;
        this.insertionAdapter = new j_2<RecentSongEntity>(database) {
            public String c() {
                // INSERT OR REPLACE: playing a song again replaces its row, so each song is listed
                // once with its latest time stamp.
                return "INSERT OR REPLACE INTO `recent_songs_table` (`songId`,`albumCover`,`lastPlayed`) VALUES (?,?,?)";
            }

            // The entity's albumId goes into the albumCover column at position 2, and
            // getRecentSongs reads that column back as the constructor's second argument.
            public void e(f statement, RecentSongEntity song) {
                statement.m(1, (long) song.songId);
                statement.l(2, song.albumId);
                statement.l(3, song.lastPlayed);
            }
        };
        this.deletionAdapter = new i<RecentSongEntity>(database) {
            public String c() {
                return "DELETE FROM `recent_songs_table` WHERE `songId` = ?";
            }

            public void e(f statement, RecentSongEntity song) {
                // The single ? of c() takes songId, widened to long.
                statement.m(1, (long) song.songId);
            }
        };
    }

    @Override
    public Object insert(final RecentSongEntity song, Continuation<? super Unit> continuation) {
        return l.s.f.b(this.db, true, new Callable<Unit>() {
            public Unit call() {
                RecentSongDaoImpl.this.db.a();
                RecentSongDaoImpl.this.db.g();
                try {
                    f statement = RecentSongDaoImpl.this.insertionAdapter.a();
                    try {
                        RecentSongDaoImpl.this.insertionAdapter.e(statement, song);
                        // If the statement throws, the exception leaves through both finally
                        // blocks: the statement still returns to d(), db.h() still runs, and
                        // db.l() is skipped.
                        statement.B();
                    } finally {
                        RecentSongDaoImpl.this.insertionAdapter.d(statement);
                    }
                    RecentSongDaoImpl.this.db.l();
                    return Unit.INSTANCE;
                } finally {
                    RecentSongDaoImpl.this.db.h();
                }
            }
        }, continuation);
    }

    /* Deletion matches on songId alone */
    @Override
    public Object delete(final RecentSongEntity recentSongEntity, Continuation<? super Unit> continuation) {
        return l.s.f.b(this.db, true, new Callable<Unit>() {
            public Unit call() {
                RecentSongDaoImpl.this.db.a();
                RecentSongDaoImpl.this.db.g();
                try {
                    // Example: an entity with songId 12 and any other fields removes the row for
                    // 12; with no such row, nothing is deleted.
                    RecentSongDaoImpl.this.deletionAdapter.f(recentSongEntity);
                    RecentSongDaoImpl.this.db.l();
                    return Unit.INSTANCE;
                } finally {
                    RecentSongDaoImpl.this.db.h();
                }
            }
        }, continuation);
    }

    /* Most recently played first; the time stamps are fixed-width, so text order is time order */
    @Override
    public LiveData<List<RecentSongEntity>> getRecentSongs() {
        // The query has no parameters, and this one object serves every run of the Callable.
        final q query = q.e("SELECT * FROM recent_songs_table ORDER BY lastPlayed DESC", 0);
        return this.db.e_4.b(new String[]{"recent_songs_table"}, false, new Callable<List<RecentSongEntity>>() {
            public List<RecentSongEntity> call() {
                Cursor cursor = l.s.x.b.c(RecentSongDaoImpl.this.db, query, false, (CancellationSignal) null);
                try {
                    // Indices are looked up by column name once per run, before the loop starts.
                    int songIdIndex = l.p.a.m(cursor, "songId");
                    int albumCoverIndex = l.p.a.m(cursor, "albumCover");
                    int lastPlayedIndex = l.p.a.m(cursor, "lastPlayed");
                    // An empty table gives an empty list. The list keeps the query's order, so
                    // index 0 is the row with the largest lastPlayed.
                    ArrayList<RecentSongEntity> songs = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        songs.add(new RecentSongEntity(cursor.getInt(songIdIndex), cursor.getString(albumCoverIndex), cursor.getString(lastPlayedIndex)));
                    }
                    return songs;
                } finally {
                    // Closed in finally, so the cursor is released even if building an entity
                    // throws.
                    cursor.close();
                }
            }
        });
    }
}
