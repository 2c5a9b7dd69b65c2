/*
 * Implements PlaylistDao over playlist_table with three prepared writes built once in the
 * constructor: an insert, a delete by id, and an update of the songs column. Each suspending
 * method passes a Callable and its continuation to l.s.f.b for writes or to l.s.f.a for one-shot
 * reads. The two LiveData methods instead pass their Callable to db.e_4.b with the table name.
 * readSongs is the one-row read shared by both songs lookups. The Callables reach the fields
 * through PlaylistDaoImpl.this, and the constructor sets those fields before any method can run.
 */
package app.music.player.db.playlists;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import app.playlist.data.Playlist;
import app.playlist.data.PlaylistDao;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import l.s.i;
import l.s.j_2;
import l.s.o;
import l.s.q;
import l.s.t;
import l.u.a.f;

/**
 * Every write runs between db.a()/db.g() and db.h(), and db.l() is reached only if the work did
 * not throw. Reads either run once or return LiveData built with the table name playlist_table.
 * The songs column holds a playlist's song ids as one JSON string.
 */
public final class PlaylistDaoImpl implements PlaylistDao {
    public final o db;
    public final j_2<Playlist> insertionAdapter;
    public final i<Playlist> deletionAdapter;
    public final t updateSongsStatement;

    public PlaylistDaoImpl(o database) {
        this.db = database;
        this.insertionAdapter = new j_2<Playlist>(database) {
            // Its SQL names the three columns in the order that e() fills the positions.
            public String c() {
                // A second playlist with an id already taken is refused.
                return "INSERT OR ABORT INTO `playlist_table` (`id`,`name`,`songs`) VALUES (?,?,?)";
            }

            // Fills positions 1, 2 and 3 with id, name and songs, matching the column order in
            // c(); the id is widened to long.
            public void e(f statement, Playlist playlist) {
                statement.m(1, (long) playlist.id);
                statement.l(2, playlist.name);
                statement.l(3, playlist.songs);
            }
        };
        this.deletionAdapter = new i<Playlist>(database) {
            public String c() {
                return "DELETE FROM `playlist_table` WHERE `id` = ?";
            }

            // The single ? of c() takes the playlist id, widened to long.
            public void e(f statement, Playlist playlist) {
                statement.m(1, (long) playlist.id);
            }
        };
        // This update has no entity adapter: updateSongs fills its two positions itself, songs
        // first and id second, in the order they appear in the SQL.
        this.updateSongsStatement = new t(database) {
            public String c() {
                return "UPDATE playlist_table SET songs = ? WHERE id = ?";
            }
        };
    }

    @Override
    public Object insertPlaylist(final Playlist playlist, Continuation<? super Unit> continuation) {
        // Across this class, writes pass true here and reads pass false.
        return l.s.f.b(this.db, true, new Callable<Unit>() {
            public Unit call() {
                PlaylistDaoImpl.this.db.a();
                PlaylistDaoImpl.this.db.g();
                try {
                    // The statement is taken only after db.a() and db.g(), whereas updateSongs
                    // fills its statement before them.
                    f statement = PlaylistDaoImpl.this.insertionAdapter.a();
                    try {
                        PlaylistDaoImpl.this.insertionAdapter.e(statement, playlist);
                        // If this throws, as a duplicate id under OR ABORT makes it fail, the
                        // exception passes through both finally blocks. The statement still goes
                        // to d() and db.h() still runs, but db.l() is skipped.
                        statement.B();
                    } finally {
                        PlaylistDaoImpl.this.insertionAdapter.d(statement);
                    }
                    PlaylistDaoImpl.this.db.l();
                    return Unit.INSTANCE;
                } finally {
                    PlaylistDaoImpl.this.db.h();
                }
            }
        }, continuation);
    }

    /* Replaces the songs string of playlist id */
    @Override
    public Object updateSongs(final int id, final String songs, Continuation<? super Unit> continuation) {
        return l.s.f.b(this.db, true, new Callable<Unit>() {
            public Unit call() {
                // Example: updateSongs(4, "[1,2]") places "[1,2]" at position 1 and 4 at position
                // 2, so row 4's songs becomes that string. With no row 4, the UPDATE matches
                // nothing and no row changes.
                f statement = PlaylistDaoImpl.this.updateSongsStatement.a();
                statement.l(1, songs);
                statement.m(2, (long) id);
                PlaylistDaoImpl.this.db.a();
                PlaylistDaoImpl.this.db.g();
                try {
                    statement.p();
                    PlaylistDaoImpl.this.db.l();
                    return Unit.INSTANCE;
                } finally {
                    // db.h() runs before the statement is handed back to d(), whether execution
                    // succeeded or threw.
                    PlaylistDaoImpl.this.db.h();
                    PlaylistDaoImpl.this.updateSongsStatement.d(statement);
                }
            }
        }, continuation);
    }

    /* Deletion matches on id alone */
    @Override
    public Object deletePlaylist(final Playlist playlist, Continuation<? super Unit> continuation) {
        return l.s.f.b(this.db, true, new Callable<Unit>() {
            public Unit call() {
                PlaylistDaoImpl.this.db.a();
                PlaylistDaoImpl.this.db.g();
                try {
                    // f receives the whole Playlist, but e() reads only its id. Example:
                    // Playlist(3, "", "[]") removes row 3 whatever its stored name; an id with no
                    // row deletes nothing.
                    PlaylistDaoImpl.this.deletionAdapter.f(playlist);
                    PlaylistDaoImpl.this.db.l();
                    return Unit.INSTANCE;
                } finally {
                    PlaylistDaoImpl.this.db.h();
                }
            }
        }, continuation);
    }

    @Override
    public LiveData<List<Playlist>> getAllPlaylists() {
        // The query has no parameters, and this one object is used by every run of the Callable.
        final q query = q.e("SELECT * FROM playlist_table", 0);
        return this.db.e_4.b(new String[]{"playlist_table"}, false, new Callable<List<Playlist>>() {
            public List<Playlist> call() {
                Cursor cursor = l.s.x.b.c(PlaylistDaoImpl.this.db, query, false, (CancellationSignal) null);
                try {
                    // Indices are taken by the names id, name and songs once per run, before any
                    // row is read.
                    int idIndex = l.p.a.m(cursor, "id");
                    int nameIndex = l.p.a.m(cursor, "name");
                    int songsIndex = l.p.a.m(cursor, "songs");
                    // An empty table gives an empty list, never null. The SQL has no ORDER BY, so
                    // rows come in whatever order SQLite returns them.
                    ArrayList<Playlist> playlists = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        playlists.add(new Playlist(cursor.getInt(idIndex), cursor.getString(nameIndex), cursor.getString(songsIndex)));
                    }
                    return playlists;
                } finally {
                    // Closed in finally, so a failure while building a Playlist still releases the
                    // cursor.
                    cursor.close();
                }
            }
        });
    }

    /* The songs string of playlist id, followed as it changes; null when there is no such playlist */
    @Override
    public LiveData<String> observePlaylistName(int id) {
        // The id is bound once here, so the returned LiveData always follows this one playlist,
        // and another id needs another call.
        final q query = q.e("SELECT songs FROM playlist_table WHERE id = ?", 1);
        query.m(1, id);
        return this.db.e_4.b(new String[]{"playlist_table"}, false, new Callable<String>() {
            public String call() {
                // Going through readSongs means a null songs column also gives null, the same as a
                // missing row.
                return PlaylistDaoImpl.this.readSongs(query);
            }
        });
    }

    /* The songs string of playlist id, read once; null when there is no such playlist */
    @Override
    public Object getPlaylistNameOnce(int id, Continuation<? super String> continuation) {
        final q query = q.e("SELECT songs FROM playlist_table WHERE id = ?", 1);
        query.m(1, id);
        return l.s.f.a(this.db, false, new CancellationSignal(), new Callable<String>() {
            public String call() {
                try {
                    return PlaylistDaoImpl.this.readSongs(query);
                } finally {
                    // query.f() runs after the read, whether the read returned or threw.
                    query.f();
                }
            }
        }, continuation);
    }

    @Override
    public Object getPlaylistIds(Continuation<? super List<Integer>> continuation) {
        final q query = q.e("SELECT id FROM playlist_table", 0);
        return l.s.f.a(this.db, false, new CancellationSignal(), new Callable<List<Integer>>() {
            public List<Integer> call() {
                Cursor cursor = l.s.x.b.c(PlaylistDaoImpl.this.db, query, false, (CancellationSignal) null);
                try {
                    ArrayList<Integer> ids = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // id is the only selected column, so index 0 is read. An empty table gives
                        // an empty list, which PlaylistFragment turns into id 1 for the next
                        // playlist.
                        ids.add(cursor.getInt(0));
                    }
                    return ids;
                } finally {
                    cursor.close();
                    // The cursor is closed before query.f() runs.
                    query.f();
                }
            }
        }, continuation);
    }

    /**
     * Reads at most the first row. moveToFirst is false on an empty result, and isNull catches a
     * null column; both give null, so a missing playlist and a null songs value look the same. The
     * caller owns query and decides whether to release it.
     */
    private String readSongs(q query) {
        Cursor cursor = l.s.x.b.c(this.db, query, false, (CancellationSignal) null);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }
}
