/*
 * An open, empty Fragment subclass; PlaylistFragment.open accepts only fragments of this type.
 */
package app.fragments.coroutines

import androidx.fragment.app.Fragment

open class PlaylistBaseFragment : Fragment()
