/*
 * Stand-in for the config server (https://sdk.example) and for ipinfo.io, which cannot be reached
 * here. One HTTPS server for both names, run as its own JVM:
 *
 *     java stubs/server/Server.java PORT FOLDER KEYSTORE PASSWORD
 *
 * /android/apps/control-new.php?code=C answers the file FOLDER/C.json that the caller keeps there;
 * /json answers the client's address and the country that FOLDER/countries.txt ("address country"
 * a line) gives it, only the address for one it does not list; any other path is a file of FOLDER.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Server {

    public static void main(String[] args) throws Exception {
        Path folder = Paths.get(args[1]);
        char[] password = args[3].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get(args[2]))) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", exchange -> {
            try {
                answer(exchange, folder);
            } finally {
                exchange.close();
            }
        });
        server.start();
        System.out.println("stand-in server on port " + args[0] + ", folder " + folder);
    }

    private static void answer(HttpExchange exchange, Path folder) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/json")) {
            String address = exchange.getRemoteAddress().getAddress().getHostAddress();
            String country = country(folder.resolve("countries.txt"), address);
            // The body holds only ip and, for an address that countries.txt lists, country. The
            // address-lookup service this server imitates also answers /json with further fields,
            // such as city, region and timezone. An address missing from the table gets no country
            // field at all.
            send(exchange, 200, "{\"ip\":\"" + address + "\"" + (country == null ? "}" : ",\"country\":\"" + country + "\"}"));
            return;
        }
        String name = path.equals("/android/apps/control-new.php") ? parameter(exchange.getRequestURI().getRawQuery(), "code") + ".json" : path.substring(1);
        Path file = folder.resolve(name);
        if (!Files.isRegularFile(file)) {
            send(exchange, 404, "not found");
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String country(Path table, String address) throws IOException {
        if (Files.exists(table)) {
            for (String line : Files.readAllLines(table)) {
                String[] fields = line.trim().split("\\s+");
                if (fields.length == 2 && fields[0].equals(address)) {
                    return fields[1];
                }
            }
        }
        return null;
    }

    private static String parameter(String query, String key) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(key + "=")) {
                return pair.substring(key.length() + 1);
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
