package com.example.telecom;

import static org.junit.Assert.assertEquals;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;

import standin.StandInServer;

/** A test against the stand-in server, which holds the documented demo account. */
public abstract class ServerTest {

    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer();
        server.seedDemo();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Posts JSON to the server, as the app (with a token) or an operator step (without) does. */
    protected void post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }
}
