/*
 * A tap on a recent track is handled in two stages. Inside runBlocking, which holds the caller
 * until it finishes, the track is inserted again and HomeSongLoadContinuation runs with two empty
 * Ref holders. The same holders then go to HomeAllSongsUpdate. They are the only link between the
 * stages, so the blocking stage must finish first.
 */
package app.fragments.coroutines

import app.recent.data.RecentSongEntity
import app.songs.db.SongEntity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking

/** A tap on a recent track: records it again and plays its song with the "All Songs" queue. */
class HomeFragmentAlbumHolder(@JvmField val fragment: HomeFragment) : (RecentSongEntity) -> Unit {
    override fun invoke(track: RecentSongEntity) {
        val song = Ref.ObjectRef<SongEntity?>()
        val songs = Ref.ObjectRef<List<SongEntity>?>()
        runBlocking {
            fragment.recentSongsRepository.dao.insert(track)
            HomeSongLoadContinuation(this@HomeFragmentAlbumHolder, song, track, songs)()
        }
        e.c.b.c.a.O(null, HomeAllSongsUpdate(this, song, songs, null), 1, null)
    }
}
