package app.fragments.coroutines

import kotlin.jvm.internal.Ref

// Suspending helper invoked inside a coroutine launch; stores the
// loaded string in songsRef.
internal class RefreshStringContinuation(
    val owner: HomeFragment,
    val songsRef: Ref.ObjectRef<String?>,
    val position: Int,
) {
    /**
     * position is passed unchanged to getSongsJson; any earlier songsRef value is overwritten.
     */
    suspend operator fun invoke() {
        songsRef.element = owner.recentViewModel.getSongsJson(position)
    }
}
