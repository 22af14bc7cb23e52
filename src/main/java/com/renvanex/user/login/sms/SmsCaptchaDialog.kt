/*
 * Dialog that asks for an image captcha for phone before an SMS code is sent. onCreate inflates
 * the layout, applies the Builder's message and button text, wires both buttons to the Builder's
 * listener and loads the first captcha. Tapping the change view loads a new one. requestCaptcha
 * runs the network call on the IO dispatcher inside the activity's lifecycle scope, then decodes
 * the base64 image back on the main thread.
 */
package com.renvanex.user.login.sms

import android.app.Dialog
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.renvanex.base.utils.ToastUtil
import com.renvanex.network.ApiService
import com.renvanex.network.ResultCode
import com.renvanex.user.R
import com.renvanex.user.databinding.UserLayoutSmsCaptchaBinding
import com.renvanex.user.net.UserApiInterface
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 图形验证码弹窗：显示 api/captcha/generate 的图片，输入的文字由 [OnDialogClickListener.onRightClick]
 * 通过 [etGraphic] 读取，作为发送短信验证码的 captcha_code。
 */
class SmsCaptchaDialog(private val activity: AppCompatActivity, private val phone: String) :
    Dialog(activity, R.style.BaseDialog_TranslucentTheme) {

    /**
     * Read in onCreate, so it must be set before show().
     */
    var builder: Builder? = null

    /**
     * This is assigned in onCreate, so reading it before the dialog is shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var etGraphic: EditText
        private set

    private lateinit var binding: UserLayoutSmsCaptchaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserLayoutSmsCaptchaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        etGraphic = binding.etInputGraphic
        // With a null builder, the layout's own message and button text stay in place.
        builder?.let {
            binding.tvMessage.text = it.message
            binding.btnRight.text = it.okText
        }
        // With no listener the buttons do nothing, because the dialog never dismisses itself here.
        binding.btnLeft.setOnClickListener { builder?.listener?.onLeftClick() }
        binding.btnRight.setOnClickListener { builder?.listener?.onRightClick() }
        binding.tvChange.setOnClickListener { requestCaptcha() }
        requestCaptcha()
    }

    /**
     * 获取图形验证码；img 是 base64 图片（可带 "data:image/png;base64," 前缀）
     */
    private fun requestCaptcha() {
        // This runs in the activity's scope, so the request is cancelled when the activity is
        // destroyed, not when the dialog is dismissed.
        activity.lifecycleScope.launch {
            try {
                val result = withContext(Dispatchers.IO) {
                    ApiService.getInterface(UserApiInterface::class)
                        .generateCaptcha(mapOf("phone" to phone.replace(" ", "")))
                }
                val img = result.data?.img
                if (result.code == ResultCode.SUCCESS && !img.isNullOrEmpty()) {
                    // substringAfter returns the whole string when there is no comma, so both
                    // prefixed and bare base64 decode. For example, "data:image/png;base64,AAAA"
                    // becomes "AAAA". Malformed base64 throws IllegalArgumentException, which the
                    // catch below handles.
                    val bytes = Base64.decode(img.substringAfter(","), Base64.DEFAULT)
                    // decodeByteArray returns null for bytes that are not an image, and a null
                    // bitmap leaves the ImageView empty.
                    binding.ivGraphic.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
                    // Old input is cleared because it was typed for the previous image.
                    etGraphic.setText("")
                } else {
                    ToastUtil.show(result.msg)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops with its scope. Every
                // other failure becomes a toast.
                if (e is CancellationException) throw e
                e.printStackTrace()
                ToastUtil.show("获取图形验证码失败")
            }
        }
    }

    /**
     * Chainable setters that each return this. The properties are read-only from outside and are
     * read by the dialog in onCreate and in the button clicks.
     */
    class Builder {
        var message: String? = null
            private set
        var okText: String? = null
            private set
        var listener: OnDialogClickListener? = null
            private set

        fun setMessage(message: String): Builder {
            this.message = message
            return this
        }

        fun setOkText(okText: String): Builder {
            this.okText = okText
            return this
        }

        fun setOnClickListener(listener: OnDialogClickListener): Builder {
            this.listener = listener
            return this
        }
    }

    interface OnDialogClickListener {
        fun onLeftClick()
        fun onRightClick()
    }
}
