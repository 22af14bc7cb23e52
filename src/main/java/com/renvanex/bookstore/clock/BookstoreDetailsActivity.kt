/*
 * Shows one bookstore's details and lets the user check in or open a driving route there. Each
 * details result refreshes the binding, the banner and markEnable, which the check-in button
 * reads. A successful check-in reloads the details, so markEnable is recomputed.
 */
package com.renvanex.bookstore.clock

import com.alibaba.android.arouter.facade.annotation.Route
import android.Manifest
import android.view.View
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.renvanex.base.utils.DisplayUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseMVPActivity
import com.renvanex.bookstore.LocationManager
import com.renvanex.bookstore.PowerUtils
import com.renvanex.bookstore.R
import com.renvanex.bookstore.databinding.ActivityBookstoreDetailsBinding
import com.blankj.utilcode.util.PermissionUtils
import kotlin.reflect.KClass

@Route(path = "/bookstore/details")
class BookstoreDetailsActivity : BaseMVPActivity<BookstoreDetailsActivity, ActivityBookstoreDetailsBinding, BookStoreDetailsModel>() {
    /**
     * Set only by the details observer, so it stays false until the first result arrives.
     */
    var markEnable = false
    override fun initData() {
        super.initData()
        // A missing extra falls back to 0, which is still passed to the repository.
        val shop_id = intent.getIntExtra("shop_id", 0)
        viewModel.loadNearBookstoreData(shop_id)

        setupBannerView()

        viewDataBinding.loginButton.setOnClickListener {
            if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // The callback only starts location updates. The reload below runs at once,
                // without waiting for the permission result.
                PowerUtils.requestLocationPermission {
                    LocationManager.startLocation()
                }
                viewModel.loadNearBookstoreData(shop_id)
                return@setOnClickListener
            }

            // This is reached only with permission granted. A failed fix restarts location and
            // skips the check-in.
            if (LocationManager.isLocationError()) {
                ToastUtil.show("获取定位失败，正在重试")
                LocationManager.startLocation()
                return@setOnClickListener
            }

            if (!markEnable) {
                // Reloading refreshes the data that markEnable is computed from, so a later tap
                // can pass.
                viewModel.loadNearBookstoreData(shop_id)
                ToastUtil.show("您距离书店过远，请在书店附近打卡")
            } else {
                viewModel.mark(shop_id)
            }
        }
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("书店详情")
    }

    private fun setupBannerView() {
        val bannerView = viewDataBinding.bannerView

        bannerView.setAdapter(BannerAdapter())
        bannerView.setLifecycleRegistry(lifecycle)
        bannerView.setIndicatorSliderWidth(
            DisplayUtil.getDimen(bannerView.context, R.dimen.dp_4),
            DisplayUtil.getDimen(bannerView.context, R.dimen.dp_8)
        )
        bannerView.create()
    }

    override fun observe() {
        viewModel.bookstoreDetailLiveData.observe(this, {
            viewDataBinding.setData(it)
            viewDataBinding.executePendingBindings()
            viewDataBinding.bannerView.refreshData(it.coverImgList())
            // Both conditions must hold. For example, a distance of 0.8 with isMark() equal to 1
            // enables check-in, while a distance of 1.2 disables it.
            markEnable = it.calculateDistance() <= 1f && it.isMark() == 1f
        })

        viewModel.markBookstoreLiveData.observe(this, {
            val shop_id = intent.getIntExtra("shop_id", 0)
            viewModel.loadNearBookstoreData(shop_id)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bookstore_details
    }

    override fun getViewModelKClass(): KClass<BookStoreDetailsModel> {
        return BookStoreDetailsModel::class
    }

    fun onLocationClick(view: View) {
        // Does nothing until the details have been bound.
        viewDataBinding.data?.let {
            // The route runs from LocationManager's stored coordinates to the shop's lat and lng,
            // parsed as doubles.
            val myPos = Poi("我的位置", LatLng(LocationManager.latitude, LocationManager.longitude), null)
            val shopPos = Poi(it.address, LatLng(it.lat!!.toDouble(), it.lng!!.toDouble()), null)
            val params = AmapNaviParams(myPos, null, shopPos, AmapNaviType.DRIVER, AmapPageType.ROUTE)
            AmapNaviPage.getInstance().showRouteActivity(applicationContext, params, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes any route page that onLocationClick opened.
        AmapNaviPage.getInstance().exitRouteActivity()
    }

}
