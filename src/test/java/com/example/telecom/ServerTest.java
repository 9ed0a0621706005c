package com.example.telecom;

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
}
