package com.ralvalin.Sangeetmusic.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Stand-in for the device's media store, which Robolectric does not have: it serves the audio rows
 * of a songs file (id, title, artist, duration in ms, album id, one song a line after a header),
 * and no album art, and tells Robolectric's MediaPlayer of each song's file so that the app can play it.
 */
public final class MediaStoreStandIn extends ContentProvider {
    public static final List<String[]> songs = new ArrayList<>();

    /** Reads the songs file; the provider then serves these rows. */
    public static void load(String songsFile) throws IOException {
        songs.clear();
        for (String line : Files.readAllLines(Paths.get(songsFile))) {
            if (!line.isBlank() && !line.startsWith("id,")) {
                songs.add(line.split(",", -1));
            }
        }
    }

    @Override
    public boolean onCreate() {
        for (String[] song : songs) {
            Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, Long.parseLong(song[0]));
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getContext(), uri),
                    new ShadowMediaPlayer.MediaInfo(Integer.parseInt(song[3]), 0));
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (!MediaStore.Audio.Media.EXTERNAL_CONTENT_URI.equals(uri)) {
            return null;
        }
        String[] columns = {MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.DURATION, MediaStore.Audio.Media.ALBUM_ID};
        // selection, selectionArgs and sortOrder are ignored, so every song comes back in file
        // order, whereas the device's media store filters and sorts by them.
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : columns);
        for (String[] song : songs) {
            Object[] row = new Object[cursor.getColumnCount()];
            for (int i = 0; i < row.length; i++) {
                row[i] = song[List.of(columns).indexOf(cursor.getColumnName(i))];
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Writes do nothing here and report no row changed, unlike the device's media store.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
