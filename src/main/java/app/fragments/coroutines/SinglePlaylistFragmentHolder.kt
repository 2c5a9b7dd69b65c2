/*
 * Only holds a SinglePlaylistFragment, given at construction, in the public field fragment.
 */
package app.fragments.coroutines

class SinglePlaylistFragmentHolder(@JvmField val fragment: SinglePlaylistFragment)
