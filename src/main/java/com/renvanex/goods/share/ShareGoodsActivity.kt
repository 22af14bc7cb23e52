/*
 * Share screen for one goods item. ARouter injection fills goods before the base activity's
 * onCreate runs, and the share layout is then bound to that goods. A missing goods shows a failure
 * toast and closes the screen, and sharing a link only shows a toast.
 */
package com.renvanex.goods.share

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.ToastUtil
import com.renvanex.goods.R
import com.renvanex.goods.databinding.GoodsLayoutShareGoodsViewBinding
import com.renvanex.router.bean.Goods
import com.renvanex.umeng.share.ShareImageActivity

@Route(path = "/goods/share")
class ShareGoodsActivity : ShareImageActivity<GoodsLayoutShareGoodsViewBinding>() {
    @JvmField @Autowired(name = "goods")
    var goods: Goods? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getShareContentId(): Int {
        return R.layout.goods_layout_share_goods_view
    }

    override fun initShareContentView() {
        // Without goods there is nothing to render, so the screen closes early instead of binding
        // null.
        if(goods == null ){
            ToastUtil.show("分享失败")
            finish()
            return
        }
        shareBinding.setGoods(goods)
        // Applies the binding at once, so the share view holds the goods data before any image is
        // taken from it.
        shareBinding.executePendingBindings()
    }

    override fun onShareLink() {
        ToastUtil.show("分享商品链接")
    }
}
