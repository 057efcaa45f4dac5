/*
 * Binds FAQ rows for a RecyclerView. onBindViewHolder casts each entry to ListenerCareFAQModel and
 * hands it to the view holder, which fills the question and answer, folds the answer and installs
 * click listeners. Both the row and its button end in the holder's toggleAnswer, reached through
 * the companion's static functions.
 */
package com.obvodor.obvodor.home.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvodor.obvodor.databinding.LayoutFaqItemsBinding
import com.obvodor.obvodor.listenercare.data.models.ListenerCareFAQModel

/**
 * Lists the FAQ of a listener care category. feedList is the caller's own list: the fragment
 * refills it and calls notifyDataSetChanged. Each answer starts folded; a tap on the row or on the
 * toggle button shows or hides it.
 */
class ListenerCareFAQRecyclerAdapter(
    private val feedList: ArrayList<Any>
) : RecyclerView.Adapter<ListenerCareFAQRecyclerAdapter.ListenerCareFAQViewHolder>() {

    override fun getItemCount(): Int = feedList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ListenerCareFAQViewHolder(
        LayoutFaqItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * An entry that is not a ListenerCareFAQModel is skipped, so a recycled holder keeps the
     * question and fold state it showed before.
     */
    override fun onBindViewHolder(holder: ListenerCareFAQViewHolder, position: Int) {
        (feedList[position] as? ListenerCareFAQModel)?.let { holder.setFAQUI(it) }
    }

    class ListenerCareFAQViewHolder(
        private val itemViewBinding: LayoutFaqItemsBinding
    ) : RecyclerView.ViewHolder(itemViewBinding.root) {

        fun setFAQUI(listenerCareFAQModel: ListenerCareFAQModel) {
            itemViewBinding.questionTv.text = listenerCareFAQModel.question
            itemViewBinding.answerTv.text = listenerCareFAQModel.answer
            // Folding on every bind matters because holders are reused: a holder expanded for one
            // question would otherwise show the next question already expanded.
            setAnswerShown(false)
            itemViewBinding.root.setOnClickListener(ListenerCareFAQClickListener(this, 0))
            itemViewBinding.toggleQuestionExpandBt.setOnClickListener(ListenerCareFAQClickListener(this, 1))
        }

        private fun setAnswerShown(shown: Boolean) {
            itemViewBinding.answerTv.visibility = if (shown) View.VISIBLE else View.GONE
            itemViewBinding.toggleQuestionExpandBt.text = if (shown) "-" else "+"
        }

        /**
         * The new state is the opposite of what is on screen. VISIBLE becomes GONE with a plus
         * sign; any other visibility becomes VISIBLE with a minus sign.
         */
        private fun toggleAnswer() = setAnswerShown(itemViewBinding.answerTv.visibility != View.VISIBLE)

        companion object {
            // Both companion functions toggle the same way; the clicked View argument does not
            // affect the result.
            @JvmStatic
            fun toggleAnswerOnRootClick(viewHolder: ListenerCareFAQViewHolder, view: View) = viewHolder.toggleAnswer()

            @JvmStatic
            fun toggleAnswerOnButtonClick(viewHolder: ListenerCareFAQViewHolder, view: View) = viewHolder.toggleAnswer()
        }
    }
}
