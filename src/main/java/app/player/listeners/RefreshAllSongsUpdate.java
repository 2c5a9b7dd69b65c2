/*
 * Task that, when run, passes three values to the view model's title, songs and currentSong, in
 * that order: the title "All Songs", the list held in songs, and a random song from that list.
 * Both e and g perform these updates, and b builds a new instance that shares the same activity
 * and Ref.
 */
package app.player.listeners;

import com.ralvalin.Sangeetmusic.activity.MainActivity;

import app.songs.db.SongEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;
import kotlin.random.Random;
import kotlinx.coroutines.CoroutineScope;

/**
 * update main data after refreshing databases
 */
@DebugMetadata(c = "com.ralvalin.Sangeetmusic.activity.MainActivity$refreshDatabases$7", f = "MainActivity.kt", l = {}, m = "invokeSuspend")
public final class RefreshAllSongsUpdate extends n.h.j.a.h implements n.j.a.c<CoroutineScope, n.h.d<? super n.f>, Object> {

    public CoroutineScope scope;

    public final MainActivity activity;

    // Shared Ref, not a copy of the list: element is read when the task runs, so a list assigned
    // to it after construction is the one used.
    public final Ref.ObjectRef<List<SongEntity>> songs;

    public RefreshAllSongsUpdate(MainActivity activity, Ref.ObjectRef<List<SongEntity>> songs, n.h.d completion) {
        super(2, completion);
        this.activity = activity;
        this.songs = songs;
    }

    @Override
    public final n.h.d<n.f> b(Object value, n.h.d<?> completion) {
        RefreshAllSongsUpdate task = new RefreshAllSongsUpdate(activity, songs, completion);
        task.scope = (CoroutineScope) value;
        return (n.h.d<n.f>) (n.h.d) task;
    }

    @Override
    public final Object e(Object p1, Object p2) {
        n.h.d completion = (n.h.d) p2;
        completion.d();
        n.f unit = n.f.a;
        e.c.b.c.a.X(unit);

        MainActivity.getViewModel(activity).title.k("All Songs");
        MainActivity.getViewModel(activity).songs.k(songs.element);
        // CollectionsKt.random throws NoSuchElementException on an empty list, after title and
        // songs have already been passed on.
        MainActivity.getViewModel(activity).currentSong.k(CollectionsKt.random(songs.element, Random.Default));

        return unit;
    }

    @Override
    public final Object g(Object o) {
        e.c.b.c.a.X(o);

        // The current song is picked from the same list that becomes songList, by
        // CollectionsKt.random with Random.Default.
        MainActivity.getViewModel(activity).title.k("All Songs");
        MainActivity.getViewModel(activity).songs.k(songs.element);
        MainActivity.getViewModel(activity).currentSong.k(CollectionsKt.random(songs.element, Random.Default));

        return n.f.a;
    }
}
