/*
 * Declares an unchecked exception with no message or cause.
 */
package com.renvanex.network.exception

class TokenExpiredException : RuntimeException()
