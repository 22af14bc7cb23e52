/*
 * Shows a live room's interactive pane: a chat list with an input box, a floating goods card and a
 * goods-list dialog. The LiveBean read from the arguments drives the goods count and whether the
 * goods views appear. Its puid_list decides which chat senders are flagged as managers. The view
 * model's live data feeds new messages, older history pages (requested through the adapter's
 * up-fetch) and deletions into the chat adapter, while allMessages mirrors added messages so the
 * manager-only checkbox can rebuild the list. The room is joined in onViewCreated and left in
 * onDestroy.
 */
package com.renvanex.live.room.interactive

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.base.utils.ContextUtil
import com.renvanex.base.utils.SingleToast
import com.renvanex.base.utils.SoftKeyboardStateWatcher
import com.renvanex.base.utils.SoftKeyboardUtil
import com.renvanex.base.utils.ToastUtil
import com.renvanex.base.view.BaseFragment
import com.renvanex.common.view.SendMessageEditText
import com.renvanex.im.bean.ChatMessage
import com.renvanex.live.R
import com.renvanex.live.databinding.LiveFragmentInteractiveBinding
import com.renvanex.router.bean.LiveBean
import com.renvanex.router.providers.IGoodsProvider
import com.renvanex.router.providers.userProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

@Route(path = "/live/interactive")
class InteractiveFragment : BaseFragment<InteractiveFragment, LiveFragmentInteractiveBinding, InteractiveViewModel>() {
	
	companion object {
		private const val HANDLER_REMOVE = 0
	}
	
	/**
	 * Assigned only in initChatRecyclerView, so reading it before initView has run throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var chatMessageAdapter: ChatMessageAdapter
	/**
	 * Assigned only when liveBean exists and its status is not 0.
	 */
	private lateinit var goodsAdapter: GoodsAdapter
	
	/**
	 * 商品列表
	 */
	private var goodListDialog: DialogFragment? = null
	
	override fun getLayoutId(): Int {
		return R.layout.live_fragment_interactive
	}
	
	override fun getViewModelKClass(): KClass<InteractiveViewModel> {
		return InteractiveViewModel::class
	}
	
	override fun initParameters(arguments: Bundle) {
		// Without a "liveBean" entry this stays null, so goods views stay unset, the dialog never
		// opens and no sender counts as a manager.
		liveBean = arguments.getParcelable<LiveBean>("liveBean")
	}
	
	override fun initView() {
		viewDataBinding.goodsCount=liveBean?.goods_id_list?.size ?: 0
		viewDataBinding.avatarUrl = userProvider.getLoginUserInfo()?.avatar
		viewDataBinding.clickHandler = this
		viewDataBinding.topTipText = liveBean?.interaction
		// Applies the bound values now rather than on the next frame.
		viewDataBinding.executePendingBindings()
		viewDataBinding.shoppingBagButton.visibility = View.VISIBLE
		initInputView()
		initChatRecyclerView()
		initActionRecyclerView()
		initGoodsRecyclerView()
		
		// While the keyboard is open the send button takes the shopping bag's place; closing it
		// swaps them back.
		SoftKeyboardStateWatcher(viewDataBinding.inputView, context)
			.addSoftKeyboardStateListener(object :
				SoftKeyboardStateWatcher.SoftKeyboardStateListener {
				override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) {
					viewDataBinding.sendActionButton.visibility = View.VISIBLE
					viewDataBinding.shoppingBagButton.visibility = View.GONE
				}
				
				override fun onSoftKeyboardClosed() {
					viewDataBinding.sendActionButton.visibility = View.GONE
					viewDataBinding.shoppingBagButton.visibility = View.VISIBLE
				}
			})
		
		viewDataBinding.sendActionButton.setOnClickListener {
			// Trimming makes whitespace-only input count as empty, so it shows the empty-comment
			// toast instead of sending.
			val trim = viewDataBinding.inputView.editText.text.toString().trim()
			
			if (trim.isNotEmpty()
			) {
				viewModel.sendMessage(trim)
				SoftKeyboardUtil.hide(ContextUtil.scanForActivity(context))
				// Clearing the text runs afterTextChanged, which disables the send button again.
				viewDataBinding.inputView.editText.setText("")
				SingleToast.toast(requireContext(), "提交成功，请等待审核")
			} else {
				ToastUtil.show("评论不能为空")
			}
		}
		
		viewDataBinding.inputView.editText.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(
				p0: CharSequence?,
				p1: Int,
				p2: Int,
				p3: Int,
			) {
			}
			
			override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
			
			}
			
			override fun afterTextChanged(p0: Editable?) {
				// Any text, even spaces, enables the button; the click handler's trim check
				// rejects blank input.
				viewDataBinding.sendActionButton.isEnabled = !p0.isNullOrEmpty()
			}
		})
	}
	
	private fun initInputView() {
		// The keyboard send action passes the raw text straight on, without the trim, keyboard
		// hide or field clearing done by the send button.
		viewDataBinding.inputView.setOnActionSendListener(object :
			SendMessageEditText.OnActionSendListener {
			override fun onSendMessage(message: String): Boolean {
				viewModel.sendMessage(message)
				return true
			}
		})
	}
	
	private fun initChatRecyclerView() {
		chatMessageAdapter = ChatMessageAdapter()
		viewDataBinding.recyclerView.adapter = chatMessageAdapter
		// Reaching the top marks a fetch in progress and requests an older page; the
		// chatHistoryLiveData observer clears the flag after prepending.
		chatMessageAdapter.upFetchModule.setOnUpFetchListener {
			chatMessageAdapter.upFetchModule.isUpFetching = true
			viewModel.loadNextPage()
		}
		// Zero durations and no change animations make frequent inserts and removals appear at
		// once.
		if (viewDataBinding.recyclerView.itemAnimator != null) {
			viewDataBinding.recyclerView.itemAnimator!!.changeDuration = 0
			viewDataBinding.recyclerView.itemAnimator!!.addDuration = 0
			if (viewDataBinding.recyclerView.itemAnimator is SimpleItemAnimator) {
				(viewDataBinding.recyclerView
					.itemAnimator as SimpleItemAnimator)
					.supportsChangeAnimations = false
			}
		}
	}
	
	var liveBean: LiveBean? = null
	
	private fun initGoodsRecyclerView() {
		// A missing bean or status 0 leaves goodsAdapter unassigned and the goods views untouched.
		if (liveBean == null || liveBean?.status == 0) {
			return
		}
		
		goodsAdapter = GoodsAdapter()
		viewDataBinding.goodsRecyclerView.adapter = goodsAdapter
		if (liveBean?.goods_id_list.isNullOrEmpty()) {
			return
		}
		// Only the first entry of goods_id_list is shown in the floating card.
		goodsAdapter.addData(liveBean!!.goods_id_list!![0])
		goodsAdapter.setOnItemClickListener { adapter, view, position ->
			
			ARouter.getInstance()
				.build("/goods/detail")
				.withInt("roomId", liveBean?.room_id ?: 0)
				.withLong("liveId", liveBean?.live_id ?: 0L)
				.withParcelable("goods", goodsAdapter.getItem(position))
				.navigation()
		}
		// Reached only when the goods list has at least one entry.
		showFloatGoodsView()
	}
	
	private fun showFloatGoodsView() {
		val animation1 = AnimationUtils.loadAnimation(requireContext(), R.anim.live_anim_room_float_goods_scale_in)
		viewDataBinding.goodsRecyclerView.startAnimation(animation1)
		
		// lifecycleScope cancels this coroutine when the fragment is destroyed, so the hide after
		// 5000 ms is skipped in that case.
		lifecycleScope.launch {
			delay(5000)
			hideFloatGoodsView()
		}
	}
	
	private fun hideFloatGoodsView() {
		val animation1 =
			AnimationUtils.loadAnimation(requireContext(), R.anim.live_anim_room_float_goods_scale_out)
		viewDataBinding.goodsRecyclerView.startAnimation(animation1)
		animation1.setAnimationListener(object : Animation.AnimationListener {
			override fun onAnimationStart(animation: Animation?) {
			}
			
			override fun onAnimationEnd(animation: Animation?) {
				// Hides the whole floating container, not just the recycler view.
				viewDataBinding.floatGoodsLayout.visibility = View.GONE
			}
			
			override fun onAnimationRepeat(animation: Animation?) {
			
			}
		})
	}
	
	private fun initActionRecyclerView() {
	
	}
	
	fun showGoodsListDialog() {
		// Without a room id nothing is shown.
		val roomId = liveBean?.room_id ?: return
		
		// The provider lookup and dialog creation happen once; later calls reshow that instance
		// with the goods list it got on the first call.
		if (goodListDialog == null) {
			val goodsProvider = ARouter.getInstance()
				.build("/goods/provider")
				.navigation() as IGoodsProvider
			
			val goodsList = liveBean?.goods_id_list ?: emptyList()
			goodListDialog = goodsProvider.createGoodListDialog(roomId, goodsList)
		}
		
		goodListDialog?.show(childFragmentManager, "goods_list")
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		viewModel.joinRoom()
		
	}
	
	override fun onDestroy() {
		super.onDestroy()
		viewModel.leaveRoom()
		// Drops any delayed messages queued by the actionMessageLiveData observer.
		handler.removeMessages(HANDLER_REMOVE)
		goodListDialog?.dismissAllowingStateLoss()
	}
	
	/**
	 * Holds messages in display order: history pages are prepended and live messages appended.
	 */
	var allMessages: ArrayList<ChatMessage> = java.util.ArrayList()
	override fun observe() {
		// Each toggle rebuilds the adapter from a snapshot; checked keeps only entries whose
		// isManager flag is set.
		viewDataBinding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
			
			val readOnlyList = allMessages.toList()
			if (isChecked) {
				val managerMessages = java.util.ArrayList<ChatMessage>()
				for (it in readOnlyList) {
					if (it.isManager) managerMessages.add(it)
				}
				chatMessageAdapter.setList(managerMessages)
			} else {
				chatMessageAdapter.setList(allMessages.toList())
			}
		}
		
		viewModel.actionMessageLiveData.observe(this) {
			// Each action message is posted to the main-looper handler 10 seconds later under
			// HANDLER_REMOVE.
			val msg = Message.obtain()
			msg.what = HANDLER_REMOVE
			msg.obj = it
			handler.sendMessageDelayed(msg, 10 * 1000L)
		}
		
		viewModel.chatMessageLiveData.observe(this) {
			val manager = isManager(it.ucode)
			it.isManager = manager
			
			// A non-manager message that arrives while filtering is on is not added to allMessages
			// either, so it will not appear when the filter is turned off.
			if (viewDataBinding.checkbox.isChecked && !it.isManager) {
				return@observe
			}
			
			// The time header depends on the gap to the current last item; into an empty adapter
			// showTime is left as it was.
			if (chatMessageAdapter.data.isNotEmpty()) {
				it.showTime = isNeedShowTime(it, chatMessageAdapter.data[chatMessageAdapter.data.size - 1])
			}
			chatMessageAdapter.addData(it)
			allMessages.add(it)
			val lastIndex = chatMessageAdapter.data.size - 1
			scrollToLastItemView(lastIndex)
		}
		
		viewModel.chatHistoryLiveData.observe(this) {
			var previousMessage: ChatMessage? =
				if (chatMessageAdapter.data.isNotEmpty()) chatMessageAdapter.data[chatMessageAdapter.data.size - 1] else null
			// Within the batch each kept message is compared with the previous kept one; skipped
			// messages do not advance previousMessage. With the filter on and a batch of manager
			// A, user B, manager C, B is dropped and C is compared with A.
			var onlyManagers =
				viewDataBinding.checkbox.isChecked
			
			val filterManager = ArrayList<ChatMessage>()
			for (it in it) {
				val manager = isManager(it.ucode)
				it.isManager = manager
				
				if (onlyManagers && !manager) continue
				filterManager.add(it)
				
				it.showTime = isNeedShowTime(it, previousMessage)
				previousMessage = it
			}
			
			// Read before inserting; 0 or below (at the top, or -1 with no visible items) means
			// the view jumps to the newest of the prepended items, e.g. index 19 after 20 are
			// added.
			val firstVisiblePosition = findFirstVisibleItemPosition()
			
			chatMessageAdapter.addData(0,filterManager)
			
			if (firstVisiblePosition <= 0) {
				val lastIndex = filterManager.size - 1
				scrollToLastItemView(lastIndex)
			}
			chatMessageAdapter.upFetchModule.isUpFetching = false
			
			allMessages.addAll(0, filterManager)
		}
		
		viewModel.deleteMsgLiveData.observe(this) {
			// An id of 0 or an empty list is ignored; otherwise only the first item with that id
			// is removed, straight from the adapter data.
			if ((it != null && it == 0) || chatMessageAdapter.data.isEmpty()) {
				return@observe
			}
			var removePosition = -1
			chatMessageAdapter.data.listIterator().let { iterator ->
				
				while (iterator.hasNext()) {
					val index = iterator.nextIndex()
					val value = iterator.next()
					
					if (value.id == it) {
						removePosition = index
						iterator.remove()
						break
					}
				}
			}
			if (removePosition != -1) {
				chatMessageAdapter.notifyItemRemoved(removePosition)
			}
		}
	}
	
	private fun scrollToLastItemView(lastIndex: Int) {
		val layoutManager = viewDataBinding.recyclerView.layoutManager
		if (layoutManager is LinearLayoutManager) {
			// Offset 0 aligns the item with the top edge of the list.
			layoutManager.scrollToPositionWithOffset(lastIndex, 0)
		}
	}
	
	private fun findFirstVisibleItemPosition(): Int {
		
		val layoutManager = viewDataBinding.recyclerView.layoutManager
		if (layoutManager is LinearLayoutManager) {
			return layoutManager.findFirstVisibleItemPosition()
		}
		// Non-linear layouts report 0, which the history observer treats as being at the top.
		return 0
	}
	
	/**
	 * A sender is a manager when its ucode equals the ucode of any puid_list entry; a null ucode,
	 * bean or list gives false.
	 */
	private fun isManager(ucode: Int?): Boolean {
		if (ucode == null) return false
		liveBean?.let {
			if (it.puid_list != null) {
				it.puid_list?.forEach { info ->
					if (info.ucode == ucode) {
						return true
					}
				}
			}
		}
		return false
	}
	
	/**
	 * The time is shown when the gap exceeds 5 minutes: 12:00 to 12:06 is 360000 ms > 300000, so
	 * true; 12:00 to 12:04 is false. A message without created_at or createTime never shows one;
	 * with no previous time it always does.
	 */
	private fun isNeedShowTime(currentMessage: ChatMessage, lastMessage: ChatMessage?): Boolean {
		if (currentMessage.created_at.isNullOrEmpty()) return false
		val currentDate = currentMessage.createTime ?: return false
		if (lastMessage == null) return true
		val lastDate = lastMessage.createTime ?: return true
		
		return currentDate.time - lastDate.time > 5 * 60 * 1000
	}
	
	private val handler = object : Handler(Looper.getMainLooper()) {
		override fun handleMessage(msg: Message) {
			when (msg.what) {
				HANDLER_REMOVE -> {

				}
			}
		}
	}
	
	/**
	 * 是否启用上拉加载功能
	 */
	fun setUpFetchEnable(enable: Boolean) {
		// Requires chatMessageAdapter to be assigned, so call it only after initView.
		chatMessageAdapter.upFetchModule.isUpFetchEnable = enable
	}
}
