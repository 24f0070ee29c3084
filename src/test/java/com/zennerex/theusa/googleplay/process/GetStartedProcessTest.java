package com.zennerex.theusa.googleplay.process;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zennerex.theusa.googleplay.Main_Screen;

import java.io.File;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetStartedProcessTest {

	/**
	 * Null in tests that start no server, hence the check in stop.
	 */
	private Process server;

	@After
	public void stop() {
		if (server != null) {
			server.destroy();
		}
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	private static int freePort() throws Exception {
		// Port 0 asks the OS for a free port, which is closed again on return so another process
		// can bind it.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** Points the app's HTTP at this machine, where the server stand-in listens (or nothing does). */
	private static void proxyTo(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	private void startServer(int port) throws Exception {
		// Launches the java binary of the JVM running the tests, which runs the server's single
		// source file directly.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		server = new ProcessBuilder(java, "stubs/server/AppResponseServer.java", String.valueOf(port))
				.inheritIO().start();
		// Polls with a connect every 100 ms for up to 30 s, and a connect that succeeds means the
		// server listens.
		long deadline = System.currentTimeMillis() + 30000;
		while (true) {
			try (Socket probe = new Socket("127.0.0.1", port)) {
				return;
			} catch (Exception notYet) {
				assertTrue("server stand-in did not start", System.currentTimeMillis() < deadline);
				Thread.sleep(100);
			}
		}
	}

	/** Runs GetStartedProcess from an activity and returns the message its handler gets. */
	private static Message start(String deviceId) throws Exception {
		final List<Message> got = new ArrayList<Message>();
		Handler handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				// The message is copied because the looper recycles the original once
				// handleMessage returns.
				got.add(Message.obtain(msg));
			}
		};
		Activity caller = Robolectric.buildActivity(Main_Screen.class).setup().get();
		new GetStartedProcess(caller, deviceId, handler).execute();
		// The task reports from another thread, so the loop sleeps and idles the main looper until
		// the posted message is dispatched, for up to 20 s.
		long deadline = System.currentTimeMillis() + 20000;
		while (got.isEmpty()) {
			assertTrue("no message", System.currentTimeMillis() < deadline);
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return got.get(0);
	}

	@Test
	public void countsTheStartsOfADevice() throws Exception {
		int port = freePort();
		startServer(port);
		proxyTo(port);
		Message first = start("device-1");
		assertEquals(1, first.what);
		assertEquals(1, first.arg1);
		// The same device a second time must get count 2, proving that the server's per-device
		// count reaches arg1.
		Message second = start("device-1");
		assertEquals(1, second.what);
		assertEquals(2, second.arg1);
	}

	@Test
	public void reportsFailureWhenNoServerAnswers() throws Exception {
		// A free port with nothing listening makes the connection fail, so the task must report
		// what 0.
		proxyTo(freePort());
		Message failed = start("device-1");
		assertEquals(0, failed.what);
	}
}
