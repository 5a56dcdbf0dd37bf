/*
 * Wraps an OkHttp WebSocket as a Connection: sends go to the socket, and receive() suspends on the
 * channel.
 */
package unnamed

import okhttp3.WebSocket

import okio.ByteString

class WebSocketConnection(
	val channel: MessageChannel<String>,
	val socket: WebSocket
) : Connection {

	override fun send(message: String) {
		// OkHttp returns false when it can't queue the message, and the channel is then closed.
		if (!socket.send(message))
			channel.close(null)
	}

	override suspend fun receive(): String {
		return channel.receive()
	}

	override fun close() {
		socket.close(1000, null)
	}

	override fun send(message: ByteString) {
		if (!socket.send(message))
			channel.close(null)
	}

}
