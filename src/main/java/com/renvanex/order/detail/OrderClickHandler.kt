/*
 * Declares an empty OrderClickHandler class with no members or behavior.
 */
package com.renvanex.order.detail

class OrderClickHandler
