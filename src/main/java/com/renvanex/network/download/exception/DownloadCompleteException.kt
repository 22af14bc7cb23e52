/*
 * Declares an unchecked exception with no message or cause.
 */
package com.renvanex.network.download.exception

class DownloadCompleteException : RuntimeException()
