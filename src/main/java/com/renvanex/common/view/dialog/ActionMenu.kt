/*
 * Holds a menu entry's title, type tag and optional click action.
 */
package com.renvanex.common.view.dialog

data class ActionMenu(val title:String,val type:String="",val action: (()->Unit)?=null)
