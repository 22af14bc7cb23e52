/*
 * Manages three image slots for a refund form, where an empty string marks a free slot. The add
 * button opens ImageSelector with a fresh file path, and the host must forward onActivityResult
 * here so the first returned image fills the first free slot. Removing an image shifts later
 * images forward and appends a free slot, so the list keeps three entries and filled slots stay at
 * the front.
 */
package com.renvanex.order.adapter

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.renvanex.common.FileManager
import com.renvanex.common.view.selector.ImageSelector
import com.renvanex.common.view.web.ShowWebImageActivity
import com.renvanex.order.R
import com.renvanex.order.databinding.OrderActivityRefundApplyContentItemBinding
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import java.io.File

open class RefundImageAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<OrderActivityRefundApplyContentItemBinding>>(
        R.layout.order_activity_refund_apply_content_item) {
    private var selector: ImageSelector? = null
    var isCanRemove: Boolean = true

    init {
        // The three empty slots set the upper limit, since addImage only fills existing empty
        // entries.
        setList(arrayListOf("", "", ""))
    }

    override fun convert(holder: BaseDataBindingHolder<OrderActivityRefundApplyContentItemBinding>, item: String) {
        holder.dataBinding?.also { binding ->
            binding.addImage.setOnClickListener {
                selectBackgroundPicture()
            }
            binding.removeImage.setOnClickListener {
                // layoutPosition is read when the row is clicked, not when it is bound, so it
                // stays correct after removals shift the rows.
                removeImage(holder.layoutPosition)
            }
            binding.showImage.setOnClickListener {
                showImage(holder.layoutPosition)
            }
            if(item.isNotEmpty()){
                Glide.with(binding.showImage.context).load(Uri.parse(item)).into(binding.showImage)
                binding.addImage.visibility= View.INVISIBLE
                binding.removeImage.visibility= View.VISIBLE
            }else{
                // An empty slot clears its image so a recycled row does not keep showing a
                // previous picture.
                Glide.with(binding.showImage.context).clear(binding.showImage)
                binding.showImage.setImageDrawable(null)
                binding.addImage.visibility= View.VISIBLE
                binding.removeImage.visibility= View.INVISIBLE
            }
            if(!isCanRemove){
                binding.removeImage.visibility= View.INVISIBLE
            }
        }
    }

    fun showImage(position: Int){
        // Empty slots are dropped here, and because filled slots sit at the front, an adapter
        // position equals the index in this list. For example, [a, b, ""] with position 1 opens b.
        val list=data.toTypedArray().filter { it!="" }.toCollection(ArrayList())
        val bundle = Bundle()
        bundle.putStringArray("imgUrlList",list.toTypedArray())
        bundle.putInt("imgIndex",position)
        ActivityUtils.startActivity(bundle,ShowWebImageActivity::class.java)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        selector?.onActivityResult(requestCode, resultCode, data) { imageUriList ->
            imageUriList?.get(0)?.let { addImage(it) }
        }
    }

    private fun selectBackgroundPicture() {
        if (selector == null) {
            selector = ImageSelector(ActivityUtils.getTopActivity())
        }
        val filePath = FileManager.rootFile.absolutePath + File.separator +
                System.currentTimeMillis() + ".jpeg"
        selector!!.targetFilePath(filePath).select()
    }

    private fun addImage(imageUri: Uri) {
        // With no free slot, indexOf gives -1 and the new image is dropped.
        val index=data.indexOf("")
        if(index!=-1){
            data[index]= imageUri.toString()
            notifyItemChanged(index)
        }
    }

    private fun removeImage(position: Int) {
        // For [a, b, c], removing position 0 gives [b, c, ""].
        data.removeAt(position)
        data.add("")
        notifyDataSetChanged()
    }

}
