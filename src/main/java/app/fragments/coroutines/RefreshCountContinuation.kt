package app.fragments.coroutines

import kotlin.jvm.internal.Ref

// Suspending helper invoked inside a coroutine launch; stores the
// loaded list in songsRef.
internal class RefreshCountContinuation(
    val owner: HomeFragment,
    val songsRef: Ref.ObjectRef<List<*>?>,
) {
    /**
     * The ref receives playlists from recentViewModel's repository, not songs, despite its name.
     */
    suspend operator fun invoke() {
        songsRef.element = owner.recentViewModel.repository.dao.getPlaylistIds()
    }
}
