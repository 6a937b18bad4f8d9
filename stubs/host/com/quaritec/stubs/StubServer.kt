// Replacement for the app's outside servers (the antifraud server and Statsig's): a small HTTP
// server on 127.0.0.1 that keeps every request it receives and answers each with [answer].
package com.quaritec.stubs

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

open class StubServer(port: Int) {
    class Request(val path: String, val body: String)

    val received = CopyOnWriteArrayList<Request>()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    init {
        server.createContext("/") { exchange ->
            val request = Request(exchange.requestURI.path, exchange.requestBody.readBytes().decodeToString())
            received += request
            val reply = answer(request).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        server.start()
    }

    open fun answer(request: Request) = "{}"
}
