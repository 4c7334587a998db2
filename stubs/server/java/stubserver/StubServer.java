/*
 * Stand-in for the operator's servers (micro-services API, gateway, network management, connect/OAuth host),
 * for Nord Pool's market-data and token hosts, for the public store directory and for the operator's web pages
 * that the app opens. Not the real services: it serves the data set in stubs/server/data from memory, on a
 * loopback port, for runs and tests.
 *
 * Each request's first path segment is the original host name (the app's base URLs
 * https://HOST/path are rewritten to http://127.0.0.1:PORT/HOST/path); the rest is the path the app's
 * Retrofit interfaces give.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    /** A host's handler, given the call with the host's base path already taken off. */
    interface Host {
        void handle(Call call) throws IOException;
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final Map<String, Host> hosts = new HashMap<>();
    private final Map<String, List<String>> basePaths = new HashMap<>();

    final Data data;
    final Connect connect;
    final MicroServices micro;

    private StubServer(int port) throws IOException {
        data = new Data();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newFixedThreadPool(4);
        connect = new Connect(this);
        micro = new MicroServices(this);
        Gateway gateway = new Gateway(this);
        NordPool nordPool = new NordPool(this);
        StoreDirectory directory = new StoreDirectory(this);

        // Host names as the code's base URLs give them (APIHosts, ApiHost, BuildConfig, RemoteConfigManager, APIServiceModule).
        for (String h : List.of("connect.provider.example", "connect-accept.provider.example", "connect-pretest.provider.example",
                "connect.telecom.example", "connect.operator.example", "connect-pretest.operator.example")) {
            add(h, List.of(), connect);
        }
        for (String h : List.of("api.provider.example", "uat-api.provider.example", "tst-api.provider.example",
                "api.telco.example", "api-micro.operator.example")) {
            add(h, List.of("api", "micro", "public"), micro);
        }
        for (String h : List.of("gateway.provider.example", "uat-gateway.provider.example", "tst-gateway.provider.example")) {
            add(h, List.of("api"), gateway);
        }
        add("marketdata-api.nordpoolgroup.com", List.of(), nordPool::prices);
        add("sts.nordpoolgroup.com", List.of(), nordPool::token);
        add("www.1188.lv", List.of(), directory);
        add("mockapi.example", List.of(), micro::mockApi);
        add(Images.HOST, List.of(), new Images(this)::handle);

        http.createContext("/", exchange -> {
            Call call = new Call(this, exchange);
            try {
                synchronized (this) {
                    dispatch(call);
                }
                if (!call.answered()) call.error(404, "NotFound", "No such endpoint: " + call.method + " " + exchange.getRequestURI());
            } catch (RuntimeException e) {
                e.printStackTrace();
                if (!call.answered()) call.error(500, "ServerError", String.valueOf(e));
            } finally {
                exchange.close();
            }
        });
        http.setExecutor(executor);
        http.start();
    }

    private void add(String host, List<String> base, Host handler) {
        hosts.put(host, handler);
        basePaths.put(host, base);
    }

    private void dispatch(Call call) throws IOException {
        if (call.segments.isEmpty()) return;
        String host = call.segments.get(0);
        Host handler = hosts.get(host);
        if (handler == null) {
            page(call);
            return;
        }
        List<String> base = basePaths.get(host);
        List<String> rest = call.segments.subList(1, call.segments.size());
        if (rest.size() < base.size() || !rest.subList(0, base.size()).equals(base)) return;
        call.host = host;
        call.path = rest.subList(base.size(), rest.size());
        handler.handle(call);
    }

    /** A web page the app opens: the file data/pages/HOST/path, with .html added where the path names no file type. */
    private static void page(Call call) throws IOException {
        String file = "pages/" + String.join("/", call.segments);
        if (!file.matches(".*/[^/.]*\\.[a-z]+")) file += ".html";
        byte[] bytes;
        try {
            bytes = Data.file(file);
        } catch (UncheckedIOException e) {
            return;
        }
        call.send(200, file.endsWith(".pdf") ? "application/pdf" : "text/html; charset=UTF-8", bytes);
    }

    /** Starts a fresh server (state from the data set) on 127.0.0.1; port 0 takes any free port. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT ; a base URL https://HOST/x becomes baseUrl() + "/HOST/x". */
    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        StubServer server = start(port);
        System.out.println("Stand-in operator servers listening on " + server.baseUrl());
    }
}
