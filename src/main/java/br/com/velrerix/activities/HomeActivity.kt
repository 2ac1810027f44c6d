/*
 * Supplies the two content fragments that the inherited HomeProActivity asks for: a custom "more"
 * fragment and the grid fragment built by HomeFragmentFactory. Each call creates a new instance.
 */
package br.com.velrerix.activities

import androidx.fragment.app.Fragment
import br.com.velrerix.fragment.CustomHomeBottomNavigationMoreFragment
import br.com.velrerix.fragment.home.HomeFragmentFactory
import br.com.velrerix.presentation.home.pro.HomeProActivity

class HomeActivity : HomeProActivity() {

    override fun getMoreFragment(): Fragment {
        return CustomHomeBottomNavigationMoreFragment.newInstance()
    }

    override fun getGridFragment(): Fragment {
        return HomeFragmentFactory.newInstance()
    }
}
