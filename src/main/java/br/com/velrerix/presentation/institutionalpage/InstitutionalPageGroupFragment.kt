/*
 * Shows one institutional menu group as a plain list of its submenu titles, and opens the tapped
 * page in a web view activity. The group arrives through the fragment's arguments, which
 * newInstance sets, so the fragment must be made through newInstance.
 */
package br.com.velrerix.presentation.institutionalpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.presentation.base.activity.SimpleWebViewActivity

/**
 * A menu of institutional pages: its submenus by title; a tap opens that page.
 */
class InstitutionalPageGroupFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment was created without newInstance, and the cast
        // fails if the stored value is not a group.
        val group = requireArguments().getSerializable(ARG_GROUP) as InstitutionalPageGroupMenu
        // A group with a null submenu list shows an empty list instead of failing.
        val pages = group.subMenu.orEmpty()
        val listView = ListView(requireContext())
        listView.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, pages.map { it.title })
        // The click position indexes the same pages list the adapter was built from, so row 2
        // opens pages[2].
        listView.setOnItemClickListener { _, _, position, _ ->
            val page = pages[position]
            startActivity(SimpleWebViewActivity.createIntent(requireActivity(), page.url, page.title, page.title))
        }
        return listView
    }

    companion object {
        private const val ARG_GROUP = "ARG_GROUP"

        @JvmStatic
        fun newInstance(group: InstitutionalPageGroupMenu): Fragment = InstitutionalPageGroupFragment().apply {
            // The group is stored as Serializable, so the fragment manager can rebuild the
            // fragment with it after recreation.
            arguments = Bundle().apply { putSerializable(ARG_GROUP, group) }
        }
    }
}
