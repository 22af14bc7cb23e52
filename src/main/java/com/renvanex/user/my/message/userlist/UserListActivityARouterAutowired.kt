/*
 * Copies the messageNotification, title and action intent extras into a UserListActivity's fields
 * when that activity calls ARouter inject from its onCreate.
 */
package com.renvanex.user.my.message.userlist

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.renvanex.user.bean.MessageNotification

/**
 * Fills the intent extras into [UserListActivity]; ARouter finds this class by its name.
 */
class `UserListActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as UserListActivity
        // Has no fallback, so messageNotification is null when the extra is missing.
        substitute.messageNotification = substitute.intent.getParcelableExtra<MessageNotification>("messageNotification")
        // Keeps the current title if the intent has no extras or no title string.
        substitute.title = substitute.intent.extras?.getString("title", substitute.title) ?: substitute.title
        // Falls back to the field's current value, ACTION_GIVE_LIKE unless already changed.
        substitute.action = substitute.intent.getIntExtra("action", substitute.action)

    }
}
