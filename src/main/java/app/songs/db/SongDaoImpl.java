/*
 * Implements SongDao against all_songs_table through the database handle db. Each write (insert,
 * favorite toggle, delete) is a Callable passed with true to l.s.f.b. Each one-shot read is a
 * Callable passed with false and a CancellationSignal to l.s.f.a. Both kinds take the caller's
 * Continuation. The two list queries instead return LiveData from db.e_4.b. Write statements come
 * from three adapters built once in the constructor and shared by every call. Each write does its
 * work after db.a() and db.g(), reaches db.l() only if that work returns normally, and calls
 * db.h() in a finally. Every read maps rows to SongEntity by column name.
 */
package app.songs.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import l.s.i;
import l.s.j_2;
import l.s.o;
import l.s.q;
import l.s.t;
import l.u.a.f;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SongDaoImpl implements SongDao {
    /**
     * Passed to every helper and cursor call, and the target of the bracketing a/g/l/h calls
     * around each write.
     */
    public final o db;
    /**
     * Its c() and e() pair the insert SQL with the binding of all six columns; shared by every
     * insertSongs call.
     */
    public final j_2<SongEntity> insertionAdapter;

    /**
     * Holds the sign-flipping update; toggleFavorite takes its statement from here on each call.
     */
    public final t updateAdapter;

    /* Inserting Songs */
    @Override
    public Object insertSongs(final List<SongEntity> list, Continuation<? super Unit> continuation) {
        // Writes pass true as the second argument here and reads pass false to l.s.f.a.
        return l.s.f.b(this.db, true, new Callable() {
            public Unit call() {
                /* Each write runs inside a transaction */
                SongDaoImpl.this.db.a();
                SongDaoImpl.this.db.g();
                try {
                    j_2<SongEntity> adapter = SongDaoImpl.this.insertionAdapter;
                    // One statement is acquired before the loop and reused for every song, so N
                    // songs mean N bind-and-execute rounds on the same object. An empty list runs
                    // no rounds but still reaches db.l().
                    f statement = adapter.a();
                    try {
                        for (SongEntity song : list) {
                            adapter.e(statement, song);
                            statement.B();
                        }
                    } finally {
                        // Handed back in a finally, so it is returned to the adapter even when a
                        // bind or execute throws.
                        adapter.d(statement);
                    }
                    // Reached only after every row executed; if any row throws, control skips this
                    // and goes straight to db.h().
                    SongDaoImpl.this.db.l();
                    return Unit.INSTANCE;
                } finally {
                    SongDaoImpl.this.db.h();
                }
            }
        }, continuation);
    }

    /* Toggling the favorite state of a song */
    @Override
    public Object toggleFavorite(final int songId, Continuation<? super Unit> continuation) {
        return l.s.f.b(this.db, true, new Callable() {
            public Unit call() {
                // The statement is fetched and its single placeholder bound before the bracketing
                // calls, so a failure here happens outside them.
                f statement = SongDaoImpl.this.updateAdapter.a();
                statement.m(1, (long) songId);
                SongDaoImpl.this.db.a();
                SongDaoImpl.this.db.g();
                try {
                    statement.p();
                    SongDaoImpl.this.db.l();
                    return Unit.INSTANCE;
                } finally {
                    SongDaoImpl.this.db.h();
                    t sharedStatement = SongDaoImpl.this.updateAdapter;
                    // a_4 is set to false only when the statement used is the one held in c.
                    // Because this sits in the finally, it runs whether the update succeeded or
                    // threw.
                    if (statement == sharedStatement.c) {
                        sharedStatement.a_4.set(false);
                    }
                }
            }
        }, continuation);
    }

    /**
     * Removes rows by songId alone; the other fields of the passed entity play no part.
     */
    public final i<SongEntity> deletionAdapter;

    public SongDaoImpl(o database) {
        this.db = database;
        this.insertionAdapter = new j_2<SongEntity>(database) {
            public String c() {
                // INSERT OR REPLACE makes a row that conflicts on a unique key be replaced instead
                // of failing the insert.
                return "INSERT OR REPLACE INTO `all_songs_table` (`songId`,`songName`,`artistName`,`duration`,`albumCover`,`isFav`) VALUES (?,?,?,?,?,?)";
            }

            // Positions 1 to 6 follow the column list in c(). songId, duration and isFav are bound
            // through m as longs, and each text field goes through v when null and l otherwise.
            public void e(f statement, SongEntity songEntity) {
                statement.m(1, (long) songEntity.songId);
                String songName = songEntity.songName;
                if (songName == null) {
                    statement.v(2);
                } else {
                    statement.l(2, songName);
                }
                String artistName = songEntity.artistName;
                if (artistName == null) {
                    statement.v(3);
                } else {
                    statement.l(3, artistName);
                }
                statement.m(4, songEntity.duration);
                String albumCover = songEntity.albumCover;
                if (albumCover == null) {
                    statement.v(5);
                } else {
                    statement.l(5, albumCover);
                }
                statement.m(6, (long) songEntity.isFav);
            }
        };
        new AtomicBoolean(false);
        this.deletionAdapter = new i<SongEntity>(database) {
            public String c() {
                return "DELETE FROM `all_songs_table` WHERE `songId` = ?";
            }

            // Binds only songId, matching the single placeholder in the DELETE.
            public void e(f statement, SongEntity songEntity) {
                statement.m(1, (long) songEntity.songId);
            }
        };
        this.updateAdapter = new t(database) {
            public String c() {
                // Multiplying by -1 flips the sign: 1 becomes -1 and -1 becomes 1, while 0 stays
                // 0. Since favorites are read with isFav=1, two toggles restore the original
                // state.
                return "Update all_songs_table set isFav=isFav*(-1) WHERE songId=?";
            }
        };
    }

    @Override
    public Object getAllSongsOnce(Continuation<? super List<SongEntity>> continuation) {
        // The second argument of q.e matches the placeholder count: 0 here, and 1 for the songId
        // query.
        final q query = q.e("Select * from all_songs_table", 0);
        // This signal goes to l.s.f.a, while the cursor call inside the Callable is given null.
        final CancellationSignal cancellationSignal = new CancellationSignal();
        return l.s.f.a(this.db, false, cancellationSignal, new Callable<List<SongEntity>>() {
            public List<SongEntity> call() {
                /*Open a cursor and get the column names and return the list of song entities as List<SongEntity>*/
                Cursor cursor = l.s.x.b.c(SongDaoImpl.this.db, query, false, (CancellationSignal) null);
                try {
                    // Indexes are looked up by column name once, before iteration, so the mapping
                    // does not depend on the column order SELECT * returns.
                    int songIdIndex = l.p.a.m(cursor, "songId");
                    int songNameIndex = l.p.a.m(cursor, "songName");
                    int artistNameIndex = l.p.a.m(cursor, "artistName");
                    int durationIndex = l.p.a.m(cursor, "duration");
                    int albumCoverIndex = l.p.a.m(cursor, "albumCover");
                    int isFavIndex = l.p.a.m(cursor, "isFav");
                    // Presized to the row count, so the list never grows during the loop.
                    ArrayList<SongEntity> songs = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int songId = cursor.getInt(songIdIndex);
                        // Only the three text columns are checked for NULL; the int and long
                        // columns are read directly.
                        String songName = cursor.isNull(songNameIndex) ? null : cursor.getString(songNameIndex);
                        String artistName = cursor.isNull(artistNameIndex) ? null : cursor.getString(artistNameIndex);
                        long duration = cursor.getLong(durationIndex);
                        String albumCover = cursor.isNull(albumCoverIndex) ? null : cursor.getString(albumCoverIndex);
                        int isFav = cursor.getInt(isFavIndex);
                        songs.add(new SongEntity(songId, songName, artistName, duration, albumCover, isFav));
                    }
                    return songs;
                } finally {
                    // The cursor and the query are released after this single use, on success or
                    // failure, so this Callable is not meant to be run twice.
                    cursor.close();
                    query.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object getSongById(final int songId, Continuation<? super SongEntity> continuation) {
        final q sql =  q.e("SELECT * FROM all_songs_table WHERE songId = ?", 1);
        // Fills placeholder 1 with the requested id.
        sql.m(1, songId);
        final CancellationSignal cancellationSignal = new CancellationSignal();

        return l.s.f.a(db, false, cancellationSignal,
                new Callable<SongEntity>() {
                    @Override
                    public SongEntity call() {
                        SongEntity result = null;
                        Cursor cursor = l.s.x.b.c(db, sql, false, null);
                        try {
                            int songIdIndex = l.p.a.m(cursor, "songId");
                            int songNameIndex = l.p.a.m(cursor, "songName");
                            int artistNameIndex = l.p.a.m(cursor, "artistName");
                            int durationIndex = l.p.a.m(cursor, "duration");
                            int albumCoverIndex = l.p.a.m(cursor, "albumCover");
                            int isFavIndex = l.p.a.m(cursor, "isFav");
                            // Only the first row is mapped; if no row matches, result stays null
                            // and null is returned.
                            if (cursor.moveToFirst()) {
                                int songId = cursor.getInt(songIdIndex);
                                String songName = cursor.isNull(songNameIndex) ? null : cursor.getString(songNameIndex);
                                String artistName = cursor.isNull(artistNameIndex) ? null : cursor.getString(artistNameIndex);
                                long duration = cursor.getLong(durationIndex);
                                String albumCover = cursor.isNull(albumCoverIndex) ? null : cursor.getString(albumCoverIndex);
                                int isFav = cursor.getInt(isFavIndex);
                                result = new SongEntity(songId, songName, artistName, duration, albumCover, isFav);
                            }
                            return result;
                        } finally {
                            cursor.close();
                            sql.f();
                        }
                    }
                }, continuation);
    }

    /* Deleting a song */
    @Override
    public Object deleteSong(final SongEntity songEntity, Continuation<? super Unit> continuation) {
        return l.s.f.b(this.db, true, new Callable() {
            public Unit call() {
                SongDaoImpl.this.db.a();
                SongDaoImpl.this.db.g();
                try {
                    // The adapter binds songId through its e() and runs the DELETE between the
                    // bracketing calls.
                    SongDaoImpl.this.deletionAdapter.f(songEntity);
                    SongDaoImpl.this.db.l();
                    return Unit.INSTANCE;
                } finally {
                    SongDaoImpl.this.db.h();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<SongEntity>> getFavoriteSongs() {
        // Only rows whose isFav is exactly 1 are returned, so -1 and 0 are both treated as not
        // favorite.
        final q query = q.e("SELECT * from all_songs_table where isFav=1", 0);
        // The table name array and the Callable go to e_4.b. Unlike the one-shot reads, the query
        // is not released inside call(), so the same q object can serve repeated calls.
        return this.db.e_4.b(new String[]{"all_songs_table"}, false, new Callable<List<SongEntity>>() {
            public List<SongEntity> call() {
                Cursor cursor = l.s.x.b.c(SongDaoImpl.this.db, query, false, (CancellationSignal) null);
                try {
                    int songIdIndex = l.p.a.m(cursor, "songId");
                    int songNameIndex = l.p.a.m(cursor, "songName");
                    int artistNameIndex = l.p.a.m(cursor, "artistName");
                    int durationIndex = l.p.a.m(cursor, "duration");
                    int albumCoverIndex = l.p.a.m(cursor, "albumCover");
                    int isFavIndex = l.p.a.m(cursor, "isFav");
                    ArrayList<SongEntity> songs = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Argument order must follow the SongEntity constructor: id, name, artist,
                        // duration, album cover, isFav.
                        songs.add(new SongEntity(cursor.getInt(songIdIndex), cursor.isNull(songNameIndex) ? null : cursor.getString(songNameIndex), cursor.isNull(artistNameIndex) ? null : cursor.getString(artistNameIndex), cursor.getLong(durationIndex), cursor.isNull(albumCoverIndex) ? null : cursor.getString(albumCoverIndex), cursor.getInt(isFavIndex)));
                    }
                    return songs;
                } finally {
                    cursor.close();
                }
            }

            // The query is released here, when this Callable is finalized, rather than after each
            // call().
            public void finalize() {
                query.f();
            }
        });
    }

    @Override
    public LiveData<List<SongEntity>> getAllSongs() {
        // Same mapping as getFavoriteSongs, without the isFav filter.
        final q query = q.e("SELECT * from all_songs_table", 0);
        return this.db.e_4.b(new String[]{"all_songs_table"}, false, new Callable<List<SongEntity>>() {
            public List<SongEntity> call() {
                Cursor cursor = l.s.x.b.c(SongDaoImpl.this.db, query, false, (CancellationSignal) null);
                try {
                    int songIdIndex = l.p.a.m(cursor, "songId");
                    int songNameIndex = l.p.a.m(cursor, "songName");
                    int artistNameIndex = l.p.a.m(cursor, "artistName");
                    int durationIndex = l.p.a.m(cursor, "duration");
                    int albumCoverIndex = l.p.a.m(cursor, "albumCover");
                    int isFavIndex = l.p.a.m(cursor, "isFav");
                    ArrayList<SongEntity> songs = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        songs.add(new SongEntity(cursor.getInt(songIdIndex), cursor.isNull(songNameIndex) ? null : cursor.getString(songNameIndex), cursor.isNull(artistNameIndex) ? null : cursor.getString(artistNameIndex), cursor.getLong(durationIndex), cursor.isNull(albumCoverIndex) ? null : cursor.getString(albumCoverIndex), cursor.getInt(isFavIndex)));
                    }
                    return songs;
                } finally {
                    cursor.close();
                }
            }

            public void finalize() {
                query.f();
            }
        });
    }
}
