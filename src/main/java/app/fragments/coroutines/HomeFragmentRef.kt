/*
 * Gets a song id and passes it, with itself, to two objects made by separate calls:
 * HomeFragmentToggleContinuation, then HomeFragmentAllSongsContinuation.
 */
package app.fragments.coroutines

/** The heart on a Home row: flips the playing song when it is that song, then the database. */
class HomeFragmentRef(@JvmField val `this$0`: HomeFragment) : (Int) -> Unit {
    override fun invoke(songId: Int) {
        e.c.b.c.a.O(null, HomeFragmentToggleContinuation(this, songId, null), 1, null)
        e.c.b.c.a.O(null, HomeFragmentAllSongsContinuation(this, songId, null), 1, null)
    }
}
