package app.recent.data;

import androidx.lifecycle.LiveData;

import java.util.List;

import n.f;
import n.h.d;

/**
 * getRecentSongs returns LiveData, so callers observe the list rather than read it once.
 */
public interface RecentSongDao {
    Object insert(RecentSongEntity song, d<? super f> continuation);

    Object delete(RecentSongEntity recentSongEntity, d<? super f> continuation);

    LiveData<List<RecentSongEntity>> getRecentSongs();
}
