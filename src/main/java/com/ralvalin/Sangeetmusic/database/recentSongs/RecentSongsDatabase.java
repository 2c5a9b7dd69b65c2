/*
 * Abstract recent-songs database on top of o, whose only data access is recentSongsDao;
 * RecentSongsDatabase_Impl supplies it.
 */
package com.ralvalin.Sangeetmusic.database.recentSongs;

import app.recent.data.RecentSongDao;
import l.s.o;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class RecentSongsDatabase extends o {
    /**
     * volatile so a value written by one thread is visible to others reading it.
     */
    public static volatile RecentSongsDatabase RECENT_SONGS_INSTANCE;
    public static final Companion Companion = new Companion(null);

    public abstract RecentSongDao recentSongsDao();

    public RecentSongsDatabase() {
        super();
    }

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
