package com.renvanex.network

/**
 * Test and release hosts; each socket address is its server address plus "/ws".
 */
object UrlEnvironment {
    /**
     *        环境 URL 管理器
     **/

    // 测试服域名
    const val SERVER_URL_TEST = "https://test-app.readhub.example"

    // 测试服 webSocket 域名
    const val WEB_SOCKET_SERVER_URL_TEST = "$SERVER_URL_TEST/ws"

    // 正式服域名
    const val SERVER_URL_RELEASE = "https://app.readhub.example"

    // 正式服 webSocket 域名
    const val WEB_SOCKET_SERVER_URL_RELEASE = "$SERVER_URL_RELEASE/ws"
}
