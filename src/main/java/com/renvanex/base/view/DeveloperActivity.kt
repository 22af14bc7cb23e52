/*
 * Developer screen that shows the crash text read by CrashHandler and the current server address,
 * and switches environments. Each of two switch buttons stores an HTTP and a WebSocket address
 * under SERVER_URL and WS_SERVER_URL, then relaunches the app. The remaining button hands off to
 * CrashHandler.reView and closes the screen.
 */
package com.renvanex.base.view

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import androidx.appcompat.app.AppCompatActivity
import com.renvanex.base.databinding.BaseActivityDeveloperBinding
import com.renvanex.base.storage.CrashHandler
import com.renvanex.network.getCurrentBaseUrl
import com.renvanex.root.MMkvUtil
import com.blankj.utilcode.util.AppUtils

class DeveloperActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = BaseActivityDeveloperBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.errorInfo.text = CrashHandler.readFile(this)
        binding.errorInfo.movementMethod = ScrollingMovementMethod.getInstance()

        // The fallback, a note plus getCurrentBaseUrl(), appears only while no SERVER_URL has been
        // stored.
        binding.textView3.text = "现在的环境:\n" + MMkvUtil.getInstance().getString("SERVER_URL", "当前为默认环境\n"+getCurrentBaseUrl())

        binding.button2.setOnClickListener {
            CrashHandler.reView(it.context)
            finish()
        }
        binding.editTextText.setOnClickListener {
            // Both keys are written before relaunchApp, so the restarted app finds a matching
            // pair.
            MMkvUtil.getInstance().put("SERVER_URL", "https://app.demo-shop.example")
            MMkvUtil.getInstance().put("WS_SERVER_URL", "https://app.demo-shop.example/ws")
            AppUtils.relaunchApp()
        }

        binding.chip.setOnClickListener {
            MMkvUtil.getInstance().put("SERVER_URL", "https://test-app.demo-shop.example")
            MMkvUtil.getInstance().put("WS_SERVER_URL", "https://test-app.demo-shop.example/ws")
            AppUtils.relaunchApp()
        }
    }
}
