/*
 * Declares the abstract playlist database on o: subclasses supply playlistDao, PLAYLIST_INSTANCE
 * is a volatile static field visible across threads, and Companion has no state.
 */
package com.ralvalin.Sangeetmusic.database.playlists;

import app.playlist.data.PlaylistDao;
import l.s.o;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlaylistRoomDatabase extends o {

    public static volatile PlaylistRoomDatabase PLAYLIST_INSTANCE;

    public static final PlaylistRoomDatabase.Companion companion = new PlaylistRoomDatabase.Companion(null);

    public abstract PlaylistDao playlistDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {

        }
    }
}
