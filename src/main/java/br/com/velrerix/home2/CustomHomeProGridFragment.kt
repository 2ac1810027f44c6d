/*
 * Subclasses HomeProGridFragment so that opening a profile starts CustomProfileActivity, and its
 * Factory companion builds new instances with an empty argument bundle.
 */
package br.com.velrerix.home2

import android.os.Bundle
import androidx.fragment.app.Fragment
import br.com.velrerix.activities.CustomProfileActivity
import br.com.velrerix.presentation.home.pro.grid.HomeProGridFragment
import br.com.velrerix.presentation.user.profile.ProfileActivity

class CustomHomeProGridFragment : HomeProGridFragment() {
    companion object Factory {
        fun create(): Fragment {
            val bundle = Bundle()
            val fragment = CustomHomeProGridFragment()
            // Arguments are set to an empty Bundle, so later reads of arguments find a non-null
            // bundle with no keys.
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Opens ProfileActivity with CustomProfileActivity as the class to start, passing unreadNotifications on.
     */
    override fun openProfile(unreadNotifications: Int) {
        ProfileActivity.start(requireActivity(), CustomProfileActivity::class.java, unreadNotifications)
    }
}
