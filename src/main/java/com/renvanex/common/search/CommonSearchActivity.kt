/*
 * Abstract base activity that swaps the toolbar for an inflated search bar and sends both the
 * search button and the keyboard's search action to the subclass's search with the trimmed text.
 * initToolbar must run before searchBarBinding is read, and it inflates the bar before wiring its
 * listeners.
 */
package com.renvanex.common.search

import android.view.inputmethod.EditorInfo
import androidx.databinding.ViewDataBinding
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.base.view.IBaseView
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.common.databinding.CommonSearchBarBinding
import com.renvanex.network.AppManager

abstract class CommonSearchActivity<A : IBaseView, V : ViewDataBinding, VM : BaseMVPViewModel<in A, *>> : BaseMVPActivity<A, V, VM>() {

    /**
     * Assigned only in initToolbar, and reading it earlier throws because it is lateinit.
     */
    protected lateinit var searchBarBinding: CommonSearchBarBinding

    override fun initToolbar() {
        super.initToolbar()
        searchBarBinding = CommonSearchBarBinding.inflate(layoutInflater)

        setCustomToolbarView(searchBarBinding.root)

        searchBarBinding.cancelButton.setOnClickListener {
            // Asks AppManager to finish the screens registered under these two route strings.
            AppManager.finish("/search/result", "/search/search")
        }

        // Has to follow the inflation above, because it reads searchBarBinding.
        initSearchEditText()

        searchBarBinding.searchButton.setOnClickListener {

            search(searchBarBinding.searchEditText.getmEditText().text.toString().trim())
        }

    }


    private fun initSearchEditText() {
        val editText = searchBarBinding.searchEditText.getmEditText()

        // Returning true only for IME_ACTION_SEARCH consumes that action, while any other action
        // returns false and keeps its default handling.
        editText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(editText.text.toString().trim())
                return@setOnEditorActionListener true
            }
            false
        }
        // Single-line input stops Enter from inserting a newline, so the keyboard offers the
        // search action set below.
        editText.setSingleLine()
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH)
    }

    /**
     * Gets the trimmed box text, which is empty when the box is blank.
     */
    protected abstract fun search(keyword: String?)
}
