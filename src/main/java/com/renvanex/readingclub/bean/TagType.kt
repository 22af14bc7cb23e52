/*
 * Integer tag type codes: 1 marks manager tags, 0 normal ones.
 */
package com.renvanex.readingclub.bean

object TagType {
    const val MANAGER = 1
    const val NORMAL = 0
}
