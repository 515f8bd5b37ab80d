/*
 * Binds a list of models into child views of a LinearLayout without a RecyclerView, starting after
 * the parent's first startIndex children. submitList copies the list, then bindAll grows or
 * shrinks the block of adapter children to the item count and calls onBind for every position.
 * Each view's tag then holds its model, so subclasses can map a view back to its position. Removed
 * views go into a pool and are reused before onCreate is asked for a new one.
 */
package eu.mirivo.client.design.linearlayout

import android.view.View
import android.widget.LinearLayout

abstract class LinearLayoutListAdapter<M : Any, V : View>(
    private val startIndex: Int,
    private val parent: LinearLayout
) {
    /**
     * Number of children this adapter owns. Children before startIndex are never added or removed
     * by it.
     */
    private var addedViewCount = 0
    private val viewPool: MutableList<View> = mutableListOf()

    private val mutableCurrentList = mutableListOf<M>()

    val currentList: List<M> get() = mutableCurrentList

    fun clear() {
        submitList(emptyList())
    }

    fun rebind() {
        bindAll()
    }

    open fun submitList(list: List<M>) {
        mutableCurrentList.clear()
        mutableCurrentList.addAll(list)
        bindAll()
    }

    private fun bindAll() {
        populateParentWithItems(mutableCurrentList.size)
        // Every position is rebound, not only the changed ones, which lets rebind() refresh the
        // views after the models change in place.
        repeat(mutableCurrentList.size) { index ->
            onBindInternal(index, getItemView(index))
        }
    }

    private fun onBindInternal(position: Int, view: V) {
        onBind(position, view)
        // The tag is set after onBind, so during onBind a reused view's tag still holds the model
        // from its last bind, or null for a new view.
        view.tag = getItem(position)
    }

    protected abstract fun onCreate(parent: LinearLayout): V

    protected abstract fun onBind(position: Int, view: V)

    protected fun getItem(position: Int): M = mutableCurrentList[position]

    protected val itemCount: Int get() = mutableCurrentList.size

    protected fun getPosition(view: V): Int {
        @Suppress("UNCHECKED_CAST")
        val model = view.tag as M

        // indexOf returns the first equal model, so equal duplicates all map to the first such
        // index, and a model no longer in the list gives -1.
        return getPosition(model)
    }

    private fun getPosition(model: M): Int = mutableCurrentList.indexOf(model)

    private fun getItemView(position: Int): V {
        @Suppress("UNCHECKED_CAST")
        return requireNotNull(parent.getChildAt(toParentPosition(position)) as? V)
    }

    private fun toParentPosition(position: Int) = position + startIndex

    // Adapter views occupy the parent's children starting at startIndex
    private fun populateParentWithItems(requiredViewCount: Int) {
        while (addedViewCount < requiredViewCount) {
            // New views are always inserted at startIndex. With startIndex 2 and going from 0 to 3
            // items, three inserts at index 2 fill children 2 to 4. Order does not matter because
            // bindAll rebinds every position afterwards.
            parent.addView(getCachedOrCreateView(), startIndex)
            addedViewCount++
        }
        while (addedViewCount > requiredViewCount) {
            // Each removal takes the first adapter child, so the block shrinks from its front.
            viewPool.add(parent.getChildAt(startIndex))
            parent.removeViewAt(startIndex)
            addedViewCount--
        }
    }

    private fun getCachedOrCreateView(): View = (if (viewPool.isNullOrEmpty()) {
        onCreate(parent)
    } else {
        // Takes the last pooled view, so the most recently removed view is reused first.
        viewPool.removeAt(viewPool.lastIndex)
    })
}
