/*
 * Supplies the side menu's ExpandableListView. Group titles come from listOfGroup, and each
 * group's children are found in listOfChild using the group title as the key. Every view is
 * inflated fresh and convertView is never reused. A few exact titles get specific icons. Ids are
 * plain positions, and hasStableIds reports false.
 */
package com.obvodor.obvodor.home.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import com.obvodor.obvodor.R
import com.obvodor.obvodor.databinding.LayoutSideMenuChildItemBinding
import com.obvodor.obvodor.databinding.LayoutSideMenuGroupItemBinding

class SideMenuExpandableListAdapter(
    private val listOfGroup: List<String>,
    private val listOfChild: Map<String, List<String>>
) : BaseExpandableListAdapter() {
    override fun getChild(groupPosition: Int, childPosition: Int): String {
        // If a group title has no map entry, or the index is past the end of its list, the result
        // is an empty string. getChildrenCount returns 0 for such a group, so it shows no
        // children.
        return (listOfChild[listOfGroup[groupPosition]])?.get(childPosition) ?: ""
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Only the child position is used, so children in different groups share ids. That is
        // acceptable because hasStableIds returns false.
        return childPosition.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A new binding is inflated on every call instead of reusing convertView, so scrolling
        // rebuilds each row.
        val layoutSideMenuChildItem = LayoutInflater.from(parent.context)
            .let {
                LayoutSideMenuChildItemBinding.inflate(it, parent, false)

            }
        layoutSideMenuChildItem.sideMenuChildItem.text = getChild(groupPosition, childPosition)
        // Icons are chosen by exact English text. Any other child title keeps whatever icon the
        // child layout defines by default.
        when (getChild(groupPosition, childPosition)) {
            "Delete Account" -> {
                layoutSideMenuChildItem.sideMenuChildItemIv.setImageResource(R.drawable.ic_delete)
            }

            "Usage" -> {
                layoutSideMenuChildItem.sideMenuChildItemIv.setImageResource(R.drawable.ic_usage_24)
            }
        }

        return layoutSideMenuChildItem.root
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return (listOfChild[listOfGroup[groupPosition]])?.size ?: 0
    }

    override fun getGroup(groupPosition: Int): String {
        return listOfGroup[groupPosition]
    }

    override fun getGroupCount(): Int {
        return listOfGroup.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        val groupItem = LayoutInflater.from(parent.context)
            .let {
                LayoutSideMenuGroupItemBinding.inflate(it, parent, false)
            }

        // Both branches set the title, and only a group titled exactly "Settings" also gets an
        // icon. Other groups keep the layout's default image.
        when (getGroup(groupPosition)) {
            "Settings" -> {
                groupItem.sideMenuGroupItem.text = listOfGroup[groupPosition]
                groupItem.groupItemIv.setImageResource(R.drawable.ic_settings)
            }

            else -> {
                groupItem.sideMenuGroupItem.text = listOfGroup[groupPosition]
            }
        }

        return groupItem.root
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Every child reports itself selectable, so the list's child click listener fires for all of
     * them, including "Delete Account".
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }
}
