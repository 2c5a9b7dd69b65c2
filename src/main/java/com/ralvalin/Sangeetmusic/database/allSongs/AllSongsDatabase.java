/*
 * Declares the abstract song database on o: subclasses supply allSongsDao, ALL_SONGS_INSTANCE is a
 * volatile static field visible across threads, and Companion holds nothing.
 */
package com.ralvalin.Sangeetmusic.database.allSongs;

import app.songs.db.SongDao;
import l.s.o;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AllSongsDatabase  extends o {

    public static volatile AllSongsDatabase ALL_SONGS_INSTANCE;

    public static final Companion companion = new Companion(null);

    public abstract SongDao allSongsDao();

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {

        }
    }
}
