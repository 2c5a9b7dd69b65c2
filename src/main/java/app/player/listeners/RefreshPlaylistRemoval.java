/*
 * Task that removes one song's id from a playlist stored as text and saves the result. g parses
 * playlist.element with Converters.parseIntList and drops song.songId. It calls
 * mAlbumViewModel.updatePlaylist with index and the shortened list only when something was
 * removed. e builds an instance through b and runs its g, and b copies all four fields into a new
 * instance with the given scope.
 */
package app.player.listeners;

import android.util.Log;

import com.ralvalin.Sangeetmusic.activity.MainActivity;

import app.songs.db.SongEntity;
import app.playlist.data.Converters;

import java.util.List;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.activity.MainActivity$refreshDatabases$4", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RefreshPlaylistRemoval extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, Object> {

    public CoroutineScope scope;

    public final MainActivity activity;
    public final Ref.ObjectRef<String> playlist;
    public final SongEntity song;
    // Identifies the playlist in the log lines and in the updatePlaylist call.
    public final int index;

    @Override
    public final Object g(Object o) {
        e.c.b.c.a.X(o);

        Converters converters = Converters.INSTANCE;

        List<Integer> list = Converters.parseIntList(playlist.element);
        if (list == null) {
            Log.e("Refresh", "Empty Playlist");
        } else {
            List newPlaylist = TypeIntrinsics.asMutableList(list);
            int songId = song.songId;
            // Boxing the id picks remove(Object) rather than remove(int index), and only the first
            // match goes; e.g. [5, 3, 5] with songId 5 becomes [3, 5] and updatePlaylist is
            // called.
            if (newPlaylist.remove(new Integer(songId))) {
                Log.i("Refresh", song.songName + " found in " + index);
                activity.mAlbumViewModel.updatePlaylist(index, newPlaylist);
            } else {
                // No match means no updatePlaylist call, so the stored playlist is not changed.
                Log.i("Refresh", song.songName + " not found in " + index);
            }
        }

        return n.f.a;
    }

    public RefreshPlaylistRemoval(MainActivity activity, Ref.ObjectRef<String> playlist, SongEntity song, int index, n.h.d completion) {
        super(2, completion);
        this.activity = activity;
        this.playlist = playlist;
        this.song = song;
        this.index = index;
    }

    @Override
    public final n.h.d<n.f> b(Object value, n.h.d<?> completion) {
        RefreshPlaylistRemoval task = new RefreshPlaylistRemoval(activity, playlist, song, index, completion);
        task.scope = (CoroutineScope) value;
        return (n.h.d<n.f>) (n.h.d) task;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        RefreshPlaylistRemoval task = (RefreshPlaylistRemoval) b(p1, (n.h.d) p2);
        n.f unit = n.f.a;
        task.g(unit);
        return unit;
    }

}
