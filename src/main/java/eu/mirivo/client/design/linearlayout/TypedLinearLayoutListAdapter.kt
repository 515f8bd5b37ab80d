/*
 * A LinearLayout list adapter with view types: each position gets a type from getViewType, and
 * views are created, pooled and reused per type. Adapter views fill the parent from child 0, one
 * per item. submitList swaps in the new list and reconciles the children so each position holds a
 * view of the right type. It then binds every position and stores a Key of model and type under a
 * keyed tag, which the next reconciliation reads.
 */
package eu.mirivo.client.design.linearlayout

import android.view.View
import android.widget.LinearLayout
import eu.mirivo.client.design.R
import java.util.LinkedList
import kotlin.math.min

abstract class TypedLinearLayoutListAdapter<Model : Any, Type : Any>(
    private val parent: LinearLayout,
) {

    private val viewPool: MutableMap<Type, MutableList<View>> = hashMapOf()

    private val mutableCurrentList = mutableListOf<Model>()

    val currentList: List<Model> get() = mutableCurrentList

    /**
     * Throws IndexOutOfBoundsException for a position outside the current list.
     */
    fun getModel(position: Int): Model = getItem(position)

    open fun submitList(list: List<Model>) {
        val oldCount = mutableCurrentList.size
        mutableCurrentList.clear()
        mutableCurrentList.addAll(list)
        val newCount = mutableCurrentList.size

        // This must run after the list swap, because getViewType answers for the new list while
        // the child tags still describe the previous bind.
        populateParentWithItems(oldCount, newCount)
        bindAll()
    }

    private fun bindAll() {
        repeat(mutableCurrentList.size) { index ->
            onBindInternal(index, getItemView(index))
        }
    }

    private fun onBindInternal(position: Int, view: View) {
        val type = getViewType(position)
        onBind(position, view, type)
        view.setTag(R.id.key_list_adapter, Key(getItem(position), type))
    }

    protected abstract fun getViewType(position: Int): Type

    protected abstract fun onCreate(parent: LinearLayout, type: Type): View

    protected abstract fun onBind(position: Int, view: View, type: Type)

    protected fun getItem(position: Int): Model = mutableCurrentList[position]

    protected val itemCount: Int get() = mutableCurrentList.size

    protected fun getPosition(view: View): Int {
        @Suppress("UNCHECKED_CAST")
        val model = (view.getTag(R.id.key_list_adapter) as Key<Model, Type>).model
        return getPosition(model)
    }

    private fun getPosition(model: Model): Int = mutableCurrentList.indexOf(model)

    /**
     * Positions map straight to child indexes, with no offset.
     */
    private fun getItemView(position: Int): View = requireNotNull(parent.getChildAt(position))

    private fun populateParentWithItems(currentCount: Int, newCount: Int) {
        // Example: old types [A, B, A] and new types [A, A] give minCount 2. Child 2 (A) goes to
        // the pool, child 0 stays, and child 1 (B) is pooled and replaced by the pooled A view.
        val minCount = min(currentCount, newCount)

        // Drop surplus views into the pool
        for (i in currentCount - 1 downTo minCount) {
            removeAndCacheView(i)
        }

        // Replace views whose type no longer matches their position
        for (i in 0 until minCount) {
            val child = parent.getChildAt(i)
            @Suppress("UNCHECKED_CAST")
            if ((child.getTag(R.id.key_list_adapter) as Key<Model, Type>).type != getViewType(i)) {
                removeAndCacheView(i)
                addViewFromCacheOrCreate(i)
            }
        }

        for (i in minCount until newCount) {
            addViewFromCacheOrCreate(i)
        }
    }

    private fun addViewFromCacheOrCreate(i: Int) {
        val type = getViewType(i)
        // getOrElse does not store its fallback list. An empty fallback only sends the call to
        // onCreate.
        val cachedViews = viewPool.getOrElse(type) { mutableListOf() }
        parent.addView(
            if (cachedViews.isEmpty()) {
                onCreate(parent, type)
            } else {
                // Pool lists are LinkedLists, and taking from the front reuses the oldest cached
                // view of that type first.
                cachedViews.removeAt(0)
            },
            i
        )
    }

    private fun removeAndCacheView(position: Int) {
        val view = parent.getChildAt(position)
        @Suppress("UNCHECKED_CAST")
        val tag = view.getTag(R.id.key_list_adapter) as Key<Model, Type>
        // The view is pooled under the type it was last bound with, which is read from its Key,
        // not from the new list.
        viewPool.getOrPut(tag.type) { LinkedList() }.add(view)
        parent.removeViewAt(position)
    }

    /**
     * Kept on each view as a tag so that its last bound type survives until the next submitList.
     */
    private data class Key<Model, Type>(val model: Model, val type: Type)
}
