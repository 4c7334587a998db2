/*
 * Checks that BaseItemAdapter.diffUtilItems reports only the differences between the old and new
 * item lists to RecyclerView observers. A minimal Row item and an observer that records each
 * insert, remove and change event capture what the adapter dispatches.
 */
package lv.gardalix.manslattelecom.base.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseItemAdapterTest {
    /**
     * Row passes its key as BaseAdapterItem's second argument and carries text as a separate
     * field, so a row can keep its key while its content changes.
     */
    private data class Row(val key: String, val text: String) : BaseAdapterItem(1, key) {
        override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup, onItemClickListener: BaseItemClickListener) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun update(holder: RecyclerView.ViewHolder) = Unit
    }

    @Test
    fun diffNotifiesOnlyRowsThatCameWentOrChanged() {
        val adapter = BaseItemAdapter(ApplicationProvider.getApplicationContext(), object : BaseItemClickListener {
            override fun onItemClick(id: String) = Unit
        })
        val events = mutableListOf<String>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(start: Int, count: Int) { events += "insert $start $count" }
            override fun onItemRangeRemoved(start: Int, count: Int) { events += "remove $start $count" }
            override fun onItemRangeChanged(start: Int, count: Int, payload: Any?) { events += "change $start $count" }
        })
        adapter.diffUtilItems(listOf(Row("a", "1"), Row("b", "1")))
        // Drops the events from the first fill so that only the second diff is checked.
        events.clear()
        // Row a is unchanged, row b keeps its key but its text goes from 1 to 2, and row c is new
        // at position 2, so one change at 1 and one insert at 2 are expected.
        adapter.diffUtilItems(listOf(Row("a", "1"), Row("b", "2"), Row("c", "1")))
        // Compared as a set so that the order in which the diff dispatches its updates does not
        // matter.
        assertEquals(setOf("insert 2 1", "change 1 1"), events.toSet())
        assertEquals(3, adapter.itemCount)
    }
}
