/*
 * Stand-in for the game's order server, which is outside code. It answers GET /pay/get-order:
 * each request with a pid gets a new order number and check order made from a counter; a request
 * without pid gets a 400. The game's code keeps its own address; runs and tests reach this server
 * with http.proxyHost=127.0.0.1 and http.proxyPort=<its port>.
 */
package com.garreren.orderserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicLong;

public class OrderServer
{
	private final HttpServer server;
	private final AtomicLong counter = new AtomicLong();

	private OrderServer(int port) throws IOException
	{
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/pay/get-order", this::handle);
	}

	/** Starts the server on the loopback address; port 0 takes a free port. */
	public static OrderServer start(int port) throws IOException
	{
		OrderServer orderServer = new OrderServer(port);
		orderServer.server.start();
		return orderServer;
	}

	public int port()
	{
		return server.getAddress().getPort();
	}

	public void stop()
	{
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		String query = exchange.getRequestURI().getRawQuery();
		boolean hasPid = query != null && ("&" + query).contains("&pid=");
		if (hasPid)
		{
			long number = counter.incrementAndGet();
			reply(exchange, 200, String.format("{\"order\": \"%08d\", \"checkOrder\": \"CHK%08d\"}", number, number));
		}
		else
		{
			reply(exchange, 400, "{\"error\": \"pid is missing\"}");
		}
	}

	private static void reply(HttpExchange exchange, int status, String json) throws IOException
	{
		byte[] body = json.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(status, body.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}

	public static void main(String[] args) throws IOException
	{
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		System.out.println("Order server on 127.0.0.1:" + start(port).port());
	}
}
