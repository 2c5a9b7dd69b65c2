/*
 * Removes one song's id from one playlist's id list and, only if the id was present, saves the
 * shorter list through the fragment's recentViewModel at the given position. The playlist is read
 * from a Ref.ObjectRef as a string, and Converters.parseIntList turns it into integers, so the
 * cell's content at run time is what gets parsed. Each outcome is logged under the Refresh tag.
 * Nothing is written when parsing returns null or when the id is not found.
 */
package app.fragments.coroutines;

import android.util.Log;

import app.playlist.data.Converters;
import app.songs.db.SongEntity;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.ralvalin.Sangeetmusic.fragments.HomeFragment$refreshDatabases$4", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshDatabasesPlaylist extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public CoroutineScope scope;
    public final HomeFragment fragment;
    public final Ref.ObjectRef playlistRef;
    public final SongEntity song;
    public final int position;

    public RefreshDatabasesPlaylist(HomeFragment homeFragment, Ref.ObjectRef playlistRef, SongEntity songEntity, int position, Continuation completion) {
        super(2, completion);
        this.fragment = homeFragment;
        this.playlistRef = playlistRef;
        this.song = songEntity;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation checkedCompletion = completion;
        Intrinsics.checkParameterIsNotNull(checkedCompletion, "completion");
        RefreshDatabasesPlaylist refreshDatabasesPlaylist = new RefreshDatabasesPlaylist(this.fragment, this.playlistRef, this.song, this.position, checkedCompletion);
        refreshDatabasesPlaylist.scope = (CoroutineScope) value;
        return (Continuation) refreshDatabasesPlaylist;
    }

    @Override
    public final Object invoke(CoroutineScope receiver, Continuation<? super Unit> continuation) {
        return ((RefreshDatabasesPlaylist) (Object) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        e.c.b.c.a.X($result);
        Converters converters = Converters.INSTANCE;
        // A null result is logged as an empty playlist and ends the run without any update.
        List<Integer> playlistSongIds = Converters.parseIntList((String) this.playlistRef.element);
        if (playlistSongIds == null) {
            Log.e("Refresh", "Empty Playlist");
        } else {
            // Casts the parsed list so that it can be edited in place with List.remove.
            List mPlaylists = TypeIntrinsics.asMutableList(playlistSongIds);
            // Boxing the id selects remove(Object), which drops the first equal element;
            // remove(int) would instead treat songId as an index. Example: the ids [4, 9, 4] with
            // songId 4 become [9, 4], so a second copy of the id stays in the list.
            if (mPlaylists.remove(new Integer(this.song.songId))) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append(this.song.songName);
                stringBuilder.append(" found in ");
                stringBuilder.append(this.position);
                Log.i("Refresh", stringBuilder.toString());
                // The same position appears in the log line and picks which playlist
                // updatePlaylist changes; the list passed is the one just edited.
                this.fragment.recentViewModel.updatePlaylist(this.position, mPlaylists);
            } else {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(this.song.songName);
                stringBuilder2.append(" not found in ");
                stringBuilder2.append(this.position);
                Log.i("Refresh", stringBuilder2.toString());
            }
        }
        return Unit.INSTANCE;
    }
}
