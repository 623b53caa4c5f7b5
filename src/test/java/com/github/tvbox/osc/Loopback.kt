package com.github.tvbox.osc

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** A started HTTP server on loopback that answers path with body and status. */
fun serveOnLoopback(path: String, body: String, status: Int = 200): HttpServer =
    HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext(path) { exchange ->
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
