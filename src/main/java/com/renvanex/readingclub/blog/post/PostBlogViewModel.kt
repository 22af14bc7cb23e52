/*
 * Posts a club blog with its images. The first post keeps only picked URIs that are not web URLs,
 * compresses them with Luban into FileManager.rootFile and uploads them through UploadService. It
 * then passes the returned URLs, followed by oldUrl, to the second post. The second post sends
 * these URLs with the club id, blog id, tags and content to the repository. A loading dialog opens
 * at the start and is dismissed on each failure, or on success before the page finishes.
 */
package com.renvanex.readingclub.blog.post

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renvanex.base.utils.toast
import com.renvanex.base.viewmodel.BaseMVPViewModel
import com.renvanex.common.FileManager
import com.renvanex.network.UploadService
import com.renvanex.readingclub.bean.TagBean
import com.renvanex.root.L
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import top.zibin.luban.Luban

class PostBlogViewModel : BaseMVPViewModel<PostBlogActivity, PostBlogRepository>() {

    override fun initRepository() {
        repository = PostBlogRepository()
    }

    override fun loadData() {

    }

    val tagListLiveData = MutableLiveData<ArrayList<TagBean>>()

    /**
     * Returns the tags now held, or null while tagListLiveData has never been set.
     */
    fun getTagList() = tagListLiveData.value

    fun post(
        uriList: List<Uri>?,
        content: String,
        tagListStr: String,
        oldUrl: Array<String> = arrayOf()
    ) {
        pageView?.showLoadingDialog()
        val list = uriList?.filter {
            !it.toString().startsWith("http")
        }
        // With nothing local left, the blog is posted with the oldUrl images only.
        if (list.isNullOrEmpty()) {
            post(oldUrl, content, tagListStr)
        } else {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    // Compress local images before upload; remote gifs are left out
                    val compressedFiles: List<File> = Luban.with(pageView).load(list)
                        .ignoreBy(0)
                        .setTargetDir(FileManager.rootFile.absolutePath)
                        .filter { path ->
                            !(path.contains("http") && (path.isBlank() || path.lowercase(Locale.getDefault())
                                .endsWith(".gif")))
                        }.get()

                    // Uploads all compressed files in one call, then checks that it got back one
                    // URL per file.
                    val urlList: Array<String>? =
                        UploadService.multiUpload(compressedFiles.toTypedArray())

                    // A null result or a mismatched count, such as 2 URLs for 3 files, only
                    // dismisses the dialog and posts nothing.
                    if (urlList == null || urlList.size != compressedFiles.size) {
                        pageView?.dismissLoadingDialog()
                    } else post(urlList + oldUrl, content, tagListStr)
                } catch (e: Exception) {
                    // A failure in compression or upload likewise only closes the dialog.
                    pageView?.dismissLoadingDialog()
                }
            }
        }
    }

    /**
     * Without a pageView, the club id and blog id fall back to 0, and a null urlList is sent as an
     * empty array.
     */
    fun post(urlList: Array<String>?, content: String, tagListStr: String) {
        L.d(TAG, urlList.toString())
        // The second block toasts that the blog was submitted and awaits review, then closes the
        // page; the third block closes the dialog and toasts the received message.
        launch({
            repository.postBlog(
                pageView?.clubId ?: 0,
                pageView?.blogId ?: 0,
                tagListStr,
                content,
                urlList ?: arrayOf()
            )
        }, {
            "提交成功，请等待审核".toast()
            pageView?.dismissLoadingDialog()
            pageView?.finish()
        }, { msg: String, _ ->
            pageView?.dismissLoadingDialog()
            msg.toast()
        })
    }

}
