/*
 * Checks that an answer row in the Listener care FAQ list starts collapsed and that each tap
 * toggles it. The test binds a single row from the PENALTY category's list by hand, with no
 * RecyclerView involved. It then taps the row and the expand button in turn and reads the answer
 * view's visibility after each tap.
 */
package com.obvodor.obvodor.home

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.obvodor.obvodor.R
import com.obvodor.obvodor.home.ui.adapters.ListenerCareFAQRecyclerAdapter
import com.obvodor.obvodor.listenercare.data.models.ListenerCareCategoryType
import com.obvodor.obvodor.listenercare.data.models.ListenerCareFAQModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.obvodor.obvodor.app.AppTestRunner
import org.robolectric.RuntimeEnvironment

/** An FAQ answer starts folded; a tap on the row or its button shows it, a second tap folds it. */
@RunWith(AppTestRunner::class)
class ListenerCareFAQRecyclerAdapterTest {

    @Test
    fun answerFoldsAndUnfolds() {
        val context = RuntimeEnvironment.getApplication()
        // The row layout uses AppCompat views, which need an AppCompat theme on the context that
        // inflates them.
        context.setTheme(R.style.Theme_ObvoDor)
        // The adapter takes an ArrayList<Any>, so the typed FAQ list is copied into one.
        val faq = ArrayList<Any>(ListenerCareFAQModel.getFAQList(ListenerCareCategoryType.PENALTY))
        val adapter = ListenerCareFAQRecyclerAdapter(faq)
        // A bare FrameLayout is enough as the parent, and view type 0 is the only one this test
        // asks for.
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        adapter.onBindViewHolder(holder, 0)
        val answer = holder.itemView.findViewById<AppCompatTextView>(R.id.answer_tv)!!
        // PENALTY yields exactly one FAQ, so position 0 is the only row.
        assertEquals(1, adapter.itemCount)
        assertEquals((faq[0] as ListenerCareFAQModel).answer, answer.text.toString())
        assertEquals(View.GONE, answer.visibility)
        holder.itemView.performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        // The row and the button both toggle the same answer, so this second tap folds what the
        // first tap opened.
        holder.itemView.findViewById<View>(R.id.toggle_question_expand_bt)!!.performClick()
        assertEquals(View.GONE, answer.visibility)
    }
}
